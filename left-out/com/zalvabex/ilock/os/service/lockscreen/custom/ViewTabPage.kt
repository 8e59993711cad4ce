/*
 * Draws a page indicator: a light pill centered horizontally, with one dot per page and the
 * current page's dot in black. setMaxPage sizes the pill and spaces the dots, and setPage chooses
 * the highlighted dot and redraws.
 */
package com.zalvabex.ilock.os.service.lockscreen.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import utils.AppUtils

class ViewTabPage(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Scaled from a 1284-wide baseline, where a dot is 24 px wide and a gap is 28 px.
     */
    private val dotSize = 24F * AppUtils.getScreenWidth(context) / 1284F
    private val dotGap = 28F * AppUtils.getScreenWidth(context) / 1284F

    private var maxPage = 0
    private var currentPage = 0
    private var totalWidth = 0F
    private var stepWidth = 0F

    init {
        paint.color = Color.WHITE
        paint.textAlign = Paint.Align.CENTER
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = Color.parseColor("#efffffff")
        val r = height / 2F
        val startX = ((width - totalWidth) / 2F)
        canvas.drawRoundRect(startX, 0F, (width + totalWidth) / 2F, height.toFloat(), r, r, paint)

        for (i in 0..<maxPage) {
            if (i == currentPage) {
                paint.color = Color.BLACK
            } else {
                paint.color = Color.parseColor("#3a000000")
            }
            canvas.drawCircle(startX + (i + 1) * stepWidth, height / 2F, dotSize / 2, paint)
        }
    }

    fun setMaxPage(max: Int) {
        maxPage = max
        // The pill holds max dots and max+1 gaps. For max 3 at the baseline, totalWidth is 184 and
        // stepWidth is 46, so the dot centers fall at 46, 92 and 138. This method does not
        // invalidate.
        totalWidth = max * (dotGap + dotSize) + dotGap
        stepWidth = totalWidth / (max + 1)
    }

    fun setPage(index: Int) {
        currentPage = index
        invalidate()
    }
}
