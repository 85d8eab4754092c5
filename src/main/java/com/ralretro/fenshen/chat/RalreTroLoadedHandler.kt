/*
 * Replaces the activity's whole mData with the loaded object and rebinds the header; null keeps
 * the old data.
 */
package com.ralretro.fenshen.chat

import com.ralretro.fenshen.bean.RalreTro

/**
 * 功能：分身信息加载完成的处理器
 */
class RalreTroLoadedHandler(private val activity: ChatActivity) : (RalreTro?) -> Unit {

    override fun invoke(ralreTro: RalreTro?) {
        if (ralreTro != null) {
            activity.mData = ralreTro
            activity.bindHeader()
        }
    }
}
