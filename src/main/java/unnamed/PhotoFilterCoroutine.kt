/*
 * Builds the renderer's background for one of four background types, then calls the listener's
 * create on the main thread. Bitmap-based types decode and blur off the main thread and store
 * mask, primary and secondary bitmaps before applyBitmapShaders turns them into shaders. Type 1
 * keeps or creates an Animated instance and hands it the listener instead. Type 3 puts gradient
 * shaders straight onto the paints. An exception skips the remaining steps of its branch, but the
 * callback at the end still runs after it is caught.
 */
package unnamed

import android.content.ContextWrapper
import android.graphics.BitmapFactory
import com.zalvabex.ilock.os.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WeatherLockscreenRenderer.loadBitmaps(
    context: ContextWrapper,
    isPreview: Boolean,
    listener: Factory?
) {
    try {
        when (item.backgroundItem.type) {
            0 -> {
                animator = null
                // The blurred mask below is derived from this same raw bitmap, so decoding must
                // finish first.
                val rawBitmap = withContext(Dispatchers.Default) { decodeBitmapTask() }
                val blurred = withContext(Dispatchers.Default) {
                    blurBitmapTask(rawBitmap, context, 0)
                }

                bitmaps.mask = blurred
                bitmaps.primary = rawBitmap
                // Clearing secondary drops any overlay left over from an earlier photo background.
                bitmaps.secondary = null

                applyBitmapShaders()
            }

            1 -> {
                // An existing animator is reused, so repeated loads only swap its listener rather
                // than building a new Animated.
                val animated = animator ?: run {
                    Animated(context, scope).also { animator = it }
                }
                animated.listener = listener
            }

            2 -> {
                animator = null

                val photo = item.backgroundItem.currentImage

                val rawBitmap = withContext(Dispatchers.IO) {
                    loadPhotoBitmap(photo, context, 2)
                }

                // Only filters 3, 4, 8, 11 and 12 get a LUT; any other filter value passes null
                // into applyLutTask and applyEffect.
                val lutBitmap = when (photo.filter) {
                    3 -> BitmapFactory.decodeResource(context.resources, R.drawable.lut_3)
                    4 -> BitmapFactory.decodeResource(context.resources, R.drawable.lut_4)
                    8 -> BitmapFactory.decodeResource(context.resources, R.drawable.lut_8)
                    11 -> BitmapFactory.decodeResource(context.resources, R.drawable.lut_11)
                    12 -> BitmapFactory.decodeResource(context.resources, R.drawable.lut_12)
                    else -> null
                }

                val preparedBitmap = withContext(Dispatchers.IO) {
                    applyLutTask(context, photo, rawBitmap, lutBitmap)
                }

                // The overlay is built from the raw bitmap, not the LUT result, and only when
                // the object is shown or in preview.
                val overlay = if (item.backgroundItem.isShowObject || isPreview) {
                    val softBitmap = ThemeLoader.recognizeImage(rawBitmap)
                    ThemeLoader.applyEffect(
                        context,
                        photo.filter,
                        softBitmap,
                        lutBitmap
                    )
                } else {
                    null
                }

                // The LUT is recycled only after applyLutTask and applyEffect have used it;
                // recycling earlier would hand them a recycled bitmap.
                lutBitmap?.recycle()

                val blurred = withContext(Dispatchers.IO) {
                    // The mask blur starts from the unfiltered bitmap, so it does not depend on
                    // the chosen filter.
                    blurBitmapTask(rawBitmap, context, 1)
                }

                bitmaps.mask = blurred
                bitmaps.primary = preparedBitmap
                bitmaps.secondary = overlay

                applyBitmapShaders()
            }

            3 -> {
                animator = null

                // Clearing the secondary shader removes an overlay left over from a previous photo
                // background.
                secondaryPaint.shader = null

                val softPattern = ThemeLoader.createGradient(
                    item.backgroundItem.colorArray,
                    width.toFloat(),
                    height.toFloat(),
                    item.backgroundItem.ori
                )

                primaryPaint.shader = softPattern
                // The mask paint gets its own gradient built from the same colors, size and
                // orientation as the primary one.
                maskPaint.shader = ThemeLoader.createGradient(
                    item.backgroundItem.colorArray,
                    width.toFloat(),
                    height.toFloat(),
                    item.backgroundItem.ori
                )
            }
        }
    } catch (e: Exception) {
        // Errors are ignored; the callback below still runs
    }

    // This runs after the try/catch, so the listener is notified whether or not loading succeeded.
    withContext(Dispatchers.Main) {
        listener?.create()
    }
}
