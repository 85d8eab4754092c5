/*
 * Ignores the error; no feedback is given and no state changes.
 */
package com.ralretro.fenshen.chat

import com.draveno.basic.network.AppException

object ValueErrorHandler : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
    }
}
