package com.draveno.basic.pop

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.CenterPopupView
import com.draveno.basic.ext.bext.dpToPxApp
import com.draveno.basic.ext.bext.dpToPxForView
import app.permission.e_2
import lib.basic.core.pop.setPopBackground

open class ToHoCenterPopDialog<VBinding : ViewDataBinding>(context: Context) : CenterPopupView(context) {
    private var viewBinding: VBinding? = null
    var enableRippleBackground = false //是否开启波纹背景
    var backgroundConner = dpToPxForView(15f) //圆角

    @ColorInt
    var rippleBackgroundColor: Int = 0  //波纹的颜色

    override fun I() {
        B = LayoutInflater.from(context).inflate(implLayoutId, y, false)
        // The cast relies on the params generated for y being FrameLayout.LayoutParams; any other
        // type throws ClassCastException here.
        val layoutParams = B.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        // The background is always white in this class, and backgroundConner is passed for both
        // corner arguments.
        B.setPopBackground(
            Color.WHITE,
            backgroundConner,
            backgroundConner,
            enableRippleBackground,
            rippleBackgroundColor
        )
        y.addView(B, layoutParams)
    }

    fun initBinding(){
        try {
            viewBinding = DataBindingUtil.bind(popupImplView)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Caps the width at 30dp less than the value e_2.o(context) returns.
     */
    override fun getMaxWidth(): Int {
        return e_2.o(context) - dpToPxApp(30F)
    }

    /**
     * Binding happens after super.z(). A failure is only printed, so mViewBinding throws until it
     * is set by hand.
     */
    override fun z() {
        super.z()
        initBinding()
    }
    var mViewBinding: VBinding
        get() = viewBinding ?: throw IllegalStateException("请调用 initVBinding() 进行初始化后再使用!")
        set(binding) {
            viewBinding = binding
        }
}
