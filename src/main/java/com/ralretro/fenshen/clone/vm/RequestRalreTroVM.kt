/*
 * Wraps the backend calls for RalreTro records in one view model: listing, details, create,
 * update, delete, block, report, share, prologue audio, and random avatar or description
 * suggestions. Each public method builds a HashMap of string keys and values inside a lambda and
 * turns it into a JSON body with toJsonRequestBody. It then calls the matching getFenShenApi()
 * method and passes that lambda to request together with one of the MutableLiveData fields below.
 * No method reads another method's field, so they can be called in any order.
 */
package com.ralretro.fenshen.clone.vm

import androidx.lifecycle.MutableLiveData
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.RalreTro
import com.ralretro.fenshen.bean.RalreTroAudio
import com.ralretro.fenshen.bean.RandomInformation
import com.ralretro.fenshen.bean.ResponseData
import com.ralretro.fenshen.bean.ShareInfo
import com.ralretro.fenshen.net.kt.getFenShenApi
import com.draveno.basic.base.viewmodel.BaseViewModel
import com.draveno.basic.ext.request
import app.config.AppConfig
import com.draveno.basic.state.ResultState
import app.ui.view.toJsonRequestBody

/**
 * Open, so subclasses inherit both the public LiveData fields and the request methods.
 */
open class RequestRalreTroVM : BaseViewModel() {

    /**
     * 获取信息
     */
    val ralreTroInfo: MutableLiveData<ResultState<RalreTro>> = MutableLiveData()

    /**
     * 我的分身列表
     */
    val myRalreTroList: MutableLiveData<ResultState<ResponseData<ArrayList<RalreTro>>>> = MutableLiveData()

    /**
     * 创建分身
     */
    val createdRalreTro: MutableLiveData<ResultState<RalreTro>> = MutableLiveData()

    /**
     * 分身详情
     */
    val ralreTroDetail: MutableLiveData<ResultState<RalreTro>> = MutableLiveData()

    /**
     * 更新分身
     */
    val updatedRalreTro: MutableLiveData<ResultState<RalreTro>> = MutableLiveData()

    /**
     * Paired with deleteRalreTroInfo; its value is a Boolean rather than a record.
     */
    val ralreTroDeleted: MutableLiveData<ResultState<Boolean>> = MutableLiveData()

    /**
     * Paired with blockRalreTro.
     */
    val ralreTroBlocked: MutableLiveData<ResultState<Boolean>> = MutableLiveData()

    /**
     * Paired with reportRalreTro.
     */
    val ralreTroReported: MutableLiveData<ResultState<Boolean>> = MutableLiveData()

    /**
     * Paired with shareRalreTro.
     */
    val shareInfo: MutableLiveData<ResultState<ShareInfo>> = MutableLiveData()

    /**
     * Paired with randomDes. It has the same type as randomAvatarDescription, so observers must
     * pick the right field to tell the two results apart.
     */
    val randomDescription: MutableLiveData<ResultState<RandomInformation>> = MutableLiveData()

    /**
     * Paired with randomAvatarDes.
     */
    val randomAvatarDescription: MutableLiveData<ResultState<RandomInformation>> = MutableLiveData()

    /**
     * 获取分身头像集合
     */
    val randomAvatars: MutableLiveData<ResultState<ArrayList<String>>> = MutableLiveData()

    /**
     * 获取分身的开场白
     */
    val prologueAudio: MutableLiveData<ResultState<RalreTroAudio>> = MutableLiveData()

    /**
     * With the defaults, soulId is sent as "0"; only an explicit null gives "null". The url
     * defaults to AppConfig.QRCODE_URL_META_CLONE.
     */
    fun shareRalreTro(url: String = AppConfig.QRCODE_URL_META_CLONE, soulId: Int? = 0) {
        request({
            getFenShenApi().shareRalreTro(
                HashMap<String, String>().apply {
                    put("url", url)
                    put("soulId", "$soulId")
                    // The user id is read inside the lambda, so it is whatever UserManage returns
                    // when request invokes the block.
                    put("userId", "${UserManage.getUserId()}")
                }.toJsonRequestBody()
            )
        }, shareInfo, false)
    }

    fun blockRalreTro(reason: String, soulId: Int?) {
        request({
            getFenShenApi().blockRalreTro(
                HashMap<String, String>().apply {
                    put("reason", reason)
                    // As in shareRalreTro, a null soulId is sent as the text "null".
                    put("soulId", "$soulId")
                    put("userId", "${UserManage.getUserId()}")
                }.toJsonRequestBody()
            )
        }, ralreTroBlocked, false)
    }

    /**
     * Builds the same body as blockRalreTro but calls reportRalreTro and pairs with
     * ralreTroReported.
     */
    fun reportRalreTro(reason: String, soulId: Int?) {
        request({
            getFenShenApi().reportRalreTro(
                    HashMap<String, String>().apply {
                put("reason", reason)
                put("soulId", "$soulId")
                put("userId", "${UserManage.getUserId()}")
            }.toJsonRequestBody()
            )
        }, ralreTroReported, false)
    }

