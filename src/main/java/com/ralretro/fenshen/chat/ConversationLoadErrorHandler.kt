/*
 * Treats a failed conversation load as fatal for the screen: it shows a toast and finishes the
 * activity.
 */
package com.ralretro.fenshen.chat

import common.util.ToastUtils2
import com.draveno.basic.network.AppException

/**
 * 功能：会话信息加载错误的处理器
 */
class ConversationLoadErrorHandler(private val activity: ChatActivity) : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        ToastUtils2.show("获取会话失败!")
        activity.finish()
    }
}
