/*
 * This is the long-press menu's like action, mirroring the dislike action with value 1. The
 * request and local update run only when allowOtherTrain is 1 or the user owns the data; otherwise
 * a toast is shown. Popups are dismissed in both branches.
 */
package com.ralretro.fenshen.chat

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.Message
import common.util.ToastUtils2
import kotlin.jvm.internal.Ref

class ItemLongClickFeedLike(
    private val data: Message?,
    private val activity: ChatActivity,
    private val position: Int,
    private val pop: Ref.ObjectRef<BasePopupView?>,
    private val topPop: Ref.ObjectRef<BasePopupView?>,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // If both checks fail, for example allowOtherTrain 0 and another user's id as owner, only
        // the toast is shown and feed stays unchanged.
        if (activity.mData.allowOtherTrain != 1 && activity.mData.owner != UserManage.getUserId()) {
            ToastUtils2.show("该纷身作者不允许通过聊天训练")
        } else {
            val vm = activity.mViewModel
            vm.chatFeed(
                activity.chatId,
                data?.id,
                1,
            )
            // The row is taken by position while the server call uses data's id, so both must
            // refer to the same message.
            val message = activity.adapter?.messages?.get(position)
            message?.feed = 1
            activity.adapter?.notifyItemChanged(position)
        }
        pop.element?.dismiss()
        topPop.element?.dismiss()
    }
}
