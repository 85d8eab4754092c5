package com.ralretro.fenshen.widgets.jpush

import androidx.lifecycle.MutableLiveData
import app.ui.view.RequestBodyUtils
import app.kit.core.state.ResultState
import com.ralretro.fenshen.net.kt.getPushApi
import com.draveno.basic.base.viewmodel.BaseViewModel
import com.draveno.basic.ext.requestData

class RequestPushVM : BaseViewModel() {
    var resultLiveData = MutableLiveData<ResultState<Any>>()
    /**
     * Sends the user ID and push registration ID to the server.
     */
    fun jPushBind(uid:Int?,rid:String){
        // Skipped when logged out or before JPush has issued an ID; onRegister calls this again
        // once one exists.
        uid ?: return
        if (rid.isEmpty()) return
        requestData({
            val jsonMap = hashMapOf<String, String>().apply {
                put("userId", uid.toString()); put("regId", rid)
            }
            getPushApi().bindPush(RequestBodyUtils.toJsonRequestBody(jsonMap))
        }, resultLiveData, false)
    }
}
