/*
 * Sends the push registration id, paired with the user id, to the server's bind endpoint.
 */
package com.ralretro.fenshen.widgets.jpush

import androidx.lifecycle.MutableLiveData
import app.ui.view.toJsonRequestBody
import com.draveno.basic.state.ResultState
import com.ralretro.fenshen.net.kt.getPushApi
import com.draveno.basic.base.viewmodel.BaseViewModel
import com.draveno.basic.ext.request

class RequestPushVM : BaseViewModel() {
    var resultLiveData = MutableLiveData<ResultState<Any>>()
    fun jPushBind(uid:Int?,rid:String){
        uid ?: return
        // A null user id or an empty id skips the call. Otherwise the map is sent as a JSON body,
        // and the result state goes to resultLiveData.
        if (rid.isEmpty()) return
        request({
            val jsonMap = hashMapOf<String, String>().apply {
                put("userId", uid.toString()); put("regId", rid)
            }
            getPushApi().bindPush(jsonMap.toJsonRequestBody())
        }, resultLiveData, false)
    }
}
