/*
 * Sets a FragmentStateAdapter on the pager that serves fragments from the given list by position,
 * optionally turns off swiping, and returns the pager for chaining.
 */
package com.draveno.basic.ext.bext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.init(fragmentActivity: FragmentActivity, fragments: List<Fragment>, userInputEnabled: Boolean = true): ViewPager2 {
    isUserInputEnabled = userInputEnabled
    adapter = object : FragmentStateAdapter(fragmentActivity) {
        // The list is read on each call, so the count follows its size at that moment.
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    return this
}
