/*
 * On a positive press this sets select mode 1 and calls chatReset with the chat id, the first
 * message's id and 1, returning true for any button.
 */
package com.ralretro.fenshen.chat

import com.draveno.basic.pop.ButtonEvent

class FirstMessageHandler(private val activity: ChatActivity) : Function1<ButtonEvent, Boolean> {
    override fun invoke(event: ButtonEvent): Boolean {
        if (event == ButtonEvent.Positive) {
            activity.selectMode = 1
            activity.mViewModel.chatReset(
                activity.chatId,
                activity.adapter?.messages?.get(0)?.id,
                1,
            )
        }
        return true
    }
}
