/*
 * Stops both the pull-to-refresh and load-more indicators on failure; page is not advanced, so the
 * next load asks for the same page.
 */
package com.ralretro.fenshen.chat

import com.draveno.basic.network.AppException

/**
 * 功能：消息记录加载错误的处理器
 */
class MessagesLoadErrorHandler(private val activity: ChatActivity) : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        activity.mViewBind.refreshLayout.finishRefresh(true)
        activity.mViewBind.refreshLayout.finishLoadMore()
    }
}
