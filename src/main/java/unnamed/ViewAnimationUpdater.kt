/*
 * Drives per-frame updates for many custom views from one ValueAnimator listener. The byte mode
 * fixed at construction decides how target is cast and which branch of onAnimationUpdate runs.
 * Most branches read animatedValue or animatedFraction, change fields on the target, then call
 * invalidate or requestLayout. The mode-3 branch steps several optional particle and effect
 * systems held by an Animated target, using SystemClock deltas for its timed state machines, and
 * then calls that target's listener. The mode must match the target's type, or the cast in its
 * branch throws ClassCastException.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PointF
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils

import com.example.liquidglass.LiquidGlassView
import com.zalvabex.ilock.os.custom.ViewTouchEditLock
import com.zalvabex.ilock.os.custom.ViewWaveMusic

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random
import kotlin.random.asJavaRandom

// One listener type for several views; the mode selects which target is updated per frame.
class ViewAnimationUpdater(view: Any, appState: Byte) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Values 0 to 12 each have a branch; every other value falls to the WidgetView branch.
     */
    @JvmField
    val mode: Byte = appState
    @JvmField
    val target: Any = view

    /**
     * The animator argument is not kept; this always builds the mode-5 colour-filter listener for
     * the given image view.
     */
    constructor(animator: ValueAnimator, imageView: ImageView) : this(imageView, 5)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0.toByte() -> {
                val view = target as BaseItemView
                if (view.visibility == View.VISIBLE) {
                    // Maps the float value onto 0..190 and raises anything below 30 to 30. For
                    // example, 0.1 gives 19, which becomes 30.
                    val v = (animation.animatedValue as Float * 190).toInt()
                    view.ringAlpha = v
                    if (v < 30) {
                        view.ringAlpha = 30
                    } else if (view.ringAlpha > 190) {
                        view.ringAlpha = 190
                    }
                    view.invalidate()
                }
            }

            1.toByte() -> {
                val view = target as ItemView
                val titleBounds = view.titleBounds
                val artistBounds = view.artistBounds
                // Only text wider than drawRect scrolls. titleScrollX counts paused frames, so the
                // text holds still for 100 frames at each end before moving.
                if (titleBounds.width() > view.drawRect.width()) {
                    if (view.titleScrollX < 100) {
                        view.titleScrollX++
                    } else {
                        // density acts as the signed step per frame. When the offset passes either
                        // end, the sign flips and the pause restarts. For example, bounds 300 and
                        // rect 200 make the offset run back and forth between 0 and 100.
                        view.titleOffset += view.density
                        if (view.titleOffset > (titleBounds.width() - view.drawRect.width()) || view.titleOffset < 0f) {
                            view.density *= -1
                            view.titleScrollX = 0
                        }
                    }
                }
                if (artistBounds.width() > view.drawRect.width()) {
                    if (view.artistScrollX < 100) {
                        view.artistScrollX++
                    } else {
                        // The artist line uses the same back-and-forth scheme, with scale as its
                        // signed step and its own pause counter.
                        view.artistOffset += view.scale
                        if (view.artistOffset > (artistBounds.width() - view.drawRect.width()) || view.artistOffset < 0f) {
                            view.scale *= -1
                            view.artistScrollX = 0
                        }
                    }
                }
                view.invalidate()
            }

            2.toByte() -> {
                val view = target as LiquidGlassView
                // animatedValue is cast to Float, so the animator driving this mode must produce
                // floats.
                val value = animation.animatedValue as Float
                view.y0 = value
                view.invalidate()
            }

            3.toByte() -> {
                val animated = target as Animated
                val effects = animated.dotConfig
                if (effects != null) {
                    val width = effects.width
                    val items = effects.items as ArrayList<Particle>
                    if (effects.enabled) {
                        for (leaf in items) {
                            leaf.x -= leaf.speed
                            // A particle that has fully left past the left edge (x below minus its
                            // size) is recycled at the right edge. For width 900, the new size
                            // falls between about 321 and 721.
                            if (leaf.x < -leaf.size) {
                                val helper = Random
                                // One seed sets both speed and alpha, so with a positive gravity
                                // the faster particles are also more opaque.
                                val seed = helper.nextFloat()
                                leaf.size = width / 2.8f + helper.nextFloat() * width * 4.0f / 9.0f
                                leaf.speed = (seed * 0.2f + 0.01f) * effects.gravity + 0.01f
                                leaf.alpha = seed * 0.9f + 0.1f
                                leaf.x = width
                                leaf.y = width / 100f + helper.nextFloat() * width * 4.0f / 9.0f
                                val color = leaf.color
                                // Kotlin's random() throws on an empty list, so largeRects must
                                // hold an item whenever a particle wraps. The fields are copied
                                // into the particle's own colour object rather than sharing the
                                // picked one.
                                val picked = (effects.owner as Animated).largeRects.random()
                                color.x = picked.x
                                color.y = picked.y
                                color.width = picked.width
                                color.height = picked.height
                            }
                        }
                        if (items.size > 1) {
                            // Items are re-sorted every enabled frame after moving; lists of zero
                            // or one item are not sorted.
                            items.sortWith(ParticleComparator(1))
                        }
                    }
                }
                val effects2 = animated.dropConfig
                if (effects2 != null && effects2.enabled) {
                    for (drop in effects2.items as ArrayList<Drop>) {
                        // Drops fall by their speed each frame. Once below height, a drop restarts
                        // one length above the top at a random x.
                        drop.y += drop.speed
                        if (drop.y > effects2.height) {
                            drop.y = -drop.length
                            drop.x = effects2.width * Random.nextFloat()
                        }
                    }
                }

                val effects3 = animated.swarm
                if (effects3 != null && effects3.enabled) {
                    for (particle in effects3.particles as ArrayList<SwarmParticle>) {
                        // Phase grows by at least 0.006 per frame. The cosine of phase times
                        // frequency plus phaseOffset makes x sway while y falls.
                        particle.phase += particle.speedFactor * 0.01f + 0.006f
                        particle.y += particle.speed
                        particle.x -= cos((particle.phase * particle.frequency) + particle.phaseOffset) * particle.amplitude
                        particle.rotation += particle.speedFactor * 0.3f + 0.2f
                        // A particle resets once it is 50 below the bottom or 100 past the left
                        // edge. Its new x spans 0 to 1.5 times the width, so it may start beyond
                        // the right edge.
                        if (particle.y > effects3.height + 50f || particle.x < -100f) {
                            particle.y = 0f
                            particle.x = Random.nextFloat() * effects3.width * 3f / 2f
                        }
                    }
                }

                val effects4 = animated.sparkEmitter
                // These two enum values serve both the spark emitter and the circle pulse. In
                // each, the ordinal-0 branch moves to FLASHING and the ordinal-1 branch returns to
                // IDLE.
                val states = SparkState.FLASHING
                val idle = SparkState.IDLE
                if (effects4 != null) {
                    val width = effects4.width
                    val height = effects4.height
                    if (effects4.enabled) {
                        for (star in effects4.sparks as ArrayList<Spark>) {
                            // Stars drift left and wrap to the right edge. About 70% land in the
                            // top 60% of the height; the rest land anywhere.
                            star.x -= star.speed
                            if (star.x < 0f) {
                                star.x = width
                                val helper = Random
                                star.y = if (helper.nextFloat() < 0.7f) (helper.nextFloat() * height * 0.6f) else (helper.nextFloat() * height)
                            }
                            star.alpha += star.alphaStep
                            // Alpha bounces between minAlpha and 1: the sign of alphaStep flips at
                            // either bound and the overshoot is clamped back.
                            if (star.alpha > 1f || star.alpha < star.minAlpha) {
                                star.alphaStep *= -1f
                                star.alpha = MathUtil.clamp(star.alpha, star.minAlpha, 1f)
                            }
                        }
                        // Timing uses elapsed uptime rather than the animation fraction, so delays
                        // do not depend on frame rate. If lastTime is still 0, the first delta
                        // equals the whole uptime.
                        val now = SystemClock.uptimeMillis()
                        val delta = now - effects4.lastTime
                        effects4.lastTime = now
                        effects4.elapsed += delta
                        // State by ordinal: 0 waits for nextDelay and then launches a trail, 1
                        // moves the trail until its life runs out, and any other ordinal throws.
                        when (effects4.state.ordinal) {
                            0 -> {
                                if (effects4.elapsed >= effects4.nextDelay) {
                                    val helper = Random
                                    // Start x lies in the right half, from width/2 up to width/2 +
                                    // width/1.9. For width 1000 that is 500 to about 1026. Start y
                                    // lies in the top 40%.
                                    val startX = helper.nextFloat() * width / 1.9f + width / 2f
                                    val startY = helper.nextFloat() * height * 0.4f
                                    val randomAngle = Random.asJavaRandom().nextDouble() * 0.17453292519943275 + 2.705260340591211
                                    // The random angle in radians is capped at an upper bound
                                    // before being narrowed to Float.
                                    val angle = (if (randomAngle >= 2.8797932657906435) 2.879793265790643 else randomAngle).toFloat()
                                    val length = helper.nextFloat() * 200f + 150f
                                    val speed = helper.nextFloat() * 10f + 15f
                                    val d0 = angle.toDouble()
                                    val cosVal = cos(d0).toFloat()
                                    val sinVal = sin(d0).toFloat()
                                    // This is the unit normal to the travel direction. The path is
                                    // a quadrilateral in local coordinates: 2 wide at the tail, a
                                    // distance of length back along the direction, and 12 wide at
                                    // the head, at the origin.
                                    val normals = PointF(-sinVal, cosVal)
                                    val path = Path().apply {
                                        val xValue = -length
                                        moveTo(xValue * cosVal - normals.x * 1f, -length * sinVal - normals.y * 1f)
                                        lineTo(xValue * cosVal + normals.x * 1f, -length * sinVal + normals.y * 1f)
                                        lineTo(normals.x * 6f, normals.y * 6f)
                                        lineTo(-normals.x * 6f, -normals.y * 6f)
                                        close()
                                    }
                                    effects4.trail = SparkTrail(path, startX, startY, length, angle, speed)
                                    effects4.updateTrail()
                                    effects4.state = states
                                }
                            }

                            1 -> {
                                val trail = effects4.trail
                                var keepTrail = true
                                if (trail != null) {
                                    // The trail moves along its angle at its speed. Each frame
                                    // life drops by 0.02, so a trail starting at life 1 lasts 50
                                    // frames, and alpha stays at half of life.
                                    trail.x += cos(trail.angle).toFloat() * trail.speed
                                    trail.y += sin(trail.angle).toFloat() * trail.speed
                                    trail.life -= 0.02f
                                    trail.alpha = trail.life * 0.5f
                                    // Written as !(life > 0), this also ends the trail when life
                                    // is NaN.
                                    if (!(trail.life > 0f)) {
                                        keepTrail = false
                                    }
                                }
                                effects4.updateTrail()
                                if (!keepTrail) {
                                    effects4.state = idle
                                    // The next launch comes after a random 0 to 4999 ms, counted
                                    // from the reset elapsed value.
                                    effects4.nextDelay = Random.nextLong(5000L)
                                    effects4.elapsed = 0L
                                }
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }

                val progress = animated.ticker
                if (progress != null && progress.enabled) {
                    // The ticker angle grows 0.02 per frame with no wrap, so its speed follows the
                    // frame rate.
                    progress.angle += 0.02f
                }

                val pulse = animated.circle
                if (pulse != null) {
                    val currentTime = SystemClock.uptimeMillis()
                    val delta = currentTime - pulse.lastTime
                    pulse.lastTime = currentTime
                    pulse.elapsed += delta
                    when (pulse.state.ordinal) {
                        0 -> {
                            // After the delay passes, nothing starts unless enabled is set, and
                            // elapsed keeps growing until it is.
                            if (pulse.elapsed >= pulse.nextDelay) {
                                val w2 = pulse.width
                                val h2 = pulse.height
                                if (pulse.enabled) {
                                    pulse.state = states
                                    pulse.phase = 0
                                    pulse.elapsed = 0L
                                    pulse.alpha = 0f
                                    val helper = Random
                                    pulse.glow = helper.nextFloat() * 0.2f + 0.15f
                                    // This delay of 0 to 7999 ms is only checked again once the
                                    // pulse has returned to idle.
                                    pulse.nextDelay = Random.nextLong(8000L)
                                    val tmp = pulse.config.smallRects.random()
                                    pulse.color.x = tmp.x
                                    pulse.color.y = tmp.y
                                    pulse.color.width = tmp.width
                                    pulse.color.height = tmp.height
                                    val externalR = pulse.color.width
                                    val externalG = pulse.color.height
                                    // A rect at least twice as tall as wide gets a height of half
                                    // to all of h2; other rects get a quarter to a half. Width
                                    // keeps the rect's ratio: h2 800 and a 100x300 rect with
                                    // height 600 give width 200.
                                    if (externalG.toFloat() / externalR < 2f) {
                                        pulse.imageHeight = (helper.nextFloat() * h2 / 4f + h2 / 4f).toInt()
                                    } else {
                                        pulse.imageHeight = (helper.nextFloat() * h2 / 2f + h2 / 2f).toInt()
                                    }
                                    pulse.imageWidth = pulse.imageHeight * pulse.color.width / pulse.color.height
                                    // left places the image's centre at w2/2 and then shifts it
                                    // left by up to w2/3.3. top falls between h2/15 and h2/15 +
                                    // h2/8.
                                    pulse.left = (w2 / 2f - helper.nextFloat() * w2 / 3.3f - pulse.imageWidth / 2).toInt()
                                    pulse.top = (h2 / 8f * helper.nextFloat() + h2 / 15f).toInt()
                                }
                            }
                        }

                        1 -> {
                            // Phase 0 fades in over about 80 ms and phase 1 fades out over about
                            // 150 ms. Phase 2 stays dark for just over 100 ms. Phase 3 jumps to
                            // 0.6 and fades over about 72 ms before returning to idle.
                            when (pulse.phase.toInt()) {
                                0 -> {
                                    pulse.alpha = delta / 80f + pulse.alpha
                                    if (pulse.alpha >= 1f) {
                                        pulse.alpha = 1f
                                        pulse.phase = 1
                                        pulse.elapsed = 0L
                                    }
                                }

                                1 -> {
                                    pulse.alpha -= delta / 150f
                                    if (pulse.alpha <= 0f) {
                                        pulse.alpha = 0f
                                        pulse.phase = 2
                                        pulse.elapsed = 0L
                                    }
                                }

                                2 -> {
                                    if (pulse.elapsed > 100) {
                                        pulse.alpha = 0.6f
                                        pulse.phase = 3
                                        pulse.elapsed = 0L
                                    }
                                }

                                3 -> {
                                    pulse.alpha -= delta / 120.0f
                                    if (pulse.alpha <= 0f) {
                                        pulse.alpha = 0f
                                        pulse.state = idle
                                        pulse.elapsed = 0L
                                    }
                                }
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                // Runs once per frame, after every effect has been stepped, whether or not any of
                // them is present.
                animated.listener?.invoke()
            }

            4.toByte() -> {
                val view = target as TextView
                // The view is hidden at fraction 0 and shown only at exactly 1, so it stays
                // invisible while its width grows. animatedValue must be an Int pixel width.
                if (animation.animatedFraction == 0f) {
                    view.visibility = View.INVISIBLE
                }
                val params = view.layoutParams
                params.width = animation.animatedValue as Int
                if (animation.animatedFraction == 1f) {
                    view.visibility = View.VISIBLE
                }
                view.requestLayout()
            }

            5.toByte() -> {
                val view = target as ImageView
                // animatedValue is applied as a colour int, so this animator must yield Int
                // values.
                view.setColorFilter(animation.animatedValue as Int)
            }

            6.toByte() -> {
                val view = target as Type10ItemView
                val value = animation.animatedValue as Float
                // Maps the float value 0..1 onto an alpha of 0..255, used for the two cross-fading
                // drawables.
                val alpha = (value * 255f).toInt()
                val path = view.maskPath
                val outGoing = view.outgoingDrawable
                val inComing = view.incomingDrawable
                // The mask is the full view rectangle plus a circle wound the opposite way. Under
                // the default winding fill, that leaves a circular hole in the mask.
                path.reset()
                path.addRect(0f, 0f, view.width.toFloat(), view.height.toFloat(), Path.Direction.CW)
                // The diameter peaks at value 0.5 and shrinks back to 0. For height 632 and value
                // 0.25: 632 × 0.25 × 382 / 632 / 0.5 = 191, giving a radius of 95.5.
                val radius = when {
                    value < 0.5f -> view.height * value * 382f / 632f / 0.5f
                    else -> (1f - value) * view.height * 382f / 632f / 0.5f
                } / 2f
                // The circle's centre scales with height on both axes, so it keeps the same spot
                // whatever the view's width.
                val cx = view.height * 382 / 632f
                val cy = view.height * 249 / 632f
                path.addOval(cx - radius, cy - radius, cx + radius, cy + radius, Path.Direction.CCW)
                // checked picks the blend direction: the incoming drawable fades in while the
                // outgoing one fades out, or the reverse.
                if (view.checked) {
                    view.fillColor = ColorUtils.blendARGB(822083583, -197894, value)
                    inComing.setAlpha(alpha)
                    outGoing.setAlpha(255 - alpha)
                } else {
                    view.fillColor = ColorUtils.blendARGB(-197894, 822083583, value)
                    inComing.setAlpha(255 - alpha)
                    outGoing.setAlpha(alpha)
                }
                view.invalidate()
            }

            7.toByte() -> {
                val view = target as VolumeProgressView
                // The counter is reset before it can overflow; its parity decides which frames
                // move the bubbles.
                view.waveCount++
                if (view.waveCount > 10_000_000) {
                    view.waveCount = 0
                }
                val isEven = view.waveCount % 2 == 0
                // Amplitudes change only on even frames, so the bubbles move at half the frame
                // rate. Each steps by 3 and reverses on reaching 0 or 100.
                if (isEven) {
                    for (bubble in view.waves as ArrayList<Bubble>) {
                        if (bubble.direction == 0) {
                            bubble.amplitude -= 3
                            if (bubble.amplitude <= 0) {
                                bubble.direction = 1
                            }
                        } else {
                            bubble.amplitude += 3
                            if (bubble.amplitude >= 100) {
                                bubble.direction = 0
                            }
                        }
                    }
                }
                // The redraw happens only while status is 0, though the amplitudes keep updating
                // regardless.
                if (view.status == 0) {
                    view.invalidate()
                }
            }

            8.toByte() -> {
                val view = target as ArcView
                val range = view.animDelta
                val base = view.animStartValue
                val value = animation.animatedValue as Float
                // Progress interpolates from animStartValue by animDelta. For example, start 20,
                // delta 30 and value 0.5 give 35.
                view.progress = base + range * value
                view.invalidate()
                view.invalidate()
            }

            9.toByte() -> {
                val view = target as SpinnerView
                val out1 = view.outgoingFirst
                val out2 = view.outgoingSecond
                val in1 = view.incomingFirst
                val in2 = view.incomingSecond
                val value = animation.animatedValue as Float
                val alpha = (value * 255f).toInt()
                // The global rotationLocked flag picks the direction. Locked, the rotation rises
                // to 40 degrees at value 0.5 and falls back to 0; otherwise it makes a full
                // 360-degree turn.
                if (GradientPaths.rotationLocked) {
                    view.fillColor = ColorUtils.blendARGB(0x00000000, -197894, value)
                    in2?.setAlpha(alpha)
                    in1?.setAlpha(alpha)
                    out2?.setAlpha(255 - alpha)
                    out1?.setAlpha(255 - alpha)
                    view.rotationAngle = if (value < 0.5f) {
                        360f / 9f * value
                    } else {
                        360f / 9f * (1f - value)
                    }
                } else {
                    view.fillColor = ColorUtils.blendARGB(-197894, 0x00000000, value)
                    view.rotationAngle = 360f * value
                    in1?.setAlpha(255 - alpha)
                    in2?.setAlpha(255 - alpha)
                    out1?.setAlpha(alpha)
                    out2?.setAlpha(alpha)
                }
                view.invalidate()
            }

            10.toByte() -> {
                val view = target as ViewTouchEditLock
                val initial = ViewTouchEditLock.INITIAL_VALUE
                val value = animation.animatedValue as Float
                // When not active, the line is measured in from the right edge (width minus
                // value); when active, value is used directly.
                view.lineX = if (!view.active) view.width - value else value
                view.invalidate()
            }

            11.toByte() -> {
                val view = target as ViewWaveMusic
                val defaultLevel = ViewWaveMusic.DEFAULT_LEVEL
                view.barCount++
                if (view.barCount > 10_000_000) {
                    view.barCount = 0
                }
                val isEven = view.barCount % 2 == 0
                // This works like the bubble branch, but bars step by 4, and the redraw happens on
                // every frame.
                if (isEven) {
                    for (bar in view.bars) {
                        if (bar.direction == 0) {
                            bar.peak -= 4
                            if (bar.peak <= 0) {
                                bar.direction = 1
                            }
                        } else {
                            bar.peak += 4
                            if (bar.peak >= 100) {
                                bar.direction = 0
                            }
                        }
                    }
                }
                view.invalidate()
            }

            12.toByte() -> {
                val view = target as MonitorItemView
                if (view.visibility == View.VISIBLE) {
                    // Advances width/180 per frame, so one sweep takes about 180 frames before
                    // wrapping to 0. For width 360, that is 2 per frame.
                    val v = view.value + view.width / 180f
                    view.value = v
                    if (v > view.width) {
                        view.value = 0f
                    }
                    view.invalidate()
                }
            }

            else -> {
                val view = target as WidgetView
                view.rotation += 6
                // Rotation grows 6 per frame. scrollOffset advances at most once per
                // timeChangeAnimDuration ms of wall-clock time, and abs still lets it advance if
                // the clock moves backwards.
                if (abs(System.currentTimeMillis() - view.lastTick) > view.timeChangeAnimDuration) {
                    view.scrollOffset++
                    view.lastTick = System.currentTimeMillis()
                }
                view.invalidate()
            }
        }
    }
}
