/*
 * Any non-null incoming message triggers a full reload from page 1 instead of being inserted; null
 * is ignored.
 */
package com.ralretro.fenshen.chat

import com.ralretro.fenshen.bean.Message

/**
 * 功能：新消息到达的处理器
 */
class NewMessageHandler(private val activity: ChatActivity) : (Message?) -> Unit {

    override fun invoke(message: Message?) {
        if (message != null) {
            activity.page = 1
            activity.loadMessages(activity.page)
        }
    }
}