    /**
     * Every Int argument is sent as its decimal text, so gender 1 becomes "1". Nothing is checked
     * here, so empty strings such as an empty nickname go out as given.
     */
    fun createRalreTro(
        owner: Int,
        avatar: String,
        nickname: String,
        gender: Int,
        tag: String,
        age: Int,
        sound: String,
        intro: String,
        brief: String,
        allowOtherTrain: Int,
        allowGift: Int,
        enableHoney: Int,
        open: Int
    ) {
        // Keys and values here must match what createRalreTro on the API expects. Changing a key
        // name changes the request.
        request({
            getFenShenApi().createRalreTro(
                HashMap<String, String>().apply {
                    put("gender","$gender")
                    put("age","$age")
                    put("userId","${UserManage.getUserId()}")
                    put("owner","$owner")
                    put("allowOtherTrain","$allowOtherTrain")
                    put("allowGift","$allowGift")
                    put("enableHoney","$enableHoney")


                    put("avatar",avatar)
                    put("nickname",nickname)
                    put("tag",tag)
                    put("sound",sound)
                    put("intro",intro)
                    put("brief",brief)
                    // The open parameter is sent under the key "opened", the same key
                    // updateRalreTro uses.
                    put("opened",open.toString())
                }.toJsonRequestBody()
            )
        }, createdRalreTro, false)
    }


    /**
     * Sends the same fields as createRalreTro plus id, which also becomes its decimal text.
     */
    fun updateRalreTro(
        owner: Int,
        id: Int,
        avatar: String,
        nickname: String,
        gender: Int,
        tag: String,
        age: Int,
        sound: String,
        intro: String,
        brief: String,
        allowOtherTrain: Int,
        allowGift: Int,
        enableHoney: Int,
        opened: Int
    ) {
        // Unlike createRalreTro, no userId is put here. The record is chosen by id.
        request({
            getFenShenApi().updateRalreTro(
                HashMap<String, String>().apply {
                    put("id","$id")
                    put("gender","$gender")
                    put("age","$age")
                    put("owner","$owner")
                    put("allowOtherTrain","$allowOtherTrain")
                    put("allowGift","$allowGift")
                    put("enableHoney","$enableHoney")

                    put("avatar",avatar)
                    put("nickname",nickname)
                    put("tag",tag)
                    put("sound",sound)
                    put("intro",intro)
                    put("brief",brief)
                    put("opened",opened.toString())
                }.toJsonRequestBody()
            )
        }, updatedRalreTro, false)
    }


    /**
     * A null id is sent as the text "null" rather than left out of the body.
     */
    fun deleteRalreTroInfo(id: Int?) {
        request({
            getFenShenApi().deleteRalreTroInfo(
                HashMap<String, String>().apply {
                    put("id","$id")
                }.toJsonRequestBody()
            )
        }, ralreTroDeleted, false)
    }
    /**
     * 获取信息
     */
    fun getRalreTroInfo(id: Int?) {
        request({
            getFenShenApi().getRalreTroInfo(
                HashMap<String, String>().apply {
                    put("id", "$id")
                }.toJsonRequestBody()
            )
        }, ralreTroInfo, false)
    }

    /**
     * 我的分身列表
     */
    fun getMyRalreTroList(pageIndex: Int? = 1, pageSize: Int? = 20, owner: Int) {
        // With the defaults, a call with owner 5 sends pageIndex "1", pageSize "20" and owner "5".
        // Passing null for either paging argument sends "null".
        request({
            getFenShenApi().getMyRalreTroList(
                HashMap<String, String>().apply {
                    put("pageIndex", "$pageIndex")
                    put("pageSize", "$pageSize")
                    put("owner", "$owner")
                }.toJsonRequestBody()
            )
        }, myRalreTroList, false)
    }

    fun getPrologueAudio(
        soulId: Int?
    ) {
        request(
            {
                // Paired with prologueAudio; a null soulId goes out as "null".
                getFenShenApi().getPrologueAudio(
                    HashMap<String, String>().apply {
                        put("soulId", "$soulId")
                        put("userId", "${UserManage.getUserId()}")
                    }.toJsonRequestBody()
                )
            },
            prologueAudio,
            false
        )
    }

    /**
     * randomAvatar, randomAvatarDes and randomDes build identical bodies of gender and userId.
     * They differ only in the endpoint called and the field they are paired with.
     */
    fun randomAvatar(
        gender: Int?
    ) {
        request(
            {
                getFenShenApi().getRandomAvatars(
                    HashMap<String, String>().apply {
                        // A null gender is sent as the text "null"; the user id is read when the
                        // block runs.
                        put("gender", "$gender")
                        put("userId", "${UserManage.getUserId()}")
                    }.toJsonRequestBody()
                )
            },
            randomAvatars,
            false
        )
    }

    fun randomAvatarDes(
        gender: Int?
    ) {
        request(
            {
                // Paired with randomAvatarDescription, not randomDescription, even though both
                // hold RandomInformation.
                getFenShenApi().getRandomAvatarDescription(
                    HashMap<String, String>().apply {
                        put("gender", "$gender")
                        put("userId", "${UserManage.getUserId()}")
                    }.toJsonRequestBody()
                )
            },
            randomAvatarDescription,
            false
        )
    }


    fun randomDes(
        gender: Int?
    ) {
        request(
            {
                // Calls getRandomDescription and pairs with randomDescription.
                getFenShenApi().getRandomDescription(
                    HashMap<String, String>().apply {
                        put("gender", "$gender")
                        put("userId", "${UserManage.getUserId()}")
                    }.toJsonRequestBody()
                )
            },
            randomDescription,
            false
        )
    }
}
