/*
 * Builds small popups tied to a view. bindPopupWindow waits 200 ms, inflates the layout, sets up a
 * PopupBuilder that closes on any touch, then passes the popup and its content view to the
 * callback. bindReadProtocolTips fixes the layout and a 114 by 30 dp size. showPopupAt places a
 * built popup above the anchor and may schedule a follow-up action on it.
 */
package com.ralretro.fenshen.widgets.ext

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import app.popup.PopupBuilder
import com.ralretro.fenshen.R
import com.draveno.basic.ext.bext.dpToPxForView

//获得popupwindow弹窗
@SuppressLint("ClickableViewAccessibility")
fun View.bindPopupWindow(
    @LayoutRes layoutId: Int,
    width: Int,
    height: Int,
    focusable: Boolean,
    outsideTouchable: Boolean,
    clippingEnabled: Boolean,
    call: (popup: PopupBuilder, contentView: View) -> Unit
) {
    // Runs on the view's message queue after 200 ms, so the callback fires after this function has
    // returned, never during it.
    postDelayed({
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(layoutId, null)
        val popup = PopupBuilder().also {
            it.setupPopup(
                view = contentView,
                width = width,
                height = height,
                canTouch = clippingEnabled,
                isFocusable = focusable,
                isOutsideTouchable = outsideTouchable
            )
        }
        popup.setOnDismissListener { popup.dismiss() }
        // Returning false lets the touch go on to the popup after dismissal starts.
        popup.setTouchInterceptor { _, _ ->
            // 触摸时关闭弹窗，不拦截事件
            popup.dismiss()
            false
        }
        call(popup, contentView)
    }, 200L)
}


/**
 * 创建阅读协议提示pop
 */

fun View.bindReadProtocolTips(
    focusable: Boolean = false,
    outsideTouchable: Boolean = false,
    clippingEnabled: Boolean = false,
    call: (popup: PopupBuilder, contentView: View) -> Unit
    ) {
    this.bindPopupWindow(
        R.layout.popup_read_protocol_tips,
        width = this.dpToPxForView(114f),
        height = this.dpToPxForView(30f),
        focusable,
        outsideTouchable,
        clippingEnabled,
        call
    )
}

fun View.showPopupAt(pop: PopupBuilder?, delay: Long = 3000L, runnable: Runnable?= null) {
    // With no popup, nothing is shown and the runnable is not scheduled.
    if (pop == null) return
    // Offsets are from the anchor's bottom-left, and a negative y lifts the popup above it. For
    // example, anchor width 100 and height 60, popup height 90, 7 dp = 21 px: x = -50, y = -(90 +
    // 60 + 21) = -171.
    pop.showAsDropDown(
        this,
        -this.measuredWidth / 2,
        -(pop.height  + this.measuredHeight + this.dpToPxForView(7f))
    )
    runnable?.let { this.postDelayed(it, delay) }
}
