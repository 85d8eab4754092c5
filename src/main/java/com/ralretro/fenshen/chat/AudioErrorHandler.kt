/*
 * Reacts to a failed audio request by showing one fixed toast; the exception's details are not
 * read.
 */
package com.ralretro.fenshen.chat

import common.util.ToastUtils2
import com.draveno.basic.network.AppException

object AudioErrorHandler : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        ToastUtils2.show("音频生成失败，请稍后再试。")
    }
}
