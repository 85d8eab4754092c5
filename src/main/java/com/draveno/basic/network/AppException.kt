package com.draveno.basic.network

/**
 * A failed request: the server's code and message, or a local failure with errCode -1.
 */
class AppException(val errCode: Int, val errorMsg: String, val errorLog: String? = errorMsg) : Exception(errorMsg) {
    constructor(e: Throwable) : this(-1, "网络请求失败，请稍后再试", e.toString())
}
