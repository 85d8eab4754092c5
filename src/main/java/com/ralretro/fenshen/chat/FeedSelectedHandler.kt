/*
 * On a positive button press this finds the first selected message, sets select mode 2 and calls
 * chatReset with the chat id, that message's id and 2, then clears the selection.
 */
package com.ralretro.fenshen.chat

import com.draveno.basic.pop.ButtonEvent

class FeedSelectedHandler(private val activity: ChatActivity) : Function1<ButtonEvent, Boolean> {
    override fun invoke(event: ButtonEvent): Boolean {
        if (event == ButtonEvent.Positive) {
            val messages = activity.adapter?.messages
            // The !! throws if the adapter or its list is null, and find returns null when no
            // message is selected, so nothing is reset.
            val selectMsg = messages!!.find { message -> message.isSelected }
            if (selectMsg != null) {
                activity.selectMode = 2
                activity.mViewModel
                    .chatReset(
                        activity.chatId,
                        selectMsg.id,
                        2,
                    )
                activity.resetSelection()
            }
        }
        // True is returned for every button, not only the positive one.
        return true
    }
}
