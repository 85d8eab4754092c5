/*
 * Maps the server's code, msg and data envelope onto the network library's BaseResponse; isSucces
 * holds only for code 200.
 */
package com.ralretro.fenshen.bean

import com.draveno.basic.network.BaseResponse

data class ApiResponse<T>(val code: Int, val msg: String, val data: T) : BaseResponse<T>() {
    override fun isSucces(): Boolean {
        return code == 200
    }

    override fun getResponseCode(): Int = code


    override fun getResponseData(): T = data

    override fun getResponseMsg(): String = msg

}
