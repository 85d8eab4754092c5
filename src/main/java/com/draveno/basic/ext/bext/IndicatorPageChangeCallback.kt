/*
 * Forwards ViewPager2 page events to a MagicIndicator so the indicator follows the pager, and
 * either the indicator or the listener may be null.
 */
package com.draveno.basic.ext.bext

import androidx.viewpager2.widget.ViewPager2

import net.lucode.hackware.magicindicator.MagicIndicator

internal class IndicatorPageChangeCallback(
        private val indicator: MagicIndicator?, private val listener: ((Int) -> Unit)? = null) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        // On selection the listener is told the position before the indicator updates.
        listener?.invoke(position)
        indicator?.onPageSelected(position)
    }
}
