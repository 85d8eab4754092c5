/*
 * Shows a success toast and reloads messages from page 1; the returned code is ignored.
 */
package com.ralretro.fenshen.chat

import common.util.ToastUtils2

class OperationSuccessHandler(private val activity: ChatActivity) : (Int?) -> Unit {

    override fun invoke(code: Int?) {
        ToastUtils2.show("操作成功")
        activity.page = 1
        activity.loadMessages(activity.page)
    }
}
