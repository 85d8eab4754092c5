package com.ralretro.fenshen.chat

import app.common.lib.util.toast.ToastUtils

class OperationSuccessHandler(private val activity: ChatActivity) : (Int?) -> Unit {

    /**
     * The returned code is ignored, and the list reloads from page 1.
     */
    override fun invoke(code: Int?) {
        ToastUtils.show("操作成功")
        activity.page = 1
        activity.loadMessages(activity.page)
    }
}
