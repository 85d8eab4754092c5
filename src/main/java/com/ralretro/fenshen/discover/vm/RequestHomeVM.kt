/*
 * Home-screen view model that sends banner, discover-list, search and pre-create requests through
 * getFenShenApi. Each outcome is published as a ResultState in its own LiveData for the UI to
 * observe. Every request except loadBanner builds a String map, sent as a JSON body, that carries
 * the current user id.
 */
package com.ralretro.fenshen.discover.vm

import androidx.lifecycle.MutableLiveData
import com.ralretro.fenshen.bean.ApiResponse
import com.draveno.basic.state.ResultState
import app.ui.view.toJsonRequestBody
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.Banner
import com.ralretro.fenshen.bean.RalreTro
import com.ralretro.fenshen.bean.ResponseData
import com.ralretro.fenshen.clone.vm.RequestRalreTroVM
import com.ralretro.fenshen.net.kt.getFenShenApi
import com.draveno.basic.ext.request
import com.draveno.basic.ext.launchRequestWithResult

class RequestHomeVM : RequestRalreTroVM() {
    val banner = MutableLiveData<ResultState<ArrayList<Banner>>>()
    val discoverList = MutableLiveData<ResultState<ResponseData<ArrayList<RalreTro>>>>()
    val searchResult = MutableLiveData<ResultState<ResponseData<ArrayList<RalreTro>>>>()
    val beforeCreateResult = MutableLiveData<ResultState<ApiResponse<Int>>>()
    fun beforeCreateRalreTro() {
        val map = hashMapOf<String, String>()
        // The current user's id is converted to text before it goes into the JSON body.
        map["owner"] = UserManage.getUserId().toString()
        launchRequestWithResult({
            getFenShenApi().beforeCreateRalreTro(
                map.toJsonRequestBody()
            )
        }, beforeCreateResult, false)
    }
    fun loadBanner() {
        request({
            getFenShenApi().getBanner()
        }, banner, false)
    }

    fun loadDiscoverList(pageIndex: Int?, pageSize: Int?) {
        val map = hashMapOf<String, String>()
        map["userId"] = UserManage.getUserId().toString()
        // Kotlin's toString on a nullable Int gives "null", so a null page value is sent as that
        // text.
        map["pageIndex"] = pageIndex.toString()
        map["pageSize"] = pageSize.toString()
        request({
            getFenShenApi().getDiscoverList(map.toJsonRequestBody())
        }, discoverList, false)
    }

    /**
     * The defaults ask for the first page of 20 results. Results go to searchResult, kept apart
     * from discoverList, so a search leaves the discover feed untouched.
     */
    fun searchDiscover(content: String, pageIndex: Int? = 1, pageSize: Int? = 20) {
        val map = hashMapOf<String, String>()
        map["word"] = content
        map["userId"] = UserManage.getUserId().toString()
        map["pageIndex"] = pageIndex.toString()
        map["pageSize"] = pageSize.toString()
        request({
            getFenShenApi().searchDiscover(map.toJsonRequestBody())
        }, searchResult, false)
    }
}
