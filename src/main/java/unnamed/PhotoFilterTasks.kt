package unnamed

import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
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
 * The theme's photo file, decoded at the smallest power-of-two step that still covers the
 * screen's shorter side. mode is the caller's (2, the lock-screen renderer).
 */
internal fun loadPhotoBitmap(photo: ItemPhoto, context: ContextWrapper, mode: Int): Bitmap {
    val metrics = context.resources.displayMetrics
    val target = minOf(metrics.widthPixels, metrics.heightPixels)
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(photo.photo, bounds)
    var sample = 1
    while (minOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= target) {
        sample *= 2
    }
    val options = BitmapFactory.Options().apply { inSampleSize = sample }
    return BitmapFactory.decodeFile(photo.photo, options) ?: throw IllegalStateException("Unable to decode " + photo.photo)
}

/** The photo with its filter applied (the lookup table for the filters that have one). */
internal fun applyLutTask(context: ContextWrapper, photo: ItemPhoto, raw: Bitmap, lut: Bitmap?): Bitmap =
    ThemeLoader.applyEffect(context, photo.filter, raw, lut) ?: raw
