/*
 * Banner page indicator that draws the current page as an 8 by 4 dp rounded bar and the other
 * pages as 4 dp circles, 4 dp apart. Sizes come from its own indicatorConfig, while the page count
 * and current page come from the base class's config. onMeasure sizes the view to fit the row
 * exactly, and both the drawing and the custom measuring are skipped for one page or none.
 */
package com.ralretro.fenshen.widgets.indicatortitle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.draveno.basic.ext.bext.dpToPxForView
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.BaseIndicator

class HomeIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): BaseIndicator(context, attrs, defStyleAttr) {
    private var indicatorConfig = IndicatorConfig()
    var rectF: RectF = RectF()

    init {
        indicatorConfig.height=this.dpToPxForView(4f)
        indicatorConfig.selectedWidth=this.dpToPxForView(8f)
        indicatorConfig.normalWidth=this.dpToPxForView(4f) // 也是当前圆点宽度
        indicatorConfig.indicatorSpace=this.dpToPxForView(4f)
        indicatorConfig.radius=this.dpToPxForView(4f)
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var itemWidthSpaceSum = 0
        var left = 0f
        // A single page or none draws no dots.
        if (config.indicatorSize <= 1) return
        for (index in 0 until  config.indicatorSize) {
            if (config.currentPosition == index) { //draw selected
                mPaint.color=Color.parseColor("#FFFFFFFF")
                rectF.set(left, 0f, indicatorConfig.selectedWidth + left, indicatorConfig.height.toFloat())
                itemWidthSpaceSum = indicatorConfig.selectedWidth + indicatorConfig.indicatorSpace
                canvas.drawRoundRect(
                    rectF,
                    indicatorConfig.radius.toFloat(),
                    indicatorConfig.radius.toFloat(),
                    mPaint
                )
            } else {
                mPaint.isAntiAlias=true
                mPaint.style=Paint.Style.FILL
                mPaint.color=Color.parseColor("#80FFFFFF")
                canvas.drawCircle(left + indicatorConfig.normalWidth / 2,
                    (indicatorConfig.height / 2).toFloat(),
                    indicatorConfig.height/2f,
                    mPaint)
                itemWidthSpaceSum = indicatorConfig.normalWidth + indicatorConfig.indicatorSpace
            }

            // Example at density 1 with three pages and current page 1: a circle at 0 to 4, the
            // bar at 8 to 16, and a circle at 20 to 24.
            left+=itemWidthSpaceSum

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (config.indicatorSize <= 1) return

        // This is the same width the drawing loop covers: at density 1 with three pages, 8 + 4
        // times 2 + 4 times 2 = 24 px.
        setMeasuredDimension(
            (indicatorConfig.selectedWidth
                    + indicatorConfig.normalWidth * (config.indicatorSize - 1)
                    + indicatorConfig.indicatorSpace * (config.indicatorSize - 1)),
            indicatorConfig.height
        )
    }

}
