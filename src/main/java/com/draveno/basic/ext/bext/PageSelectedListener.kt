/*
 * ViewPager listener that forwards each selected page to an optional FragmentContainerHelper,
 * doing nothing while helper is null.
 */
package com.draveno.basic.ext.bext

import androidx.viewpager.widget.ViewPager

import net.lucode.hackware.magicindicator.FragmentContainerHelper

class PageSelectedListener : ViewPager.SimpleOnPageChangeListener() {
    var helper: FragmentContainerHelper? = null
    override fun onPageSelected(position: Int) {
        helper?.handlePageSelected(position)
    }
}
