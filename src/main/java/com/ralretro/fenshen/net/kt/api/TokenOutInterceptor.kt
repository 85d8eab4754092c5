/*
 * Checks every response whose body has a content type for a JSON code meaning the session has
 * ended, and on a match it clears the user, posts bus events and navigates away. Reading the body
 * consumes it, so the response is rebuilt with a new body made from the read text. Later stages
 * and callers can then still read it. Parse errors are printed and ignored, so bodies that are not
 * JSON pass on unchanged.
 */
package com.ralretro.fenshen.net.kt.api

import common.event.BusEvent
import common.util.ToastUtils2
import app.nav.openHome
import app.nav.openLogin
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.ApiResponse
import com.ralretro.fenshen.bean.TokenErrorBean
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import java.io.IOException

/**
 * @desc   : token过期
 */
class TokenOutInterceptor : Interceptor {

    private val gsonLazy = lazy { Gson() }

    val gson by gsonLazy

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var okResponse = chain.proceed(chain.request())
        if (okResponse.body != null && okResponse.body!!.contentType() != null) {
            val mediaType = okResponse.body!!.contentType()
            // string() reads the whole body into memory and consumes the stream, which is why a
            // copy is built on the next line.
            val result = okResponse.body!!.string()
            val responseBody = ResponseBody.create(mediaType, result)
            try {
                val data = gson.fromJson(result, ApiResponse::class.java)
                when (data.code) {
                    // Both codes clear the user and post BusEvent(6); 20002 then goes home, while
                    // 10029 shows the server message and goes to login.
                    20002 -> {
                        UserManage.clearUser()
                        EventBus.getDefault().post(BusEvent(6))
                        ToastUtils.showLong("请重新登录")
                        EventBus.getDefault().post(TokenErrorBean(20002, "token失效，请重新登录"))
                        openHome()
                    }
                    10029 -> {
                        UserManage.clearUser()
                        EventBus.getDefault().post(BusEvent(6))
                        ToastUtils2.show(data.msg)
                        openLogin()
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Only the body is swapped; the status and headers of the original response are kept.
            val builder = okResponse.newBuilder()
            okResponse = builder.body(responseBody).build()
            return okResponse
        } else {
            // Responses with no body or no content type are returned without being read.
            return okResponse

        }
    }

}
