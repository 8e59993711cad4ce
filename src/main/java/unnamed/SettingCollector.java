package unnamed;

import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.lockscreen.custom.MusicLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Receives each new value of one GlobalState flow (collected by LockStateUpdater) and applies it
 * to the lock screen and the control center on the main thread. Kind 0: play state. Kind 1:
 * recording flag, for the record tile. Kind 2: the playing track. Kind 3: the silent flag. Kind 4:
 * the recording countdown, for the record tile. Kind 5: the playback position.
 */
public final class SettingCollector implements FlowCollector<Object> {
    public final ServiceAccessibility service;
    public final byte kind;

    public SettingCollector(ServiceAccessibility service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    /** flow.collect(collector), called with the collecting coroutine's continuation. */
    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        // Returns COROUTINE_SUSPENDED when the collection suspends.
        return flow.collect(collector, continuation);
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object block;
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 3 map to LockStateUpdater kinds 1, 4 and 7.
                block = new LockStateUpdater(this.service, (Boolean) value, null, (byte) 1);
                break;
            case 1:
                block = new LockStateUpdater(this.service, (Boolean) value, null, (byte) 4);
                break;
            case 2:
                block = new TaskContinuation(this.service, (MusicItem) value, null, (byte) 11);
                break;
            case 3:
                block = new LockStateUpdater(this.service, (Boolean) value, null, (byte) 7);
                break;
            case 4:
                // The countdown value is ignored; the record tile redraws from the current
                // recording flag.
                block = new LockStateUpdater(this.service, (Boolean) GlobalState.recordingState.getValue(), null, (byte) 4);
                break;
            default: {
                long position = ((Number) value).longValue();
                // Posted without waiting, so emit returns at once and the collector does not
                // suspend.
                this.service.mainHandler.post(() -> {
                    LockScreenController lockScreen = this.service.clockOverlay;
                    // Either the overlay or its music view may be absent, and then the update is
                    // dropped.
                    MusicLock musicLock = lockScreen != null ? lockScreen.backgroundPresenter.musicLock : null;
                    if (musicLock != null) {
                        musicLock.updateProgress(position);
                    }
                });
                return Unit.INSTANCE;
            }
        }
        // Suspends the collector until the block has run on the main thread.
        Object result = BuildersKt.withContext(Dispatchers.getMain(), (kotlin.jvm.functions.Function2) block, continuation);
        // A suspended result is passed up so the caller suspends too; otherwise Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
