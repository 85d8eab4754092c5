package com.ralretro.fenshen.widgets.pop.base

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.ralretro.fenshen.R
import com.draveno.basic.pop.ToHoFullPopDialog

open class FSFullBackgroundDrawablePopDialog<VBinding : ViewDataBinding>(context: Context) :
    ToHoFullPopDialog<VBinding>(context) {

    /**
     * Used only when useCustomBackgroundDrawable is true.
     */
    var drawableRes: Int = R.drawable.shape_pop_full_bg
    var useCustomBackgroundDrawable = false

    /**
     * With the flag set, the layout is inflated here with drawableRes as its background; otherwise
     * the parent's addInnerContent() runs unchanged.
     */
    override fun addInnerContent() {
        if (useCustomBackgroundDrawable) {
            contentView =
                LayoutInflater.from(context).inflate(implLayoutId, fullPopupContainer, false)
            contentView.setBackgroundResource(drawableRes)
            fullPopupContainer.addView(contentView)
        } else {
            super.addInnerContent()
        }
    }
}
