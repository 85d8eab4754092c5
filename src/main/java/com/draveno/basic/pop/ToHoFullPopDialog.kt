/*
 * Base full-screen popup generic over a data binding type. addInnerContent inflates implLayoutId
 * into fullPopupContainer and paints it with popBackgroundColor, separate top and bottom corner
 * radii and optional ripple. initPopupContent then binds popupImplView so subclasses use
 * mViewBinding.
 */
package com.draveno.basic.pop

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import lib.basic.core.pop.setPopBackground

open class ToHoFullPopDialog<VBinding : ViewDataBinding>(context: Context) : FullScreenPopupView(context) {
    private var viewBinding: VBinding? = null
    var enableRippleBackground = false
    @ColorInt
    var rippleBackgroundColor = 0
    @ColorInt
    var popBackgroundColor = Color.WHITE
    /**
     * Both radii default to 0, so corners stay square unless they are set before
     * addInnerContent() runs.
     */
    var topBackgroundConner = 0F
    var bottomBackgroundConner = 0F

    override fun addInnerContent() {
        contentView = LayoutInflater.from(context).inflate(implLayoutId, fullPopupContainer, false)
        // Styling fields are read only here, so changing them after addInnerContent does not alter
        // the background.
        contentView.setPopBackground(popBackgroundColor, topBackgroundConner, bottomBackgroundConner,
            enableRippleBackground, rippleBackgroundColor)
        fullPopupContainer.addView(contentView)
    }

    fun initBinding(){
        try {
            // Exceptions are printed and swallowed, so viewBinding stays null.
            viewBinding = DataBindingUtil.bind(popupImplView)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }
    /**
     * Binding happens after super.initPopupContent(). A failure is only printed, and mViewBinding
     * then throws on access.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        initBinding()
    }

    /**
     * The setter lets a subclass supply a binding when automatic binding failed.
     */
    var mViewBinding: VBinding
        get() = viewBinding ?: throw IllegalStateException("请调用 initVBinding() 进行初始化后再使用!")
        set(binding) {
            viewBinding = binding
        }
}
