/*
 * Tracks a RecyclerView's accumulated vertical scroll and reports a color whose alpha rises from 0
 * to 255 as that offset goes from 0 to scrollRange. Every onScrolled call first adds dy to the
 * running total and then invokes gradientListener, so the listener must be assigned before the
 * first scroll event or the lateinit access throws.
 */
package com.draveno.basic.ext.bext

import android.graphics.Color

import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

/**
 * 递变颜色的监听器
 *
 *   scrollView.addOnScrollListener(AutoGradientColorListener().apply {
 *             this.startColor = Color.WHITE
 *             this.scrollRange = 400
 *             this.gradientListener = { color, range, offsetProgress, scrollY ->
 *                 toolbar.setBackgroundColor(color)
 *                 toolbarTitle.setTextColor(color)
 *             }
 * @see AutoGradientColorListener.gradientListener
 * 注意gradientListener 会多次 触发，如果不是想要这种效果，可以直接不使用
 */
class AutoGradientColorListener : RecyclerView.OnScrollListener() {
    // 初始滚动为0时的颜色
    var startColor: Int = Color.TRANSPARENT
    // 可以滑动的高度
    var scrollRange: Int = 100
    // 颜色递变的监听器 color-> 当前渐变的颜色 range-> 可滑动高度 offsetProgress -> 透明度0-255  scrollY -> 已滑动的高度, 注意逻辑已经处理好了，不需要在做判断
    // 已滑动的高度
    private var scrolledY = 0

    lateinit var gradientListener: (color: Int, range: Int, offsetProgress: Float, scrollY: Int) -> Unit

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 自动记录位置
        scrolledY += dy
        when {
            // A negative total reports startColor unchanged with progress 255, the same as
            // scrolling past the range.
            scrolledY < 0 -> gradientListener.invoke(startColor, scrollRange, 255f, scrolledY)
            scrolledY in 0..scrollRange -> {
                // With scrollRange 400 and scrolledY 100, progress is 0.25 * 255 = 63.75, and
                // toInt truncates the alpha to 63.
                val offsetProgress = (scrolledY / scrollRange.toFloat()) * 255
                val newColor = ColorUtils.setAlphaComponent(startColor, offsetProgress.toInt())
                gradientListener.invoke(newColor, scrollRange, offsetProgress, scrolledY)
            }
            else -> gradientListener.invoke(startColor, scrollRange, 255f, scrolledY)
        }
    }
}
