/*
 * Checks phone-login input, calls the SMS and login endpoints, and reports each outcome as a
 * (success, payload) pair on its own UnLiveData for the login screen to observe. Bad input gets a
 * localised message right away and no request is sent. The network callbacks emit only when
 * ApiUtils.isSuccess holds. A successful login stores the token and uid in SharedPreferences,
 * saves the user through UserManage, emits the login data, refreshes user info and posts
 * BusEvent(29).
 */
package com.ralretro.fenshen.login.vm

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SPUtils
import com.ralretro.fenshen.R
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.widgets.UnLiveData
import com.draveno.basic.ext.bext.getStringSafe
import app.network.ApiUtils
import app.network.NetworkClient
import common.event.BusEvent
import org.greenrobot.eventbus.EventBus

class RequestLoginVM : ViewModel() {

    /** 发送验证码结果 */
    val smsResult = UnLiveData<Pair<Boolean, String>>()  // (success, message)

    /** 登录结果 */
    val loginResult = UnLiveData<Pair<Boolean, Any>>()  // (success, loginBeanOrError)

    /** 发送验证码 */
    fun requestSmsCode(phone: String?) {
        // Only the length is checked, and it must be exactly 11. Null or any other length emits a
        // failure without a request.
        if (phone == null || phone.length != 11) {
            smsResult.emit(false to getStringSafe(R.string.please_enter_phone))
            return
        }

        NetworkClient.subscribe(
            NetworkClient.getApiService().sendSms(
                ApiUtils.buildJsonBody(
                    mapOf(
                        "type" to "1",
                        "mobile" to phone
                    )
                )
            )
        ) { r ->
            if (ApiUtils.isSuccess(r)) {
                // 隐藏手机号中间四位
                val code = phone.replaceRange(3..6, "****")
                // replaceRange(3..6) replaces four characters, indices 3 to 6 inclusive. So
                // 13812345678 becomes 138****5678, which is appended after the string resource.
                smsResult.emit(true to getStringSafe(R.string.code_send_error) + code)
            }
        }
    }

    /** 登录（一键登录或验证码登录） */
    fun login(
        isOneKey: Boolean,
        extras: String = "",
        mobile: String = "",
        carrier: String = ""
    ) {
        // 参数校验
        if (isOneKey) {
            // One-key login needs only a non-empty token in extras. The carrier may be empty and
            // is sent as given.
            if (extras.isEmpty()) {
                loginResult.emit(false to getStringSafe(R.string.ONEKEY_LOGIN_ERROR))
                return
            }
        } else {
            if (mobile.isEmpty() || mobile.length != 11) {
                loginResult.emit(false to getStringSafe(R.string.please_enter_phone))
                return
            }
            // In code login, extras carries the SMS code and must be exactly 4 characters long.
            if (extras.isEmpty() || extras.length != 4) {
                loginResult.emit(false to getStringSafe(R.string.please_enter_code))
                return
            }
        }

        // 拼装参数
        val paramsJson = hashMapOf<String, String>().apply {
            if (isOneKey) {
                put("token", extras)
                put("carrier", carrier)
            } else {
                put("mobile", mobile)
                put("smsCode", extras)
            }
        }

        NetworkClient.subscribe(
            NetworkClient.getApiService().loginByMobile(ApiUtils.buildJsonBody(paramsJson))
        ) { t ->
            if (ApiUtils.isSuccess(t)) {
                // The token and uid are stored before saveUserInfo and the emit, so they are
                // already in place when observers of loginResult react.
                SPUtils.getInstance().put("token", t.data.accessToken)
                SPUtils.getInstance().put("uid", t.data.id.toString())
                UserManage.saveMobile(t.data.mobile)
                UserManage.saveUserInfo(t.data)
                loginResult.emit(true to t.data)
                UserManage.refreshUserInfo()
                EventBus.getDefault().post(BusEvent(29))
            }
        }
    }
}
