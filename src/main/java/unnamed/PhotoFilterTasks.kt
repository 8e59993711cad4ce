package unnamed

import android.content.ContextWrapper
import android.graphics.Bitmap
import com.zalvabex.ilock.os.service.lockscreen.item.ItemPhoto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The steps of WeatherLockscreenRenderer.loadBitmaps (PhotoFilterCoroutine.kt).

/** Background type 0: the theme's gradient with its emoji pattern, at the renderer's size. */
@Suppress("UNCHECKED_CAST")
internal suspend fun WeatherLockscreenRenderer.decodeBitmapTask(): Bitmap = coroutineScope {
    (SuspendTaskLambda(this@decodeBitmapTask, null, 1.toByte()) as suspend CoroutineScope.() -> Any?)(this) as Bitmap
}

/** The blurred copy seen through glass and widgets: a light blur (mode 0) or a strong one. */
@Suppress("UNCHECKED_CAST")
internal suspend fun blurBitmapTask(bitmap: Bitmap, context: ContextWrapper, mode: Int): Bitmap = coroutineScope {
    (BlurBitmapTask(bitmap, context, null, mode.toByte()) as suspend CoroutineScope.() -> Any?)(this) as Bitmap
}

/**
 * The theme's photo: TaskContinuation's stage given by mode (2, the lock-screen renderer), which
 * reads an asset URI from the APK and decodes a file downsampled to the screen.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun loadPhotoBitmap(photo: ItemPhoto, context: ContextWrapper, mode: Int): Bitmap = coroutineScope {
    (TaskContinuation(photo, context, null, mode.toByte()) as suspend CoroutineScope.() -> Any?)(this) as Bitmap
}

/** The photo with its filter applied (the lookup table for the filters that have one). */
internal fun applyLutTask(context: ContextWrapper, photo: ItemPhoto, raw: Bitmap, lut: Bitmap?): Bitmap =
    ThemeLoader.applyEffect(context, photo.filter, raw, lut) ?: raw
