/*
 * Sets up a MagicIndicator as a row of caller-built titles with a rounded white block sliding
 * under the selected one. It binds the indicator to a ViewPager or a ViewPager2; for any other
 * value it uses a FragmentContainerHelper. A title click moves whichever target is in use, then
 * reports the item through onSelect. bindPager links pager scrolling back to the indicator.
 */
package com.draveno.basic.ext.bext

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import app.ui.view.clickNoRepeat

import com.draveno.basic.R

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

fun <Data> MagicIndicator.asSlidingBlockNormalSelect(
    dataList: List<Data>?,
    height:Int,
    padding: Int,
    viewPager: Any?,
    onTitleView: (Context, MagicIndicator, List<Data>?, Int) -> IPagerTitleView,
    onSelect: ((Data?, Int) -> Unit)?,
    defaultSelect: Int
) {

    // A helper exists only when no pager is given. It then drives the indicator directly and
    // animates each switch over 300 ms.
    val helper: FragmentContainerHelper? = if (viewPager is ViewPager || viewPager is ViewPager2) null
    else {
        FragmentContainerHelper(this).apply {
            setDuration(300)
        }
    }

    setBackgroundResource(R.drawable.bg_flow_center_indicator)
    val commonNavigator = CommonNavigator(context)
    // Adjust mode spreads the titles across the indicator's width.
    commonNavigator.setAdjustMode(true)
    commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return dataList?.size ?: 0
        }

        override fun getTitleView(
            context: Context,
            index: Int
        ): IPagerTitleView {
            val iPagerTitleView = onTitleView(
                context,
                this@asSlidingBlockNormalSelect,
                dataList,
                index
            )
            if (iPagerTitleView is View) {
                // Only titles that are Views get this click handler. Others are still shown, but
                // this code adds no click handling to them.
                iPagerTitleView.clickNoRepeat(500L) {
                    when (viewPager) {
                        is ViewPager -> viewPager.currentItem = index
                        is ViewPager2 -> viewPager.currentItem = index
                        else -> {
                            helper?.handlePageSelected(index)
                        }
                    }
                    // This runs after the switch. index is below getCount, so get stays in range
                    // whenever dataList is non-null.
                    onSelect?.invoke(dataList?.get(index), index)
                }
            }
            return iPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // 设置指示器固定高度
            val indicatorHeight = UIUtil.dip2px(context, (height - padding * 2).toDouble()).toFloat()
            indicator.setLineHeight(indicatorHeight)
            indicator.setRoundRadius(indicatorHeight / 2) // 圆角为高度的一半

            // 设置Y轴偏移使指示器居中
            indicator.setYOffset(UIUtil.dip2px(context, padding.toDouble()).toFloat())
            indicator.setColors(Color.parseColor("#ffffff"))

            indicator.setXOffset(
                UIUtil.dip2px(context, padding.toDouble()).toFloat()
            )
            return indicator
        }
    })
    setNavigator(commonNavigator)

    // 绑定ViewPager
    bindPager(viewPager)
    // 延迟强制刷新布局
    this.postDelayed({
        // 强制重新布局
        this.invalidate()
        this.requestLayout()

        // After the delayed relayout, this stops the navigator from reselecting the current item
        // on later layouts.
        commonNavigator.setReselectWhenLayout(false)
    }, 200)

// 保持初始选中
    helper?.handlePageSelected(defaultSelect)
}

fun MagicIndicator.bindPager(viewPager: Any?) {
    // Any other type, including null, is left unbound.
    when (viewPager) {
        is ViewPager -> viewPager.let {
            ViewPagerHelper.bind(this, it)
        }
        is ViewPager2 -> viewPager.let {
            ViewPager2Helper.bind(this, it)  // ViewPager2Helper自动绑定
        }
    }
}
