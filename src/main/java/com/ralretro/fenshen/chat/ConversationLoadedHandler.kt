/*
 * Stores the loaded conversation and its id on the activity, then restarts message loading from
 * page 1.
 */
package com.ralretro.fenshen.chat

import com.ralretro.fenshen.bean.ConversationInfo

/**
 * 功能：会话信息加载完成的处理器
 */
class ConversationLoadedHandler(private val activity: ChatActivity) : (ConversationInfo?) -> Unit {

    override fun invoke(conversationInfo: ConversationInfo?) {
        activity.conversation = conversationInfo
        activity.chatId = conversationInfo?.id
        activity.page = 1
        activity.loadMessages(activity.page)
        // Only when the nickname or the avatar is missing are both taken from the conversation,
        // even if those are null, and then the header is rebound.
        if (activity.mData.nickname.isNullOrEmpty() || activity.mData.avatar
                .isNullOrEmpty()
        ) {
            activity.mData.nickname = conversationInfo?.soulNickName
            activity.mData.avatar = conversationInfo?.soulAvatar
            activity.bindHeader()
        }
    }
}
