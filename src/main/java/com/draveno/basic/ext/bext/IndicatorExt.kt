package com.draveno.basic.ext.bext

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import app.ui.view.ClickUtils

import com.draveno.basic.R

import k.a.a.a.a
import k.a.a.a.e.c.a.c
import k.a.a.a.e.c.a.d

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

fun <Data> MagicIndicator.asSlidingBlockNormalSelect(
    dataList: List<Data>?,
    height:Int,
    padding: Int,
    viewPager: Any?,
    onTitleView: (Context, MagicIndicator, List<Data>?, Int) -> d,
    onSelect: ((Data?, Int) -> Unit)?,
    defaultSelect: Int
) {

    // A helper is created only when viewPager is neither ViewPager nor ViewPager2. Pagers are
    // driven through bindPager, so title clicks need the helper only in the other case.
    val helper: a? = if (viewPager is ViewPager || viewPager is ViewPager2) null
    else {
        a(this).apply {
            j(300)
        }
    }

    setBackgroundResource(R.drawable.bg_flow_center_indicator)
    val commonNavigator = CommonNavigator(context)
    commonNavigator.setAdjustMode(true)
    commonNavigator.setAdapter(object : k.a.a.a.e.c.a.a() {
        override fun a(): Int {
            return dataList?.size ?: 0
        }

        override fun c(
            context: Context,
            index: Int
        ): d {
            val iPagerTitleView = onTitleView(
                context,
                this@asSlidingBlockNormalSelect,
                dataList,
                index
            )
            // A click handler is attached only when the title is a View. Repeat clicks within 500
            // ms are ignored.
            if (iPagerTitleView is View) {
                ClickUtils.setOnClickNoRepeat(iPagerTitleView, 500L) {
                    when (viewPager) {
                        is ViewPager -> viewPager.currentItem = index
                        is ViewPager2 -> viewPager.currentItem = index
                        else -> {
                            helper?.h(index)
                        }
                    }
                    // index is within dataList, since the title count comes from the same list.
                    onSelect?.invoke(dataList?.get(index), index)
                }
            }
            return iPagerTitleView
        }

        override fun b(context: Context): c {
            val indicator = LinePagerIndicator(context)
            // 设置指示器固定高度
            val indicatorHeight = k.a.a.a.e.b.a(context, (height - padding * 2).toDouble()).toFloat()
            indicator.setLineHeight(indicatorHeight)
            indicator.setRoundRadius(indicatorHeight / 2) // 圆角为高度的一半

            // 设置Y轴偏移使指示器居中
            indicator.setYOffset(k.a.a.a.e.b.a(context, padding.toDouble()).toFloat())
            indicator.setColors(Color.parseColor("#ffffff"))

            // The same padding is applied horizontally so the block is inset evenly.
            indicator.setXOffset(
                k.a.a.a.e.b.a(context, padding.toDouble()).toFloat()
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

        commonNavigator.setReselectWhenLayout(false)
    }, 200)

// 保持初始选中
    helper?.h(defaultSelect)
}

fun MagicIndicator.bindPager(viewPager: Any?) {
    // Null or any other type binds nothing.
    when (viewPager) {
        is ViewPager -> viewPager.let {
            k.a.a.a.c.a(this, it)
        }
        is ViewPager2 -> viewPager?.let {
            ViewPager2Helper.bind(this, it)  // ViewPager2Helper自动绑定
        }
    }
}
