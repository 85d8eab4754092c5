package com.draveno.basic.network

/**
 * What request() needs of a server response: whether it succeeded, its code, data and message.
 */
abstract class BaseResponse<T> {
    abstract fun isSucces(): Boolean

    abstract fun getResponseCode(): Int

    abstract fun getResponseData(): T

    abstract fun getResponseMsg(): String
}
