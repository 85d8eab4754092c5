package com.draveno.basic.ext.bext

import androidx.viewpager.widget.ViewPager

import k.a.a.a.a

class PageSelectedListener : ViewPager.SimpleOnPageChangeListener() {
    var helper: a? = null
    /**
     * Does nothing until helper is assigned.
     */
    override fun onPageSelected(position: Int) {
        helper?.h(position)
    }
}
