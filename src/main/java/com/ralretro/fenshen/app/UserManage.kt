package com.ralretro.fenshen.app

import app.network.ApiUtils
import app.network.NetworkClient
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.ralretro.fenshen.bean.UserBean
import common.event.BusEvent
import org.greenrobot.eventbus.EventBus

/**
 * The logged-in session: token and user id (SP "token", "uid"), the mobile number and the user.
 */
object UserManage {
    private val sp get() = SPUtils.getInstance()

    var currentUser: UserBean? = null
        get() {
            if (field == null) field = sp.getString("user").takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, UserBean::class.java) }
            return field
        }
        private set

    @JvmStatic
    fun getToken(): String = sp.getString("token")

    @JvmStatic
    fun getUid(): Int = sp.getString("uid").toIntOrNull() ?: 0

    @JvmStatic
    fun getUserId(): Int = currentUser?.id ?: getUid()

    @JvmStatic
    fun isLoggedIn(): Boolean = getToken().isNotEmpty()

    fun saveUserInfo(user: UserBean) {
        currentUser = user
        sp.put("user", Gson().toJson(user))
    }

    fun saveMobile(mobile: String) {
        sp.put("mobile", mobile)
    }

    fun getMobile(): String = sp.getString("mobile")

    fun getUserNickName(): String = currentUser?.nickname ?: ""

    /**
     * Asks the server for the logged-in user (user/info), keeps what it answers and tells the
     * screens that show the balance (BusEvent 7).
     */
    fun refreshUserInfo() {
        if (!isLoggedIn()) return
        val body = ApiUtils.buildJsonBody(mapOf("uid" to getUid().toString(), "token" to getToken()))
        NetworkClient.subscribe(NetworkClient.getApiService().getUserInfo(body)) {
            if (ApiUtils.isSuccess(it)) {
                saveUserInfo(it.data)
                EventBus.getDefault().post(BusEvent(7))
            }
        }
    }

    /**
     * Forgets the session and the user; the mobile number stays for the next login.
     */
    @JvmStatic
    fun clearUser() {
        currentUser = null
        sp.remove("token")
        sp.remove("uid")
        sp.remove("id")
        sp.remove("user")
    }

    @JvmStatic
    fun logout() = clearUser()

    fun isPrivacyAccepted(): Boolean = !sp.getBoolean("showPrivacyDialog", true)
}
