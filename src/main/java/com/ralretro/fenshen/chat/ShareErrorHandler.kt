/*
 * Ignores share-info failures: no toast and no state change.
 */
package com.ralretro.fenshen.chat

import com.draveno.basic.network.AppException

object ShareErrorHandler : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
    }
}
