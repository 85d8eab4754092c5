/*
 * MotionLayout whose transition progress follows how far a directly enclosing AppBarLayout has
 * collapsed, by listening to its offset changes once attached.
 */
package com.draveno.basic.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class ToHoAppbarMotionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : MotionLayout(context, attrs, defStyle), AppBarLayout.OnOffsetChangedListener {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Offset runs from 0 down to minus the scroll range, e.g. -50 over range 200 gives
        // progress 0.25.
        val progress = -verticalOffset / appBarLayout?.totalScrollRange?.toFloat()!!
        setProgress(progress)
    }
}
