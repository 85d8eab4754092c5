/*
 * Applies one page of chat history to the adapter, sorted with MessageTimeComparator: page 1
 * replaces the list, later pages go through addMessages. A non-empty page advances activity.page
 * and reports a read position through chatRead.
 */
package com.ralretro.fenshen.chat

import com.ralretro.fenshen.bean.Message
import com.ralretro.fenshen.bean.ResponseData

/**
 * 功能：消息记录加载的处理器
 */
class MessagesLoadedHandler(private val activity: ChatActivity) : (ResponseData<ArrayList<Message>>?) -> Unit {

    override fun invoke(result: ResponseData<ArrayList<Message>>?) {
        val messageList = result?.data
        if (activity.page == 1) { // 第一页加载
            activity.mViewBind.refreshLayout.finishRefresh(true)
            activity.mViewBind.refreshLayout.finishLoadMore()
            if (messageList != null) {
                messageList.sortWith(ChatActivity.MessageTimeComparator())
                // For source 2 a local entry of type 5 with human 1 goes to index 0, and the
                // adapter's sourceType becomes the recall id, or 0 when there is none; for
                // example, 3 server messages become a list of 4.
                if (activity.getSource() == 2) {
                    val soul = Message()
                    soul.type = 5
                    soul.human = 1
                    activity.adapter?.sourceType = activity.getRecallId() ?: 0
                    messageList.add(0, soul)
                }
                activity.adapter?.messages = messageList
            }
            // This runs even when data is null, so the list the adapter already had is redrawn.
            activity.adapter?.notifyDataSetChanged()
        } else { // 分页加载
            activity.mViewBind.refreshLayout.finishRefresh(true)
            activity.mViewBind.refreshLayout.finishLoadMore()
            if (messageList != null) {
                messageList.sortWith(ChatActivity.MessageTimeComparator())
                activity.adapter?.addMessages(messageList)
            }
        }
        if (messageList != null) {
            // Page 1 with source 2 is never empty here, so page always advances; with no server
            // messages, the fallback reports the type-5 entry's own id.
            if (messageList.size > 0) {
                activity.page++
                // The newest message that came from the server, not the recall's type-5 entry.
                activity.mViewModel.chatRead(activity.chatId, (messageList.firstOrNull { it.type != 5 } ?: messageList[0]).id, 1)
            }
        }
    }
}
