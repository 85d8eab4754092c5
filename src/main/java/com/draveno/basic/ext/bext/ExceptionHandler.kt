/*
 * Coroutine context element acting as the CoroutineExceptionHandler: it forwards every uncaught
 * throwable to an optional callback and ignores it when the callback is null.
 */
package com.draveno.basic.ext.bext

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class ExceptionHandler(private val error: ((Throwable) -> Unit)?) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        error?.invoke(exception)
    }
}
