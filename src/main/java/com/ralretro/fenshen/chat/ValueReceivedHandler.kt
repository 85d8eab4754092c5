/*
 * Accepts the received value and does nothing with it.
 */
package com.ralretro.fenshen.chat

object ValueReceivedHandler : (Int?) -> Unit {

    override fun invoke(value: Int?) {
    }
}
