/*
 * Loads the time font, sizes the text paint to fit the area, then builds one glass effect per
 * digit symbol and signals the host on the main thread. The font loads on IO and falls back to
 * bold sans serif. Digits with no sample or no effect are skipped, so glyphList can end up shorter
 * than digitSymbols.
 */
package unnamed

import android.graphics.BitmapShader
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyTextEffect(glyphSet: GlyphSet, width: Float, height: Float, renderHost: RenderHost) {

    val paint = glyphSet.textPaint
    val typeface = withContext(Dispatchers.IO) {
        FontLoader2.loadTypeface(
            glyphSet.currentItem.fontTime,
            glyphSet.currentItem.weightTime,
            glyphSet.context
        )
    }
    paint.typeface = typeface ?: Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    // Sample text used to fit the text size into the available area
    val hour = glyphSet.digitSymbols.getOrNull(0) ?: "0"
    val minTens = glyphSet.digitSymbols.getOrNull(6) ?: "6"
    val minOnes = glyphSet.digitSymbols.getOrNull(7) ?: "7"
    val minLast = glyphSet.digitSymbols.getOrNull(9) ?: "9"
    // With digitSymbols "0" to "9" this gives "06:79", and missing entries fall back to those same
    // digits.
    val timeString = "${hour}${minTens}:${minOnes}${minLast}"
    // The text size must fit within 90% of the maximum width and 93% of the maximum height.
    paint.textSize = ItemHelper.fitTextSize(
        paint,
        glyphSet.maxWidth * 0.9f,
        glyphSet.maxHeight * 0.93f,
        timeString
    )
    val bounds = Rect()
    for (digit in glyphSet.digitSymbols) {
        val sample = BlurSampler.sample(width, paint, digit)
        paint.getTextBounds(digit, 0, 1, bounds)
        if (sample != null) {
            // The effect radius is the sample bitmap's width in pixels.
            val radius = sample.width.toFloat()
            val shader =
                BitmapShader(sample.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val renderEffect = glyphSet.createEffect(sample, radius, height, shader)
            if (renderEffect != null) {
                glyphSet.glyphList.add(
                    ItemGlass(renderEffect, radius)
                )
            }
        }
    }
    withContext(Dispatchers.Main) {
        renderHost.invoke()
    }
}
