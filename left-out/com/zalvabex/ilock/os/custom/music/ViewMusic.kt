/*
 * Draws a media-control card directly on the canvas and turns drags on its progress area into seek
 * requests. Layout rectangles, paints, text, playback state and animators all live in the attached
 * MusicController. This view reads them and writes back only the touch position, the drag flag and
 * progress during a drag. Attaching starts the controller's animators and detaching cancels them.
 * Drawing paints the card, control glyphs, scrolling text, seek bar, album art and waveform in
 * that order, and a finished drag sends the chosen progress as a local broadcast.
 */
package com.zalvabex.ilock.os.custom.music

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.session.PlaybackState
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import background.GradientBackground
import background.ImageBackground
import com.zalvabex.ilock.os.service.ServiceAccessibility
import listener.ViewClickListener
import musiccontrol.MusicController
import util.TimeFormatter
import wrapper.ServiceWrapper

class ViewMusic(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Must be set before the view is attached or drawn; while it is null, attach, detach, draw and
     * touch handling skip all controller work and only call the superclass.
     */
    var musicController: MusicController? = null

    init {
        setOnClickListener(ViewClickListener(9, this))
    }

    /**
     * Starts the text scroll only when the title or the artist measures wider than the clip area,
     * and starts the other animator only while playback is playing and that animator is not
     * already running.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val musicController = musicController ?: return
        val animator = musicController.animator
        val clipRect = musicController.clipRect
        val scrollAnimator = musicController.scrollAnimator
        // Cancelling first means each attach begins the scroll afresh instead of continuing an
        // earlier run.
        if (scrollAnimator.isRunning) {
            scrollAnimator.cancel()
        }
        if (musicController.titleBounds.width() > clipRect.width() || musicController.artistBounds.width() > clipRect.width()) {
            scrollAnimator.start()
        }
        if (musicController.playbackState?.state == PlaybackState.STATE_PLAYING && !animator.isRunning) {
            animator.start()
        }
    }

    /**
     * Stops both animators while the view is off the window; onAttachedToWindow decides again
     * whether each should run.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val musicController = musicController ?: return
        val animator = musicController.animator
        val scrollAnimator = musicController.scrollAnimator
        if (scrollAnimator.isRunning) {
            scrollAnimator.cancel()
        }
        if (animator.isRunning) {
            animator.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val musicController = musicController ?: return
        val waveform = musicController.waveform
        val clipRect = musicController.clipRect
        val prevRect = musicController.prevRect
        val nextRect = musicController.nextRect
        val iconTypeface = musicController.iconTypeface
        val waveRect = musicController.waveRect
        val location = musicController.location
        val playPauseRect = musicController.playPauseRect
        val baseSize = musicController.baseSize
        val shaderMatrix = musicController.shaderMatrix
        val density = musicController.density
        val paint = musicController.paint
        paint.style = Paint.Style.FILL
        // The corner radius scales with the canvas height, so a 500-pixel-high canvas gets a
        // radius of 72.
        val cornerRadius = (72f * canvas.height.toFloat()) / 500f
        paint.color = Color.WHITE
        // For a gradient or image background, a white rounded shape and then the background paint
        // over the full rectangle are drawn into one offscreen layer, followed by a white fill at
        // alpha 210 on top; any other background gets only the white fill at alpha 250.
        if (musicController.background is GradientBackground || musicController.background is ImageBackground) {
            val saveLayer = canvas.saveLayer(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), null)
            canvas.drawRoundRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), cornerRadius, cornerRadius, paint)
            getLocationOnScreen(location)
            // Shift the shared background shader so it lines up with this view's position on screen
            val shader = (musicController.background!!.value as Paint).shader
            if (shader != null) {
                shader.getLocalMatrix(shaderMatrix)
            }
            // Translating by the negative screen position makes the shader sample the area under
            // this view, so the background lines up with the screen rather than with the view.
            shaderMatrix.postTranslate((-location[0]).toFloat(), -location[1].toFloat())
            val shader2 = (musicController.background!!.value as Paint).shader
            if (shader2 != null) {
                shader2.setLocalMatrix(shaderMatrix)
            }
            canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), musicController.background!!.value as Paint)
            canvas.restoreToCount(saveLayer)
            // Undoes the shift, so the shared shader's matrix returns to the value read above for
            // the next view that draws with this paint.
            shaderMatrix.postTranslate(location[0].toFloat(), location[1].toFloat())
            val shader3 = (musicController.background!!.value as Paint).shader
            shader3?.setLocalMatrix(shaderMatrix)
            paint.alpha = 210
        } else {
            paint.alpha = 250
        }
        canvas.drawRoundRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), cornerRadius, cornerRadius, paint)
        paint.color = Color.BLACK
        paint.textAlign = Paint.Align.CENTER
        paint.typeface = iconTypeface
        paint.textSize = baseSize.toFloat() * 0.06f
        // Each glyph's baseline sits 0.351 of the text size below its rectangle's centre; at text
        // size 60 that is about 21 pixels.
        canvas.drawText("\udbc0\ude8a", nextRect.centerX(), nextRect.centerY() + paint.textSize * 0.351f, paint)
        canvas.drawText("\udbc0\ude8c", prevRect.centerX(), prevRect.centerY() + paint.textSize * 0.351f, paint)
        paint.textSize = baseSize.toFloat() * 0.09f
        if (musicController.playbackState?.state == PlaybackState.STATE_PLAYING) {
            canvas.drawText("\udbc0\ude86", playPauseRect.centerX(), playPauseRect.centerY() + paint.textSize * 0.351f, paint)
        } else {
            canvas.drawText("\udbc0\ude84", playPauseRect.centerX(), playPauseRect.centerY() + paint.textSize * 0.351f, paint)
        }
        musicController.cover?.draw(canvas)
        paint.textAlign = Paint.Align.LEFT
        // Title and artist are clipped to clipRect, and the title is drawn shifted by
        // clipRect.left minus the controller's scrollX.
        canvas.save()
        canvas.clipRect(clipRect)
        canvas.translate(clipRect.left - musicController.scrollX, 0f)
        if (musicController.title != null) {
            paint.textSize = baseSize.toFloat() * musicController.titleSize
            paint.typeface = musicController.titleTypeface
            canvas.drawText(musicController.title!!, 0.0f, musicController.titleBaseline, paint)
        }
        if (musicController.artist != null) {
            paint.alpha = 120
            paint.textSize = baseSize.toFloat() * musicController.artistSize
            paint.typeface = iconTypeface
            // This second translation stacks on the first, so the artist ends up drawn at
            // clipRect.left minus scrollGap.
            canvas.translate(musicController.scrollX - musicController.scrollGap, 0.0f)
            canvas.drawText(musicController.artist!!, 0.0f, musicController.artistBaseline, paint)
        }
        canvas.restore()
        paint.color = Color.parseColor("#24282A")
        // Seek-bar positions scale with density over 500; with density 1000 the bar starts at
        // x=336, runs 1688 pixels and sits at y=564.
        val seekY = (282 * density) / 500f
        // Without metadata both labels show dashes; otherwise the left-aligned label at the right
        // end shows duration minus progress, and the right-aligned label at the left end shows
        // progress.
        val pastTime = if (musicController.mediaMetadata == null) "--:--" else TimeFormatter.format(musicController.duration - musicController.progress, true)
        val nextTime = if (musicController.mediaMetadata == null) "-:--" else TimeFormatter.format(musicController.progress, false)
        paint.textSize = baseSize.toFloat() * 0.028f
        canvas.drawText(pastTime, (1045 * density) / 500f, seekY, paint)
        paint.textAlign = Paint.Align.RIGHT
        canvas.drawText(nextTime, (133 * density) / 500f, seekY, paint)
        val seekWidth = (844 * density) / 500f
        val left = (168 * density) / 500f
        paint.strokeWidth = (21 * density) / 500f
        paint.alpha = 40
        // The track is drawn at alpha 40. The filled part covers seekWidth times progress over
        // duration, drawn only when both are positive, which keeps the division off zero; progress
        // 30000 of 120000 over 1688 pixels fills 422.
        canvas.drawLine(left, seekY - paint.strokeWidth / 2.0f, left + seekWidth, seekY - paint.strokeWidth / 2.0f, paint)
        paint.alpha = 255
        if (musicController.progress > 0 && musicController.duration > 0) {
            canvas.drawLine(left, seekY - paint.strokeWidth / 2.0f, (seekWidth * musicController.progress) / musicController.duration + left, seekY - paint.strokeWidth / 2.0f, paint)
        }
        if (musicController.albumArt != null) {
            paint.alpha = 255
            canvas.save()
            canvas.clipPath(musicController.albumClipPath)
            // Bitmap filtering is switched on only for the album art, and afterwards the flags are
            // set back to anti-aliasing alone.
            paint.flags = Paint.FILTER_BITMAP_FLAG
            canvas.drawBitmap(musicController.albumArt!!, null, musicController.albumRect, paint)
            paint.flags = Paint.ANTI_ALIAS_FLAG
            canvas.restore()
        }
        paint.strokeWidth = density * 0.01f
        paint.alpha = 150
        // Each waveform sample becomes a vertical line, density times 0.02 apart. While playing,
        // its half-height is the waveRect height times the amplitude over 200, so amplitude 50 in
        // a 100-high rect gives 25. Otherwise every line has a half-height of 1.
        var i2 = 0
        val size = waveform.size
        while (i2 < size) {
            var height = 1.0f
            if (musicController.playbackState?.state == PlaybackState.STATE_PLAYING) {
                height = (waveRect.height() * waveform[i2].amplitude) / 200
            }
            val x = waveRect.left + i2 * density * 0.02f
            canvas.drawLine(x, waveRect.centerY() - height, x, waveRect.centerY() + height, paint)
            i2++
        }
    }

    /**
     * A down inside progressRect starts a drag, moves turn the x position into progress, and up or
     * cancel ends the drag and broadcasts the final progress. The superclass result is always
     * returned, so the click listener set in init still gets its events.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val musicController = musicController
        if (musicController != null) {
            val seekHandler = musicController.seekHandler
            val progressRect = musicController.progressRect
            if (event.action == MotionEvent.ACTION_DOWN) {
                musicController.downX = event.x
                musicController.downY = event.y
            }
            if (event.action == MotionEvent.ACTION_DOWN) {
                musicController.dragging = progressRect.contains(event.x, event.y)
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (musicController.dragging) {
                    musicController.dragging = false
                    val progress = musicController.progress
                    // The broadcast goes through the accessibility service's application context,
                    // reached through the seek handler's owner; the casts throw if the owner or
                    // the service is of another type.
                    val serviceHolder = (seekHandler.owner as ServiceWrapper).host.serviceHolder
                    val intent = Intent("com.zalvabex.ilock.os.action_music")
                    intent.putExtra("key_music_progress", progress)
                    LocalBroadcastManager.getInstance((serviceHolder.service as ServiceAccessibility).applicationContext)
                        .sendBroadcast(intent)
                }
            } else if (event.action == MotionEvent.ACTION_MOVE && musicController.dragging) {
                var d = event.x - progressRect.left
                // x is clamped to the 0..width range. With left 100, width 400 and duration
                // 200000, a touch at x=300 gives d=200 and progress 100000.
                d = if (d < 0) 0f else if (d > progressRect.width()) progressRect.width().toFloat() else d
                musicController.progress = ((d * musicController.duration) / progressRect.width()).toLong()
                seekHandler.seek(progressRect)
            }
        }
        return super.onTouchEvent(event)
    }
}
