/*
 * Runs one of nine behaviours chosen by kind, as a suspend lambda over a coroutine scope. Kinds 0,
 * 2, 3, 5, 6 and any other kind each collect one GlobalState value into a SettingCollector with
 * its own index and stay suspended. Kinds 1, 4 and 7 push the carried state into the lock screen
 * and control center views and finish with Unit. For collecting kinds, state guards against a
 * second pass: it is set before collection starts, so a later resume throws instead of collecting
 * again.
 */
package unnamed

import com.zalvabex.ilock.os.service.ServiceAccessibility
import com.zalvabex.ilock.os.service.control.custom.PageView
import com.zalvabex.ilock.os.service.lockscreen.custom.MusicLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class LockStateUpdater(val service: ServiceAccessibility, completion: Continuation<Any?>?, val kind: Byte) : zi1(2, completion), Function2<Any?, Any?, Any?> {
    // Kinds 1, 4 and 7 carry a state value; the collecting kinds use it as the "started" flag.
    var state = false

    constructor(service: ServiceAccessibility, state: Boolean, completion: Continuation<Any?>?, kind: Byte) : this(service, completion, kind) {
        this.state = state
    }

    /**
     * Always runs a fresh copy made by j. Applying kinds report Unit and collecting kinds report
     * the suspended marker, whatever m returned.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        (j(o1 as Continuation<Any?>?, o as CoroutineScope?) as LockStateUpdater).m(Unit)
        return when (kind) {
            1.toByte(), 4.toByte(), 7.toByte() -> Unit
            else -> COROUTINE_SUSPENDED
        }
    }

    /**
     * Applying kinds copy the carried state into the new instance, while collecting kinds start
     * with state false so the copy collects on its first run. Any kind outside 0 to 7 becomes 8,
     * which m handles in its final branch.
     */
    override fun j(ep1: Continuation<Any?>?, o: Any?): Continuation<Any?> = when (kind) {
        1.toByte(), 4.toByte(), 7.toByte() -> LockStateUpdater(service, state, ep1, kind)
        0.toByte(), 2.toByte(), 3.toByte(), 5.toByte(), 6.toByte() -> LockStateUpdater(service, ep1, kind)
        else -> LockStateUpdater(service, ep1, 8.toByte())
    }

    /**
     * getOrThrow rethrows a failed result before m runs, so m only sees successful values.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = m(result.getOrThrow())

    /**
     * Collecting kinds pair a setting with a collector index: 0 isPlaying with 0, 2 recordingState
     * with 1, 3 nowPlayingInfo with 2, 5 silentModeEnabled with 3, 6 countdownState with 4, and
     * the final branch playbackPosition with 5. Each returns the suspended marker without looking
     * at what collect returned.
     */
    fun m(o: Any?): Any? {
        return when (kind) {
            0.toByte() -> {
                // A true flag means this instance has already started collect, so reaching here
                // again is a resume and ends in the thrown wl.
                if (state) {
                    rk6.a(o)
                    throw wl(4.toByte())
                }
                rk6.a(o)
                val setting = GlobalState.isPlaying
                val collector = SettingCollector(service, 0.toByte())
                // Set before collect so that any resume of this instance takes the throwing branch
                // above.
                state = true
                SettingCollector.collect(setting, collector, this)
                COROUTINE_SUSPENDED
            }
            1.toByte() -> {
                val current = state
                rk6.a(o)
                val lockScreen = service.clockOverlay
                if (lockScreen != null) {
                    val presenter = lockScreen.backgroundPresenter
                    presenter.state = current
                    val musicLock: MusicLock? = presenter.musicLock
                    // Without a music lock, the presenter is refreshed with 0 after its state was
                    // set.
                    if (musicLock != null) {
                        musicLock.setState(current)
                    } else {
                        presenter.refresh(0)
                    }
                }
                val controlWindow = service.lockController
                if (controlWindow != null) {
                    // The control window and its control center may each be absent, and then
                    // nothing beyond the lock screen changes.
                    val controlCenter = controlWindow.controlCenter as ControlCenter?
                    if (controlCenter != null) {
                        val leftPanelHandler = controlCenter.leftPanelHandler
                        if (leftPanelHandler != null) {
                            leftPanelHandler.setState(current)
                        }

                        // The page count is taken once, and pages for which findPageView with
                        // false returns null are skipped. For example, with three pages and only
                        // page 1 having a view, only that view gets the state.
                        val pagesCount = controlCenter.pages.size
                        var idx = 0
                        while (idx < pagesCount) {
                            val pageView: PageView? = controlCenter.findPageView(idx, false)
                            if (pageView != null) {
                                pageView.setState(current)
                            }

                            idx++
                        }
                    }
                }
                Unit
            }
            2.toByte() -> {
                if (state) {
                    rk6.a(o)
                    throw wl(4.toByte())
                }
                rk6.a(o)
                val setting = GlobalState.recordingState
                val collector = SettingCollector(service, 1.toByte())
                state = true
                SettingCollector.collect(setting, collector, this)
                COROUTINE_SUSPENDED
            }
            3.toByte() -> {
                if (state) {
                    rk6.a(o)
                    throw wl(4.toByte())
                }
                rk6.a(o)
                val setting = GlobalState.nowPlayingInfo
                val collector = SettingCollector(service, 2.toByte())
                state = true
                SettingCollector.collect(setting, collector, this)
                COROUTINE_SUSPENDED
            }
            // Sets the slider style from the current countdown value and the carried state. The
            // value must be a Number, e.g. 30L becomes 30, or the cast throws.
            4.toByte() -> {
                rk6.a(o)
                val controlWindow = service.lockController
                if (controlWindow != null) {
                    val controlCenter = controlWindow.controlCenter as ControlCenter?
                    if (controlCenter != null) {
                        val current = state
                        controlCenter.updateSliderStyle((GlobalState.countdownState.value as Number).toInt(), current)
                    }
                }
                Unit
            }
            5.toByte() -> {
                if (state) {
                    rk6.a(o)
                    throw wl(4.toByte())
                }
                rk6.a(o)
                val setting = GlobalState.silentModeEnabled
                val collector = SettingCollector(service, 3.toByte())
                state = true
                SettingCollector.collect(setting, collector, this)
                COROUTINE_SUSPENDED
            }
            6.toByte() -> {
                if (state) {
                    rk6.a(o)
                    throw wl(4.toByte())
                }
                rk6.a(o)
                val setting = GlobalState.countdownState
                val collector = SettingCollector(service, 4.toByte())
                state = true
                SettingCollector.collect(setting, collector, this)
                COROUTINE_SUSPENDED
            }
            // Sets focus on every existing page view in the control center to the carried state;
            // nothing happens when no control window or control center is present.
            7.toByte() -> {
                rk6.a(o)
                val controlWindow = service.lockController
                if (controlWindow != null) {
                    val controlCenter = controlWindow.controlCenter as ControlCenter?
                    if (controlCenter != null) {
                        val current = state
                        val pagesCount = controlCenter.pages.size
                        var idx = 0
                        while (idx < pagesCount) {
                            val pageView: PageView? = controlCenter.findPageView(idx, false)
                            if (pageView != null) {
                                pageView.setFocus(current)
                            }

                            idx++
                        }
                    }
                }
                Unit
            }
            else -> {
                if (state) {
                    rk6.a(o)
                    throw wl(4.toByte())
                }
                rk6.a(o)
                val setting = GlobalState.playbackPosition
                val collector = SettingCollector(service, 5.toByte())
                state = true
                SettingCollector.collect(setting, collector, this)
                COROUTINE_SUSPENDED
            }
        }
    }
}
