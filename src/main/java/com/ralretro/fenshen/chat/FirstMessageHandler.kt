package com.ralretro.fenshen.chat

import core.ui.common.popup.ButtonEvent

class FirstMessageHandler(private val activity: ChatActivity) : Function1<ButtonEvent, Boolean> {
    override fun invoke(it: ButtonEvent): Boolean {
        val buttonEvent = ButtonEvent.confirm()
        if (it == buttonEvent) {
            activity.setSelectMode(1)
            val vm = activity.chatVm
            // Marks the message at index 0 with type 1. An empty list throws, and a null adapter
            // sends a null id.
            vm.markMessage(
                activity.chatId,
                activity.adapter?.messages?.get(0)?.id,
                1,
            )
        }
        return true
    }
}
