/*
 * Draws the lock screen background by passing onDraw to a BackgroundLockManager, and sends theme,
 * activity, animation and blur changes to that manager's painters. The manager runs on the
 * activity's lifecycleScope when the context is an AppCompatActivity, and otherwise on a scope
 * this view creates, which only cancelScope ends. setThemeLock loads an ItemLock into the time,
 * widget and layer painters and builds a background painter from its type, which the getBg methods
 * then return by class.
 */
package com.zalvabex.ilock.os.service.lockscreen.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import backgrounds.ColorsBackgroundPainter
import backgrounds.DefaultBackgroundPainter
import backgrounds.EmojiBackgroundPainter
import backgrounds.ImageBackgroundPainter

import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock

import coroutines.CoroutineDispatchers
import coroutines.CoroutineScope
import coroutines.Coroutines
import coroutines.JobKey
import coroutines.RootJob

import effects.RenderEffects

import layers.LayerLoadTask

import lockmanager.BackgroundChangeListener
import lockmanager.BackgroundLockManager

import timepainter.TimePainter

import utils.AppUtils
import utils.ContextUtils

class ViewBackground(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    /**
     * Null for an AppCompatActivity context, which uses lifecycleScope instead; otherwise a
     * main-dispatcher scope with its own root job.
     */
    val scope: CoroutineScope? =
        if (context is AppCompatActivity) null else Coroutines.createScope(
            ContextUtils.plus(RootJob(), CoroutineDispatchers.main)
        )

    // Khởi tạo BackgroundLockManager
    val backgroundLockManager: BackgroundLockManager =
        BackgroundLockManager(context,
            if (context is AppCompatActivity) {
                context.lifecycleScope
            } else {
                scope!!
            }, this)


    init {
        setBackgroundColor(Color.BLACK)
    }

    fun setAnimating(animating: Boolean) {
        // The isRunning checks stop repeated calls from restarting a running animator or
        // cancelling a stopped one.
        backgroundLockManager.animator.apply {
            if (animating) {
                if (!isRunning) {
                    start()
                }
            } else {
                if (isRunning) {
                    cancel()
                }
            }
        }
    }

    fun cancelScope() {
        // Does nothing when lifecycleScope is in use; otherwise it cancels the scope's job, which
        // also stops coroutines launched on it, and throws IllegalStateException if the scope has
        // no job.
        val scope = scope ?: return
        val job = scope.coroutineContext.get(JobKey.KEY)
            ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
        job.cancel(null)
    }

    fun setActive(isActive: Boolean) {
        backgroundLockManager.apply {
            widgetPainters.also { painters ->
                if (isActive) {
                    effectPainter.restart()
                    timePainter.updateTime()

                    // Widget loại 1: thời tiết
                    itemLock?.widgets?.find { it.type == 1 }?.let {
                        painters.weatherPainter.apply {
                            settingWeather.update(AppUtils.getPrefs(context).settingWeather)
                            weatherUnit = AppUtils.getPrefs(context).weatherUnit
                        }
                    }
                    itemLock?.widgets?.find { it.type == 2 }?.let {
                        painters.secondaryPainter.refresh()
                    }
                } else {
                    // The lock icon depends on whether a non-empty password is stored. With one,
                    // it goes to maxOffset at rotation 0 with a cleared path. Without one, it goes
                    // to offset 0 at rotation 180. Its bounds are then recomputed and passed to
                    // onInvalidate.
                    lockIconPainter.apply {
                        hasPassword = AppUtils.getPrefs(backgroundLockManager.context).password.length > 0
                        if (hasPassword) {
                            offset = maxOffset
                            rotation = 0F
                            path.reset()
                        } else {
                            offset = 0F
                            rotation = 180F
                        }
                        updateBounds()
                        onInvalidate.invoke(bounds)
                    }
                }
            }

            (backgroundPainter as? DefaultBackgroundPainter)?.setActive(isActive)
        }
    }

    /**
     * Refreshes the clock and widgets, drops the layer image and mask, launches a LayerLoadTask to
     * load them again, then asks for a redraw.
     */
    fun reset() {
        backgroundLockManager.apply {
            timePainter.updateTime()
            widgetPainters.update()
            layerPainter.apply {
                image = null
                mask = null
                Coroutines.launch(scope, null, LayerLoadTask(this, null, 0), 3)
            }
            view.invalidate()
        }
    }

    /**
     * Returns the background painter only when it is this class, and null otherwise; getBgEmoji
     * and getBgImage do the same.
     */
    fun getBgColors(): ColorsBackgroundPainter? {
        val bg = backgroundLockManager.backgroundPainter
        if (bg is ColorsBackgroundPainter) {
            return bg
        }
        return null
    }

    fun getBgEmoji(): EmojiBackgroundPainter? {
        val bg = backgroundLockManager.backgroundPainter
        if (bg is EmojiBackgroundPainter) {
            return bg
        }
        return null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // super.onDraw fills the black background first, so the manager's painters draw on top of
        // it.
        backgroundLockManager.draw(canvas)
    }

    fun setShowPass(show: Boolean) {
        backgroundLockManager.apply {
            view.also {
                if (show) {
                    // On API 31 and up, blur is applied and cleared as a RenderEffect on the view;
                    // older versions toggle isBlurred and invalidate instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        it.setRenderEffect(RenderEffects.createBlurEffect())
                    } else {
                        isBlurred = true
                        view.invalidate()
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        RenderEffects.clearRenderEffect(it)
                    } else {
                        isBlurred = false
                        view.invalidate()
                    }
                }
            }
        }
    }

    fun getBgImage(): ImageBackgroundPainter? {
        val bg = backgroundLockManager.backgroundPainter
        if (bg is ImageBackgroundPainter) {
            return bg
        }
        return null
    }

    fun setThemeLock(itemLock: ItemLock) {
        backgroundLockManager.apply {
            this.itemLock = itemLock

            // Cập nhật TimePainter
            timePainter.apply {
                timeItem = itemLock.timeItem
                // The label size is fitted to textRect using "Ag" with the default typeface, and
                // the number size to numberRect using "09" with numberTypeface. The order matters:
                // each size is measured with the typeface set just before it.
                paint.apply {
                    color = timeItem.color
                    typeface = null
                }
                textSize = TimePainter.fitTextSize(textRect.height(), paint, "Ag")
                paint.typeface = numberTypeface
                numberSize = TimePainter.fitTextSize(numberRect.height(), paint, "09")
                updateTime()
                updateLayout()
            }

            // Cập nhật WidgetPainterHolder
            widgetPainters.apply {
                this.itemLock = itemLock
                update()
            }

            // Cập nhật LayerPainter
            layerPainter.apply {
                // As in reset, the layer image and mask are cleared and reloaded for the new
                // theme.
                this.itemLock = itemLock
                image = null
                mask = null
                Coroutines.launch(scope, null, LayerLoadTask(this, null, 0), 3)
            }

            // Cập nhật hoặc khởi tạo BackgroundPainter
            backgroundPainter?.release()
            // The old painter was released just above. Type 0 gives emoji, 2 image, 3 colors, and
            // any other value, 1 included, gives the default; each new painter gets a
            // BackgroundChangeListener.
            backgroundPainter = when (itemLock.backgroundItem.type) {
                0 -> EmojiBackgroundPainter(scope, context, itemLock.backgroundItem)
                2 -> ImageBackgroundPainter(scope, context, itemLock.backgroundItem)
                3 -> ColorsBackgroundPainter(scope, context, itemLock.backgroundItem)
                else -> DefaultBackgroundPainter(scope, context)
            }.also {
                it.listener = BackgroundChangeListener(this, 2)
            }

            // Đồng bộ nền
            if (backgroundPainter is ImageBackgroundPainter || backgroundPainter is EmojiBackgroundPainter) {
                // Only image and emoji backgrounds are shared with the time, widget and layer
                // painters; colors and default set theirs to null.
                timePainter.background = backgroundPainter
                widgetPainters.background = backgroundPainter
                layerPainter.background = backgroundPainter
            } else {
                timePainter.background = null
                widgetPainters.background = null
                layerPainter.background = null
            }

            view.invalidate()
        }
    }
}
