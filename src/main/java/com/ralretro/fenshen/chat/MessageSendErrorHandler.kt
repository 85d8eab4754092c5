/*
 * On a failed send it only re-enables the send button; the message list is not touched.
 */
package com.ralretro.fenshen.chat

import app.ui.view.enableView
import com.draveno.basic.network.AppException

class MessageSendErrorHandler(private val activity: ChatActivity) : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        activity.mViewBind.send.enableView()
    }
}
