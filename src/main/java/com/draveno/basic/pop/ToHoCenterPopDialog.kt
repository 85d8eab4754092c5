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
import com.lxj.xpopup.util.XPopupUtils
import lib.basic.core.pop.setPopBackground

open class ToHoCenterPopDialog<VBinding : ViewDataBinding>(context: Context) : CenterPopupView(context) {
    private var viewBinding: VBinding? = null
    var enableRippleBackground = false //是否开启波纹背景
    var backgroundConner = dpToPxForView(15f) //圆角

    @ColorInt
    var rippleBackgroundColor: Int = 0  //波纹的颜色

    override fun addInnerContent() {
        contentView = LayoutInflater.from(context).inflate(implLayoutId, centerPopupContainer, false)
        // The cast relies on the params generated for centerPopupContainer being
        // FrameLayout.LayoutParams; any other type throws ClassCastException here.
        val layoutParams = contentView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        // The background is always white in this class, and backgroundConner is passed for both
        // corner arguments.
        contentView.setPopBackground(
            Color.WHITE,
            backgroundConner,
            backgroundConner,
            enableRippleBackground,
            rippleBackgroundColor
        )
        centerPopupContainer.addView(contentView, layoutParams)
    }

    fun initBinding(){
        try {
            viewBinding = DataBindingUtil.bind(popupImplView)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Caps the width at 30dp less than the value XPopupUtils.getAppWidth(context) returns.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context) - dpToPxApp(30F)
    }

    /**
     * Binding happens after super.initPopupContent(). A failure is only printed, so mViewBinding
     * throws until it is set by hand.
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
