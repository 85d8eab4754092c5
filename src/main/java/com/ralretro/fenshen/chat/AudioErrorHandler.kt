package com.ralretro.fenshen.chat

import app.common.lib.util.toast.ToastUtils
import com.draveno.basic.network.AppException

object AudioErrorHandler : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        // Only shows a toast. The progress bar and icon are left as they are.
        ToastUtils.show("音频生成失败，请稍后再试。")
    }
}
