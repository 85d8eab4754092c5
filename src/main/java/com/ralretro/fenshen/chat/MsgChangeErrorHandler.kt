/*
 * On an AppException this only dismisses the activity's loading dialog; the exception itself is
 * neither shown nor logged.
 */
package com.ralretro.fenshen.chat

import com.draveno.basic.network.AppException
import app.auth.LoadingDialogManager

class MsgChangeErrorHandler(private val activity: ChatActivity) : Function1<AppException, Unit> {
    override fun invoke(exception: AppException) {
        LoadingDialogManager.getInstance(activity).dismiss()
    }
}
