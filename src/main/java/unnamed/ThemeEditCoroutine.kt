/*
 * Runs one of four theme-editor tasks picked by kind against the given activity. Blocking work,
 * such as saving the captured image or reading calendar and monitor data, moves to the IO
 * dispatcher. Results are written back into the activity's backgroundManager before the widgets
 * are redrawn.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.zalvabex.ilock.os.ui.EditThemeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ThemeEditCoroutine(val activity: EditThemeActivity, continuation: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    // Kind 0: save after the storage permissions were granted; 1: capture and save; 2: calendar
    // events for the widgets; 3: the battery and memory snapshot for the widgets.
    override suspend fun invoke(scope: CoroutineScope) = when (kind.toInt()) {
        0 -> saveAfterDelay(activity)
        1 -> hideViewsAndCapture(activity)
        2 -> reloadWidgets(activity)
        else -> reloadMonitor(activity)
    }

    /**
     * Hides the editing controls and clears three backgrounds before drawing, so the capture shows
     * only the theme over black.
     */
    suspend fun hideViewsAndCapture(activity: EditThemeActivity) {
        val binding = activity.binding
        binding.cancelButton.visibility = View.INVISIBLE
        binding.settingLeft.visibility = View.INVISIBLE
        binding.settingRight.visibility = View.INVISIBLE
        binding.doneButton.visibility = View.INVISIBLE
        binding.vResize.visibility = View.INVISIBLE
        binding.vDot.visibility = View.INVISIBLE
        binding.removeLeftButton.visibility = View.INVISIBLE
        binding.removeRightButton.visibility = View.INVISIBLE
        binding.tvPinch.visibility = View.INVISIBLE
        binding.layoutTime.setBackgroundColor(Color.TRANSPARENT)
        binding.llContent.setBackgroundColor(Color.TRANSPARENT)
        binding.dateView.setBackgroundColor(Color.TRANSPARENT)
        // The bitmap is screen-sized at four bytes per pixel. The root view draws over the black
        // fill on the calling thread, and only saveImage moves to IO.
        val bitmap = Bitmap.createBitmap(
            ContextUtil.screenWidth(activity),
            ContextUtil.screenHeight(activity),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        binding.root.draw(canvas)
        withContext(Dispatchers.IO) {
            activity.saveImage(bitmap)
        }
        // The saving dialog is cancelled only if showing, then the saved-theme dialog opens with
        // onThemeSaved as its callback.
        val savingDialog = activity.savingDialogLazy.value as SavingDialog
        if (savingDialog.isShowing) {
            savingDialog.cancel()
        }
        AppDialog(activity, activity::onThemeSaved).show()
    }

    suspend fun reloadWidgets(activity: EditThemeActivity) {
        val events = withContext(Dispatchers.IO) {
            DotBackgrounds.getCalendarEvents(activity, true)
        }
        // The list is refilled in place rather than reassigned, so holders of the same list see
        // the new events.
        activity.backgroundManager.events.clear()
        activity.backgroundManager.events.addAll(events)
        activity.invalidateWidgets()
    }

    suspend fun reloadMonitor(activity: EditThemeActivity) {
        val monitor = withContext(Dispatchers.IO) {
            DotBackgrounds.getMonitorInfo(activity)
        }
        activity.backgroundManager.monitor = monitor
        activity.invalidateWidgets()
    }

    suspend fun saveAfterDelay(activity: EditThemeActivity) {
        // Waits 100 ms, then saves only if the activity has neither started finishing nor been
        // destroyed meanwhile.
        delay(100L)
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.saveTheme()
        }
    }
}
