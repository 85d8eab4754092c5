/*
 * Holds the mine screen's network calls. Each trigger method runs a request through getFenShenApi
 * with the request extension and passes it the matching LiveData, which callers observe through
 * the getters. Calls tied to the user build a JSON body from UserManage's current uid and token,
 * so they use whoever is logged in when the method runs.
 */
package com.ralretro.fenshen.mine.vm

import androidx.lifecycle.MutableLiveData
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.EnergyRecharge
import com.ralretro.fenshen.bean.Order
import com.ralretro.fenshen.bean.UserBean
import com.ralretro.fenshen.net.kt.getFenShenApi
import com.draveno.basic.base.viewmodel.BaseViewModel
import com.draveno.basic.ext.request
import app.ui.view.toJsonRequestBody
import com.draveno.basic.state.ResultState

class RequestMineVM : BaseViewModel() {
    private val userInfoData = MutableLiveData<ResultState<UserBean>>()
    private val logoutData = MutableLiveData<ResultState<UserBean>>()
    private val rechargeItems = MutableLiveData<ResultState<ArrayList<EnergyRecharge>>>()
    fun getLogoutData(): MutableLiveData<ResultState<UserBean>>{return logoutData}
    private val orderData = MutableLiveData<ResultState<Order>>()
    fun getOrderData(): MutableLiveData<ResultState<Order>>{return orderData}

    fun getRechargeItems() = rechargeItems

    fun getUserInfo() {
        request({
            getFenShenApi().userInfo(
                hashMapOf(
                        "uid" to UserManage.getUid().toString(),
                        "token" to UserManage.getToken(),
                    ).toJsonRequestBody()
            )
        }, userInfoData, false)
    }

    fun getUserInfoData() = userInfoData

    fun logout() {
        request({
            getFenShenApi().logout(
                hashMapOf(
                        "uid" to UserManage.getUid().toString(),
                        "token" to UserManage.getToken(),
                    ).toJsonRequestBody()
            )
        }, logoutData, false)
    }
    /**
     * 创建订单接口
     */
    fun order(productId: Int?, payType: Int) {
        // productId is converted with toString(), so a null id is sent as the string "null". The
        // user is keyed as userId here, unlike the uid key used by getUserInfo and logout.
        request({
            getFenShenApi().order(
                hashMapOf(
                        "userId" to UserManage.getUid().toString(),
                        "productId" to productId.toString(),
                        "payType" to payType.toString(),
                    ).toJsonRequestBody()
            )
        }, orderData, false)
    }

    fun rechargeItem() {
        // This call sends no body, unlike the others, so its request does not depend on the
        // logged-in user.
        request({ getFenShenApi().rechargeItems() }, rechargeItems, false)
    }
}
