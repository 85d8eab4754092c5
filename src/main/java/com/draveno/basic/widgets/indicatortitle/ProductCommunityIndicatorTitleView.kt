/*
 * Supplies a MagicIndicator pager title as a centered LinearLayout around one ShapeTextView at
 * text size 13, swapping the text color, right drawable and its own background as the tab changes
 * state. onLeave applies clipTextColor, rightArrows and clipBackground; onEnter restores
 * textColor, rightArrowsUn and normalBackground. onSelected and onDeselected do nothing. The text
 * setter pushes to the child at once, but the color, drawable and background fields are read only
 * in init and those callbacks.
 */
package com.draveno.basic.widgets.indicatortitle

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.ui.view.setCompoundDrawablesRes
import com.draveno.basic.R
import com.draveno.basic.widgets.ShapeTextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

/**
 *     desc   : 标题叠加背景view
 */
class ProductCommunityIndicatorTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), IMeasurablePagerTitleView {

    /**
     * Every assignment, null included, is forwarded straight to the child view.
     */
    var text: String? = ""
        set(value) {
            field = value
            textView?.text = value
        }

    @ColorInt
    var textColor: Int = 0

    @ColorInt
    var clipTextColor: Int = 0

    @DrawableRes
    var rightArrows: Int = 0

    @DrawableRes
    var rightArrowsUn: Int = 0

    /**
     * Neither background is set in init; the view gets one only when onLeave or onEnter
     * runs.
     */
    @DrawableRes
    var normalBackground: Int = R.drawable.bg_product_community_indicator_unselect

    @DrawableRes
    var clipBackground: Int = R.drawable.bg_product_community_indicator_select

    /**
     * textView is created only in init, so the safe calls below always find it after construction.
     */
    private var textView: ShapeTextView? = null

    /**
     * init runs after property defaults, so text color 0 and arrow 0 are applied; later changes to
     * textColor or rightArrowsUn show only after onEnter.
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
     * Progress and direction are ignored, so each call applies the whole clip state at once
     * instead of blending it.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        textView?.setCompoundDrawablesRes(right = rightArrows)
        textView?.setTextColor(clipTextColor)

        setBackgroundResource(clipBackground)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        textView?.setCompoundDrawablesRes(right = rightArrowsUn)
        textView?.setTextColor(textColor)

        // Reverts the background to normalBackground, undoing onLeave.
        setBackgroundResource(normalBackground)
    }

    /**
     * All content bounds are reported as 0, whatever the text layout.
     */
    override fun getContentLeft() = 0

    override fun getContentTop() = 0

    override fun getContentRight() = 0

    override fun getContentBottom() = 0
}
