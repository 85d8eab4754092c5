/*
 * Draws a Banner page indicator as a row in which the current page is an opaque white rounded bar
 * and every other page is a semi-transparent white dot. The page count and current position come
 * from the base class config, while all sizes come from a private IndicatorConfig filled in init.
 * onDraw walks the pages left to right, moving an x cursor by each item's width plus the gap.
 * onMeasure computes the same total width, so the row fits exactly.
 */
package com.draveno.basic.widgets.indicatortitle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.draveno.basic.ext.bext.dpToPxForView
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.BaseIndicator

class HomeIndicator @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseIndicator(context, attrs, defStyleAttr) {

    /**
     * 配置类的实例化对象
     */
    private val indicatorConfig: IndicatorConfig = IndicatorConfig()

    /**
     * 指示器的坐标信息
     */
    var rectF: RectF = RectF()

    init {
        indicatorConfig.setHeight(dpToPxForView(4f))
        indicatorConfig.setSelectedWidth(dpToPxForView(8f))
        indicatorConfig.setNormalWidth(dpToPxForView(4f))
        indicatorConfig.setIndicatorSpace(dpToPxForView(4f))
        indicatorConfig.setRadius(dpToPxForView(4f))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size: Int = config.indicatorSize
        //size小于等于1，说明只有1个，就不需要显示了
        if (size <= 1) {
            return
        }
        // This is the x cursor for the next item. Example: 3 pages, current 1, selected width 8,
        // normal width 4, space 4. The first dot is centered at 2 and the cursor moves to 8; the
        // bar runs from 8 to 16 and the cursor moves to 20; the last dot is centered at 22 and
        // ends at 24.
        var left = 0f
        for (i in 0 until size) {
            val currentItemWidth: Int
            if (config.currentPosition == i) {
                //绘制选中的形状
                mPaint.color = Color.parseColor("#FFFFFFFF")

                //计算出宽度
                currentItemWidth = indicatorConfig.getSelectedWidth()
                rectF.set(left, 0f, left + currentItemWidth, indicatorConfig.getHeight().toFloat())
                canvas.drawRoundRect(rectF, indicatorConfig.getRadius().toFloat(), indicatorConfig.getRadius().toFloat(), mPaint)

                //指示器之间的间隙
                left += currentItemWidth + indicatorConfig.getIndicatorSpace()
            } else {
                // mPaint is shared across items, so these anti-alias and fill settings stay in
                // force when a later selected bar is drawn.
                mPaint.isAntiAlias = true
                mPaint.style = Paint.Style.FILL
                mPaint.color = Color.parseColor("#80FFFFFF")
                currentItemWidth = indicatorConfig.getNormalWidth()
                // The dot's radius is half the configured height, and the dot sits vertically
                // centered in its normal-width slot.
                canvas.drawCircle(left + currentItemWidth / 2, (indicatorConfig.getHeight() / 2).toFloat(), indicatorConfig.getHeight().toFloat() / 2, mPaint)

                //指示器之间的间隙
                left += currentItemWidth + indicatorConfig.getIndicatorSpace()
            }
        }
    }

    /**
     * With one page or none, the measurement from super is kept as it is.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size: Int = config.indicatorSize
        //size小于等于1，说明只有1个，就不需要显示了
        if (size <= 1) {
            return
        }

        //计算宽度
        val width: Int =
                (size - 1) * indicatorConfig.getIndicatorSpace() + (size - 1) * indicatorConfig.getNormalWidth() +
                indicatorConfig.getSelectedWidth()
        // The width is one selected bar plus size − 1 dots and gaps; the example in onDraw gives 8
        // + 2 × 4 + 2 × 4 = 24, which is where the last dot ends.
        setMeasuredDimension(width,
                indicatorConfig.getHeight())
    }

}
