/*
 * Base bottom popup generic over a data binding type. addInnerContent inflates implLayoutId into
 * bottomPopupContainer and paints it from popBackgroundColor, backgroundConner and the ripple
 * settings. initPopupContent then binds popupImplView so subclasses reach their views through
 * mViewBinding. The styling fields are read only inside addInnerContent, so they must be set
 * before it runs.
 */
package com.draveno.basic.pop

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.BottomPopupView
import com.draveno.basic.ext.bext.dpToPxForView
import lib.basic.core.pop.setPopBackground

open class ToHoBottomPopDialog<VBinding : ViewDataBinding>(context: Context) :
    BottomPopupView(context) {
    private var viewBinding: VBinding? = null
    var enableRippleBackground = false

    @ColorInt
    var rippleBackgroundColor = 0
    /**
     * Converted from 15dp when the popup is constructed, not when the background is drawn.
     */
    var backgroundConner = dpToPxForView(15f)

    @ColorInt
    var popBackgroundColor = Color.WHITE
    override fun addInnerContent() {
        // Inflating with attachToRoot false lets the background be applied before the view is
        // added to the container.
        val implView = LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        implView.setPopBackground(
            popBackgroundColor,
            backgroundConner,
            enableRippleBackground = enableRippleBackground,
            rippleBackgroundColor = rippleBackgroundColor
        )
        bottomPopupContainer.addView(implView)
    }

    fun initBinding(){
        try {
            // Any exception from binding is printed and swallowed, leaving viewBinding null.
            viewBinding = DataBindingUtil.bind(popupImplView)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Binding happens after super.initPopupContent(). A bind failure is only printed, and
     * mViewBinding then throws until a binding is assigned.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        initBinding()
    }

    var mViewBinding: VBinding
        get() = viewBinding ?: throw IllegalStateException("请调用 initVBinding() 进行初始化后再使用!")
        set(binding) {
            viewBinding = binding
        }
}
