/*
 * Builds bitmaps and shaders for Android drawing: blurred and filtered images, rounded app icons,
 * an asynchronous image-processing call turned into a suspend function, and tile shaders and
 * linear gradients chosen by integer codes. The object holds no state apart from the icon cache,
 * which every call to loadAppIcon shares and keys by package name. blurBitmap and loadAppIcon
 * always return newly created bitmaps.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.AdaptiveIconDrawable
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.LruCache
import androidx.core.graphics.PathParser

import com.google.android.gms.tasks.Task
import com.zalvabex.ilock.os.R
import kotlinx.coroutines.suspendCancellableCoroutine

object ThemeLoader {

    // ── Effects ────────────────────────────────────────────────────────

    @JvmStatic
    fun blurBitmap(context: ContextWrapper, source: Bitmap, radius: Float): Bitmap {
        // The output matches the source size and pixel config, and falls back to ARGB_8888 when
        // the source reports no config.
        val result = Bitmap.createBitmap(source.width, source.height, source.config
            ?: Bitmap.Config.ARGB_8888)
        val renderScript = RenderScript.create(context)
        val input  = Allocation.createFromBitmap(renderScript, source)
        val output = Allocation.createFromBitmap(renderScript, result)
        // U8_4 means four 8-bit channels per pixel; the intrinsic blur accepts only radii above 0
        // and up to 25.
        val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        script.setRadius(radius)
        script.setInput(input)
        script.forEach(output)
        // The blurred pixels must be copied into the bitmap before the RenderScript context is
        // destroyed on the next line.
        output.copyTo(result)
        renderScript.destroy()
        // A fixed translucent color is painted over the blurred pixels as the last step.
        Canvas(result).drawColor(0x10000000)
        return result
    }

    @JvmStatic
    fun applyEffect(context: ContextWrapper, type: Int, bitmap: Bitmap?, noiseBmp: Bitmap?): Bitmap? {
        // A null bitmap and effect types 0, 1 and 5 skip all processing and return the same bitmap
        // instance.
        if (bitmap == null || type == 0 || type == 1 || type == 5) return bitmap
        val builder = EffectProcessor(context)
        builder.image = bitmap
        val renderer = builder.renderer as EffectRenderer
        renderer.enqueue(RendererTask(renderer, bitmap, 6, false))

        // Types 3, 4, 8, 11 and 12 share the texture blend fed by noiseBmp; any type not listed
        // sets no filter here before the result is read.
        when (type) {
            2     -> builder.setFilter(Style2Filter())
            3,4,8,11,12 -> {
                val noiseEffect = TextureBlendFilter()
                noiseEffect.setBitmap(noiseBmp)
                noiseEffect.setFloat(noiseEffect.uniformLocation, 1f)
                builder.setFilter(noiseEffect)
            }
            6     -> builder.setFilter(Style6Filter())
            7     -> builder.setFilter(Style7Filter())
            9     -> builder.setFilter(Style9Filter())
            10    -> builder.setFilter(Style10Filter(3))
        }
        return builder.getResultBitmap()
    }

    // ── Icon Loader ────────────────────────────────────────────────────

    @JvmField
    val iconCache = LruCache<String, Bitmap>(100)

    /**
     * Returns a square icon clipped to a rounded mask, and serves repeat calls for the same
     * package name from the cache.
     */
    @JvmStatic
    fun loadAppIcon(context: Context, packageName: String): Bitmap {
        (iconCache.get(packageName) as Bitmap?)?.let { return it }

        // A package that cannot be found makes this call throw, which yields null and selects the
        // settings-icon fallback below.
        val drawable = try {
            context.packageManager.getApplicationIcon(packageName)
        } catch (_: Exception) { null }

        // The icon side scales with screen width in whole pixels; for example, a width of 1080
        // gives 1080 * 114 / 1284 = 95.
        val iconRes = ContextUtil.screenWidth(context) * 114 / 1284
        val bitmap = Bitmap.createBitmap(iconRes, iconRes, Bitmap.Config.ARGB_8888)

        // Rounded icon mask
        val path: Path = PathParser.createPathFromPathData(
            "M84.14 5.91C79.17 0.95 72.28 0 63.49 0H26.4C17.73 0 10.83 0.95 5.86 5.91 0.91 10.87 0 17.71 0 26.4v37.1c0 8.8 0.9 15.64 5.86 20.6C10.84 89.05 17.73 90 26.47 90h37.02c8.8 0 15.69-0.95 20.65-5.91 4.95-4.97 5.86-11.8 5.86-20.6V26.47c0-8.8-0.9-15.6-5.86-20.56Z"
        )

        val bounds = RectF()
        path.computeBounds(bounds, true)
        // The mask is scaled evenly to fit and then centred; with iconRes 114 and path bounds of
        // 100 by 80, scale is min(1.14, 1.425) = 1.14, offsetX is 0 and offsetY is (114 - 91.2) /
        // 2 = 11.4.
        val scale = minOf(iconRes.toFloat() / bounds.width(), iconRes.toFloat() / bounds.height())
        val offsetX = (iconRes - bounds.width() * scale) / 2f
        val offsetY = (iconRes - bounds.height() * scale) / 2f
        val matrix = Matrix().apply {
            postScale(scale, scale)
            postTranslate(offsetX, offsetY)
        }
        path.transform(matrix)

        val canvas = Canvas(bitmap)
        // restoreToCount in the finally block removes the clip, so the canvas state is restored
        // even if drawing throws.
        val saveCount = canvas.save()
        canvas.clipPath(path)

        try {
            // White background
            canvas.drawColor(Color.WHITE) 

            if (drawable != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && drawable is AdaptiveIconDrawable) {
                    // Capture Adaptive Icon Layers
                    val bgOffsetScale = 0.2f
                    val fgOffsetScale = 0.25f

                    // Adaptive layers are drawn larger than the canvas so that their outer edges
                    // fall outside the mask: by 20 percent of its width on each side for the
                    // background and 25 percent for the foreground, which at 95 px is 19 and 23
                    // px.
                    val bgInset = (canvas.width * bgOffsetScale).toInt()
                    drawable.background?.apply {
                        setBounds(-bgInset, -bgInset, canvas.width + bgInset, canvas.height + bgInset)
                        draw(canvas)
                    }

                    val fgInset = (canvas.width * fgOffsetScale).toInt()
                    drawable.foreground?.apply {
                        setBounds(-fgInset, -fgInset, canvas.width + fgInset, canvas.height + fgInset)
                        draw(canvas)
                    }

                } else {
                    // Legacy (non-adaptive) icons
                    drawable.setBounds(-2,-2, canvas.width + 2, canvas.height + 2)
                    // The legacy drawable extends 2 px past each edge, so its border sits just
                    // outside the clip.
                    drawable.draw(canvas)
                }
            } else {
                 // Fallback drawable if app not found
                 val settingsDrawable = BitmapFactory.decodeResource(context.resources, R.drawable.settings_icon)
                 // The decoded fallback is stretched over the whole canvas and recycled right
                 // after, because only the pixels drawn into the icon are kept.
                 canvas.drawBitmap(settingsDrawable, null, RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()), null)
                 settingsDrawable.recycle()
            }
        } finally {
            canvas.restoreToCount(saveCount)
        }

        // The fallback result is cached as well, so a package installed later keeps showing the
        // settings icon under its name until LRU eviction removes the entry.
        iconCache.put(packageName, bitmap)
        return bitmap
    }

    // ── Image processing ───────────────────────────────────────────────

    @JvmStatic
    suspend fun recognizeImage(bitmap: Bitmap): Bitmap? {
        // Any exception, including cancellation of the coroutine or a failed cast of the resumed
        // value to Bitmap, becomes a null return.
        return try {
            suspendCancellableCoroutine<Any?> { continuation ->
                val image = VisionImage.fromBitmap(bitmap)
                val options = ProcessorOptions(1)
                options.enabled = true
                // The coroutine resumes only through the success and failure listeners attached
                // below, which receive the continuation directly or through the callback.
                val task: Task<*> = ImageProcessors.getClient(ProcessorConfig(options)).process(image)
                val callback = BitmapResultCallback(continuation)
                task.addOnSuccessListener(SuccessCallbackAdapter(callback, 4))
                    .addOnFailureListener(FailureCallbackAdapter(continuation, 1))
            } as Bitmap
        } catch (e: Exception) {
            null
        }
    }

    // ── Shaders & Gradients ────────────────────────────────────────────

    @JvmStatic
    fun createTileShader(bitmap: Bitmap, tileMode: Int): BitmapShader = when (tileMode) {
        // Mode 0 clamps edge pixels and 1 mirrors the tile; 2 and any other unlisted code repeat
        // it.
        0     -> BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        1     -> BitmapShader(bitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR)
        // Mode 3 uses DECAL, which draws nothing outside the bitmap and exists only from API level
        // S; older devices fall back to REPEAT.
        3     -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BitmapShader(bitmap, Shader.TileMode.DECAL, Shader.TileMode.DECAL)
        } else {
            BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        }
        else  -> BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
    }

    @JvmStatic
    fun createGradient(colors: IntArray, w: Float, h: Float, direction: Int): LinearGradient = when (direction) {
        // Direction picks the start and end points across a w by h box: 0 runs top-left to
        // bottom-right, 1 top to bottom, 2 top-right to bottom-left, 3 right to left, 4
        // bottom-right to top-left, 5 bottom to top, 6 bottom-left to top-right, and any other
        // value left to right; null positions spread the colors evenly.
        0     -> LinearGradient(0f, 0f, w, h, colors, null, Shader.TileMode.REPEAT)
        1     -> LinearGradient(0f, 0f, 0f, h, colors, null, Shader.TileMode.REPEAT)
        2     -> LinearGradient(w, 0f, 0f, h, colors, null, Shader.TileMode.REPEAT)
        3     -> LinearGradient(w, 0f, 0f, 0f, colors, null, Shader.TileMode.REPEAT)
        4     -> LinearGradient(w, h, 0f, 0f, colors, null, Shader.TileMode.REPEAT)
        5     -> LinearGradient(0f, h, 0f, 0f, colors, null, Shader.TileMode.REPEAT)
        6     -> LinearGradient(0f, h, w, 0f, colors, null, Shader.TileMode.REPEAT)
        else  -> LinearGradient(0f, 0f, w, 0f, colors, null, Shader.TileMode.REPEAT)
    }
}
