/*
 * On a failed operation it sets selectMode back to 0 and shows a failure toast.
 */
package com.ralretro.fenshen.chat

import common.util.ToastUtils2
import com.draveno.basic.network.AppException

class OperationErrorHandler(private val activity: ChatActivity) : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        activity.selectMode = 0
        ToastUtils2.show("操作失败")
    }
}
