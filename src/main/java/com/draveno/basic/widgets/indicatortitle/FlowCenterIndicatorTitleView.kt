/*
 * Supplies a MagicIndicator pager title as a centered LinearLayout holding one ShapeTextView at
 * text size 13. The text setter writes straight through to the child, whereas textColor,
 * clipColor, rightArrows and rightArrowsUn are read only in init, onLeave and onEnter. onLeave
 * switches to clipColor and the rightArrows drawable, and onEnter switches back; onSelected and
 * onDeselected do nothing.
 */
package com.draveno.basic.widgets.indicatortitle

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.ui.view.setCompoundDrawablesRes
import com.draveno.basic.widgets.ShapeTextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

/**
 *     desc   : 居中标题view，选中时切换文字颜色和右侧箭头
 */
class FlowCenterIndicatorTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), IMeasurablePagerTitleView {

    var text: String? = ""
        set(value) {
            field = value
            textView?.text = value
        }

    @ColorInt
    var textColor: Int = 0

    @ColorInt
    var clipColor: Int = 0

    @DrawableRes
    var rightArrows: Int = 0

    @DrawableRes
    var rightArrowsUn: Int = 0


    /**
     * textView is assigned only in init, so after construction the ?. calls always reach it.
     */
    private var textView: ShapeTextView? = null

    /**
     * init runs after the property defaults, so it applies color 0 and arrow 0; values set
     * afterwards show only once onLeave or onEnter runs.
     */
    init {
        textView = ShapeTextView(context)
        textView?.setTextSize(13f)
        textView?.setTextColor(textColor)
        textView?.setCompoundDrawablesRes(right = rightArrowsUn)

        addView(textView)
        gravity = Gravity.CENTER
    }

    override fun onSelected(index: Int, totalCount: Int) {
    }

    /**
     * leavePercent and leftToRight are ignored, so the whole switch happens on the first call
     * instead of following scroll progress.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        textView?.setCompoundDrawablesRes(right = rightArrows)
        textView?.setTextColor(clipColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
    }

    /**
     * Restores rightArrowsUn and textColor, undoing onLeave.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        textView?.setCompoundDrawablesRes(right = rightArrowsUn)
        textView?.setTextColor(textColor)
    }

    /**
     * All four content bounds report 0, wherever the text actually sits.
     */
    override fun getContentLeft() = 0

    override fun getContentTop() = 0

    override fun getContentRight() = 0

    override fun getContentBottom() = 0
}
