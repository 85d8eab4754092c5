/*
 * This is the long-press menu's recall action: it calls answerChange for the message, updates the
 * shared loading dialog and dismisses both popups.
 */
package com.ralretro.fenshen.chat

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.ralretro.fenshen.bean.Message
import app.auth.LoadingDialogManager
import kotlin.jvm.internal.Ref

class ItemLongClickRecall(
    private val activity: ChatActivity,
    private val data: Message?,
    private val pop: Ref.ObjectRef<BasePopupView?>,
    private val topPop: Ref.ObjectRef<BasePopupView?>,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val vm = activity.mViewModel
        vm.answerChange(
            activity.chatId,
            data?.id,
        )
        // MsgChangeObserver and MsgChangeErrorHandler both dismiss the dialog obtained from
        // LoadingDialogManager.getInstance(activity).
        LoadingDialogManager.getInstance(activity).setMessage("")
        pop.element?.dismiss()
        topPop.element?.dismiss()
    }
}
