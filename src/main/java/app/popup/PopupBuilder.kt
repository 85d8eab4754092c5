/*
 * Wraps one PopupWindowWrapper so callers can configure and show a drop-down popup through chained
 * calls. setupPopup sets the content view, the touch and focus flags, a transparent background and
 * the size in one step. The other setters return the builder so calls can be chained. The content
 * view is assigned only in setupPopup, so that call comes before showAsDropDown.
 */
package app.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * PopupWindow 构建封装：设置内容、触摸/焦点属性、透明背景与宽高，并可显示在给定 view 的下方。
 *
 *  showAsDropDown(View anchor, int xoff, int yoff) 在 anchor 下方显示弹框并附加偏移量。
 *  其中xoff可以正也可以负。正的表示向右偏移，负的表示向左偏移。
 *  yoff同样可以有正负之分，正的表示向下偏移，负的表示向上偏移。
 */
class PopupBuilder {

    /**
     * Holds the width last passed to setupPopup; assigning this property directly does not resize
     * the popup window.
     */
    var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT   //不指定宽高

    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * The one window this builder configures, shows and dismisses; it is reused for every show.
     */
    private val popupWindow = PopupWindowWrapper()

    /**
     * 正在显示时关闭弹窗
     */
    fun dismiss() {
        // Makes dismiss do nothing when the popup is not on screen.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    /**
     * Each call overwrites all earlier settings, including the background, because
     * setBackgroundTransparent runs inside it.
     */
    fun setupPopup(
        view: View?, width: Int, height: Int, canTouch: Boolean, isFocusable: Boolean,
        isOutsideTouchable: Boolean
    ): PopupBuilder {
        this.width = width
        this.height = height
        popupWindow.contentView = view
        popupWindow.isOutsideTouchable = isOutsideTouchable
        popupWindow.isFocusable = isFocusable
        popupWindow.isTouchable = canTouch
        // A fully transparent drawable is applied on every setup, replacing any background set
        // earlier.
        setBackgroundTransparent()
        popupWindow.width = this.width
        popupWindow.height = this.height
        return this
    }

    /**
     * 设置PopWindow背景透明
     */
    fun setBackgroundTransparent(): PopupBuilder {
        // 设置背景透明
        val dw = ColorDrawable(Color.parseColor("#00000000"))
        popupWindow.setBackgroundDrawable(dw)
        return this
    }

    /**
     * 设置消失监听
     */
    fun setOnDismissListener(onDismiss: PopupWindow.OnDismissListener?): PopupBuilder {
        popupWindow.setOnDismissListener(onDismiss)
        return this
    }

    /**
     * 设置触摸拦截器
     */
    fun setTouchInterceptor(touch: View.OnTouchListener?): PopupBuilder {
        popupWindow.setTouchInterceptor(touch)
        return this
    }

    /**
     * A null anchor returns without showing anything; both offsets are passed to the window
     * unchanged.
     */
    fun showAsDropDown(rootView: View?, xOffset: Int, yOffset: Int) {
        if (rootView == null) {
            return
        }
        popupWindow.showAsDropDown(rootView, xOffset, yOffset)
    }

}
