/*
 * This is the long-press menu's copy action: it copies the message text to the clipboard, shows a
 * success toast and dismisses both popups from the shared refs, skipping null ones.
 */
package com.ralretro.fenshen.chat

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.ralretro.fenshen.bean.Message
import app.auth.DeviceHelper
import common.util.ToastUtils2
import kotlin.jvm.internal.Ref

class ItemLongClickCopy(
    private val data: Message?,
    private val activity: ChatActivity,
    private val pop: Ref.ObjectRef<BasePopupView?>,
    private val topPop: Ref.ObjectRef<BasePopupView?>,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // When data is null, data?.message is null and that null is passed to copyToClipboard.
        DeviceHelper.copyToClipboard(data?.message, activity)
        ToastUtils2.show("复制成功")
        pop.element?.dismiss()
        topPop.element?.dismiss()
    }
}
