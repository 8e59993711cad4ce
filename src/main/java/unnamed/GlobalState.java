package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Process-wide state shared by the services and the views that show it. ScreenRecordService and
 * the record tile write the recording flag and the 3-2-1 countdown (-1 when none runs), the focus
 * tile the silent flag, and MediaSessionHolder the playing track, its play state and position.
 * ServiceAccessibility collects these flows to update the lock screen and the control center;
 * views read the current values when they attach.
 */
public final class GlobalState {
    public static final MutableStateFlow recordingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow countdownState = StateFlowKt.MutableStateFlow(-1);
    public static final MutableStateFlow silentModeEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Null while no track has been set.
     */
    public static final MutableStateFlow nowPlayingInfo = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow isPlaying = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow playbackPosition = StateFlowKt.MutableStateFlow(0L);

    private GlobalState() {
    }

    /** Ends a countdown, whether it was cancelled or it reached zero. */
    public static void resetCountdown() {
        // Always -1, never 0, so readers see no countdown.
        countdownState.setValue(-1);
    }

    /** Recording has stopped. */
    public static void clear() {
        // Only the recording flag is reset; the countdown is reset on its own by resetCountdown.
        recordingState.setValue(Boolean.FALSE);
    }
}
