/*
 * Builds a distance-field bitmap for each symbol of a glyph set. Each symbol's outline is
 * rasterised white into a padded bitmap. Edge pixels are then seeded, from anti-aliased coverage
 * when there is any, or else from pixels whose side of the 0.5 threshold differs from a
 * neighbour's. DistanceField.propagate spreads nearest-edge offsets from these seeds, and every
 * pixel becomes a grey level that encodes its signed distance to the outline. Each result is
 * wrapped in a clamped BitmapShader, passed to createEffect and appended to glyphList; after the
 * last symbol, z runs on the main dispatcher.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.shadowRenderJob(x: GlyphSet, y: Float, z: RenderHost) {
    for (it in x.digitSymbols) {
        val e = x.currentItem.fraction
        // This stays null unless a distance field is built, which skips the effect for empty, tiny
        // or edgeless outlines.
        var lh = null as ShadowBitmap?
        val path = Path()
        val c = x.height
        val radius = AnimationMath.interpolate(x.curve, c, e, c)
        // The strings "0" to "9" select their digit outline; any other symbol gets the colon
        // shape.
        when(it) {
            "0" -> x.measureDigit0(path, 0.0f, radius)
            "1" -> x.measureDigit1(path, 0.0f, radius)
            "2" -> x.measureDigit2(path, 0.0f, radius)
            "3" -> x.measureDigit3(path, 0.0f, radius)
            "4" -> x.measureDigit4(path, 0.0f, radius)
            "5" -> x.measureDigit5(path, 0.0f, radius)
            "6" -> x.measureDigit6(path, 0.0f, radius)
            "7" -> x.measureDigit7(path, 0.0f, radius)
            "8" -> x.measureDigit8(path, 0.0f, radius)
            "9" -> x.measureDigit9(path, 0.0f, radius)
            else -> x.measureColon(path, 0.0f, radius)
        }
        if(!path.isEmpty) {
            val bound = RectF(); path.computeBounds(bound, true)
            // Outlines narrower or shorter than one pixel are skipped.
            if(!(bound.width() < 1.0f) && !(bound.height() < 1.0f)) {
                val padding = 6
                // This adds 6 pixels of padding on each side plus 2 more, truncates, and caps at
                // 4096; for example, a 40.7 by 80.2 bound gives 54 by 94.
                val w = Math.min(bound.width().toInt() + 14, 4096)
                val h = Math.min(bound.height().toInt() + 14, 4096)
                run {
                    val b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    val c = Canvas(b)
                    c.scale(1.0f, 1.0f)
                    // Moves the bound's top-left corner to (6, 6), inside the padding.
                    c.translate(padding.toFloat() - bound.left, padding.toFloat() - bound.top)
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    // With every colour bit set, the alpha channel alone records coverage.
                    paint.color = -0x1
                    c.drawPath(path, paint)
                    val colors = IntArray(w * h)
                    b.getPixels(colors, 0, w, 0, 0, w, h)
                    // The raster is freed once its pixels are copied; only the alpha values are
                    // used afterwards.
                    b.recycle()
                    val alpha = FloatArray(colors.size) { i ->
                        (Color.alpha(colors[i]) / 0xFF.toFloat()).toFloat()
                    }
                    val mid = FloatArray(colors.size)
                    // The offset arrays are written directly; each seed gets offset zero, pointing
                    // at itself.
                    val m = DistanceField(w, h)
                    val offsetY = m.offsetY as IntArray
                    val offsetX = m.offsetX as IntArray
                    var hasBlurredMid = false
                    // anti-aliased pixels lie on the edge; estimate their sub-pixel distance to it
                    for (index in alpha.indices) {
                        val l = alpha[index]
                        if (!(l <= 0.0f) && !(l >= 1.0f)) {
                            // index % w and index / w are the pixel's column and row.
                            mid[index] = BlurSampler.edgeDistance(alpha, w, h, index % w, index / w, l)
                            offsetX[index] = 0
                            offsetY[index] = 0
                            hasBlurredMid = true
                        }
                    }
                    // This runs only when no partly covered pixel exists, such as with hard-edged
                    // output.
                    if(!hasBlurredMid)
                        for (index in alpha.indices) {
                            val clamped = alpha[index] >= 0.5f
                            // without anti-aliasing, pixels with a neighbour on the other side of 0.5 are edge points
                            if ((index % w > 0 && (alpha[index - 1] >= 0.5f) != clamped) ||
                                (index % w < w - 1 && (alpha[index + 1] >= 0.5f) != clamped) ||
                                (index / w > 0 && (alpha[index - w] >= 0.5f) != clamped) ||
                                (index / w < h - 1 && (alpha[index + w] >= 0.5f) != clamped)) {
                                // Inside pixels get -0.5 and outside pixels +0.5, half a pixel
                                // toward the boundary.
                                mid[index] = if(clamped) -0.5f else 0.5f
                                offsetX[index] = 0
                                offsetY[index] = 0
                                hasBlurredMid = true
                            }
                        }
                    // A fully covered or fully empty raster has no seeds and produces no bitmap.
                    if(hasBlurredMid) {
                        //generate distanceMap
                        m.propagate()
                        val tmpAC = IntArray(colors.size)
                        for (i in colors.indices){
                            val x = i % w
                            val y = i / w
                            // offset of the nearest edge point
                            val xx = x + offsetX[i]
                            val yy = y + offsetY[i]
                            // A nearest point outside the bitmap adds no sub-pixel correction.
                            val edge = if(xx < 0 || xx >= w ||
                                yy < 0 || yy >= h) 0.0f else mid[yy * w + xx]
                            val dist = Math.sqrt(m.squaredDistance(i).toFloat().toDouble()).toFloat()
                            val clamped = alpha[i]
                            // signed distance: negative inside the shape, positive outside
                            val bright = (((if(clamped >= 0.5f) -1.0f else 1.0f) * dist + edge) / 1.0f / 24.0f).coerceIn(-1.0f, 1.0f)
                            // A signed square root maps the value into 0..255 and stretches values
                            // near the edge; bright 0.25 gives 0.5 * 0.5 + 0.5 = 0.75, times 255
                            // is 191.25, rounded to 191, while -1 gives 0.
                            val c4 = (Math.signum(bright) * 0.5f * Math.sqrt(Math.abs(bright).toDouble()).toFloat() + 0.5f) * 255.0f
                            val c5 = (c4 + 0.5f).toInt().coerceIn(0, 255)
                            tmpAC[i] = Color.argb(255, c5, c5, c5)
                        }
                        val b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                        b.setPixels(tmpAC, 0, w, 0, 0, w, h)
                        // The 24 passed here matches the divisor used in the normalisation.
                        lh = ShadowBitmap(b, 24.0f, 1, w, h)
                    }
                }
            }
        }
        if(lh != null) {
            val px = lh.width.toFloat()
            // CLAMP repeats the border pixels when sampling falls outside the bitmap.
            val shader = BitmapShader(lh.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            ShaderUtil.prepare(shader)
            val itemRS = x.createEffect(lh, px, y, shader)
            // A null result from createEffect drops this symbol without error.
            if (itemRS != null) x.glyphList += ItemGlass(itemRS, px)
        }

    }
    // z is invoked once, after every symbol has been processed.
    withContext(Dispatchers.Main) {
        z.invoke()
    }
}
