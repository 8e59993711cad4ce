package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.zalvabex.ilock.os.ui.EditThemeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine steps for the theme editor; each function touches views only after its background work
 * returns.
 */
object ThemeEditCoroutine {
    suspend fun hideViewsAndCapture(activity: EditThemeActivity) {
        val binding = activity.binding
        // Editing chrome is hidden before drawing so the saved image shows only the theme content;
        // INVISIBLE keeps the layout unchanged.
        binding.headerView.visibility = View.INVISIBLE
        binding.footerView.visibility = View.INVISIBLE
        binding.closeButton.visibility = View.INVISIBLE
        binding.doneButton.visibility = View.INVISIBLE
        binding.clockBorder.visibility = View.INVISIBLE
        binding.widgetBorder.visibility = View.INVISIBLE
        binding.dateBorder.visibility = View.INVISIBLE
        binding.addWidgetButton.visibility = View.INVISIBLE
        binding.leftActionLabel.visibility = View.INVISIBLE
        binding.rightActionLabel.visibility = View.INVISIBLE
        binding.hintText.visibility = View.INVISIBLE
        // Area backgrounds are cleared so their edit highlights do not appear in the capture.
        binding.clockArea.setBackgroundColor(Color.TRANSPARENT)
        binding.widgetArea.setBackgroundColor(Color.TRANSPARENT)
        binding.dateArea.setBackgroundColor(Color.TRANSPARENT)
        // The bitmap is sized to the screen, not the root view, so any part the root does not
        // cover keeps the black fill.
        val bitmap = Bitmap.createBitmap(
            ContextUtil.screenWidth(activity),
            ContextUtil.screenHeight(activity),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Black is painted first so transparent regions come out opaque black rather than
        // transparent.
        canvas.drawColor(Color.BLACK)
        binding.root.draw(canvas)
        // Only the save runs on the IO dispatcher; the bitmap is built beforehand on the caller's
        // thread.
        withContext(Dispatchers.IO) {
            activity.saveImage(bitmap)
        }
        // The saving dialog is cancelled only if it is showing, before the result dialog opens.
        if (activity.savingDialogLazy.value.isShowing) {
            activity.savingDialogLazy.value.cancel()
        }
        AppDialog(activity, activity::onThemeSaved).show()
    }

    suspend fun reloadWidgets(activity: EditThemeActivity) {
        val colors = withContext(Dispatchers.IO) {
            AppUtil.getColorItems(activity)
        }
        activity.backgroundManager.colors.clear()
        activity.backgroundManager.colors.addAll(colors)
        activity.invalidateWidgets()
    }

    suspend fun reloadMonitor(activity: EditThemeActivity) {
        val monitor = withContext(Dispatchers.IO) {
            AppUtil.getItemMonitor(activity)
        }
        activity.backgroundManager.monitor = monitor
        activity.invalidateWidgets()
    }

    suspend fun saveAfterDelay(activity: EditThemeActivity) {
        // A short pause before saving; the activity is checked afterwards because it may be
        // finishing or destroyed by then.
        delay(100L)
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.saveTheme()
        }
    }
}
