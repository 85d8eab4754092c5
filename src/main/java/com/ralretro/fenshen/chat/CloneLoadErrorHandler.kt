/*
 * Ignores the load error: no toast and no state change.
 */
package com.ralretro.fenshen.chat

import com.draveno.basic.network.AppException

object CloneLoadErrorHandler : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
    }
}
