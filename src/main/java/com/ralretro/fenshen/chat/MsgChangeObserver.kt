/*
 * This receives a MsgChange result, hides the loading dialog and, if the result is non-null, shows
 * a MsgChangePop listing each option as a Message beside the adapter's human message. Confirming
 * sends answerChangeOk with the picked option and 1. The write-self button opens a OneInputPop
 * whose typed text is sent with 2 before the list popup is closed. Any dismissal of the list popup
 * resets the activity's selection.
 */
package com.ralretro.fenshen.chat

import com.ralretro.fenshen.bean.Message
import com.ralretro.fenshen.bean.MsgChange
import com.ralretro.fenshen.widgets.pop.MsgChangePop
import com.ralretro.fenshen.widgets.pop.OneInputPop
import app.auth.LoadingDialogManager
import app.ui.view.pop.configurePop

class MsgChangeObserver(private val activity: ChatActivity) : Function1<MsgChange?, Unit> {
    override fun invoke(data: MsgChange?) {
        showMsgChangePop(data)
    }

    private fun showMsgChangePop(msgData: MsgChange?) {
        // The dialog is dismissed before the null check, so a null result still clears the loading
        // indicator.
        LoadingDialogManager.getInstance(activity).dismiss()
        if (msgData != null) {
            val messages = ArrayList<Message>()
            for (item in msgData.options) {
                messages.add(
                    Message().apply {
                        // Every built Message gets the same sessionId and id, the result's
                        // messageId, so popup.selectMsg.id is that id whichever option is picked.
                        message = item;sessionId = msgData.sessionId;id = msgData.messageId

                    },
                )
            }
            val popup = MsgChangePop(activity, activity.adapter?.findHumanMessage(), messages)
            configurePop(popup, false, true)
            popup.apply {
                setAffirmClickListener {
                    // 使用选中的候选消息替换
                    activity.mViewModel.answerChangeOk(
                        activity.chatId,
                        popup.selectMsg.id,
                        popup.selectMsg.message,
                        1,
                    )
                }
                setWriteSelfClickListener {
                    // 自己编辑换一句
                    val inputDialog = OneInputPop(activity, "换一句", "", 200)
                    configurePop(
                        inputDialog,
                        false,
                        true,
                    )
                    inputDialog.apply {
                        setAffirmClickListener {
                            // The typed text is sent with 2, whereas the affirm path sends the
                            // picked option's text with 1. Both reuse the same message id.
                            activity.mViewModel.answerChangeOk(
                                activity.chatId,
                                popup.selectMsg.id,
                                it,
                                2,
                            )
                            // Closing the list popup here triggers its dismiss listener, which
                            // clears the selection.
                            popup.dismiss()
                        }
                    }
                    inputDialog.show()
                }
                setOnDismissListener {
                    // This runs on any dismissal of the list popup, so the selection is reset
                    // however the popup closes.
                    activity.resetSelection()
                }
            }
            popup.show()
        }
    }
}
