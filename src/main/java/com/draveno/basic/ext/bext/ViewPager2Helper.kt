/*
 * Connects a ViewPager2 to an optional MagicIndicator and page-selected listener through an
 * IndicatorPageChangeCallback.
 */
package com.draveno.basic.ext.bext

import androidx.viewpager2.widget.ViewPager2

import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPager2Helper {
    /**
     * 绑定ViewPager
     *
     * @param viewPager     ViewPager
     * @param listener      Listener
     */
    fun bind(indicator: MagicIndicator? = null, viewPager: ViewPager2, listener: ((Int) -> Unit)? = null) {
        // Each call registers another callback, so binding the same pager twice delivers every
        // event twice.
        viewPager.registerOnPageChangeCallback(IndicatorPageChangeCallback(indicator, listener))
    }
}
