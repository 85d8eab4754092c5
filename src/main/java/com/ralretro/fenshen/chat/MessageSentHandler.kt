/*
 * After a successful send, re-enables the send button and inserts the returned message at index 0
 * of the adapter.
 */
package com.ralretro.fenshen.chat

import app.ui.view.enableView
import com.ralretro.fenshen.bean.Message

/**
 * 功能：消息发送成功的处理器
 */
class MessageSentHandler(private val activity: ChatActivity) : (Message?) -> Unit {

    override fun invoke(message: Message?) {
        activity.mViewBind.send.enableView()
        // An entry at index 0 with id 0 first takes the returned forLogId; with an empty or null
        // list this step is skipped.
        if (activity.adapter?.messages != null && activity.adapter?.messages!!.size > 0 && activity.adapter?.messages!![0].id == 0) {
            activity.adapter?.messages!![0].id = message?.forLogId!!
        }
        activity.adapter?.insertMessage(0, message)
    }
}
