/*
 * Wraps the recall endpoints of the API behind one view model. Each public method builds a
 * string-valued map that always includes the current user id, turns it into a JSON request body,
 * and runs the matching API call through request with false as the third argument. Each call has
 * its own LiveData field, which is passed to request as its destination, so a screen observes the
 * field tied to the action it triggers. No state is shared between calls except the user id read
 * from UserManage.
 */
package com.ralretro.fenshen.recall.vm

import androidx.lifecycle.MutableLiveData
import com.draveno.basic.state.ResultState
import app.ui.view.toJsonRequestBody
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.Recall
import com.ralretro.fenshen.bean.RecallLike
import com.ralretro.fenshen.bean.ResponseData
import com.ralretro.fenshen.net.kt.getFenShenApi
import com.draveno.basic.base.viewmodel.BaseViewModel
import com.draveno.basic.ext.request

class RequestRecallVM : BaseViewModel() {

    /**
     * Unlike myRecallListResult, the list here stays wrapped in ResponseData.
     */
    val recallListResult = MutableLiveData<ResultState<ResponseData<ArrayList<Recall>>>>()

    // 我的回忆列表
    val myRecallListResult = MutableLiveData<ResultState<ArrayList<Recall>>>()

    // 创建回忆录结果
    val createRecallResult = MutableLiveData<ResultState<Recall>>()

    // 删除回忆录结果
    val deleteRecallResult = MutableLiveData<ResultState<Boolean>>()

    // 回忆录详情结果
    val recallInfoResult = MutableLiveData<ResultState<Recall>>()

    /** 分身回忆录点赞数据源 */
    val recallLikeResult = MutableLiveData<ResultState<RecallLike>>()

    /**
     * 回忆列表
     */
    fun fetchRecallList(pageIndex: Int? = 1, pageSize: Int? = 20, owner: Int) {
        // The body is built inside the lambda, so UserManage.getUserId() is read when request runs
        // the block, not when the view model is created.
        request(
            {
                // The user id goes under "uid" here, where every other body uses "userId".
                // Nullable page values go through toString, so a null pageIndex is sent as the
                // text "null" rather than left out.
                val body = hashMapOf(
                        "uid" to UserManage.getUserId().toString(),
                        "pageIndex" to pageIndex.toString(),
                        "pageSize" to pageSize.toString(),
                        "owner" to owner.toString(),
                    ).toJsonRequestBody()
                getFenShenApi().getRecallList(body)
            },
            recallListResult,
            false
        )
    }

    /**
     * 我的回忆列表
     */
    fun fetchMyRecallList(pageIndex: Int? = 1, pageSize: Int? = 20, owner: Int) {
        request(
            {
                // Same fields as fetchRecallList, but the id is keyed "userId" and the body goes
                // to getMyRecallList.
                val body = hashMapOf(
                        "userId" to UserManage.getUserId().toString(),
                        "pageIndex" to pageIndex.toString(),
                        "pageSize" to pageSize.toString(),
                        "owner" to owner.toString(),
                    ).toJsonRequestBody()
                getFenShenApi().getMyRecallList(body)
            },
            myRecallListResult,
            false
        )
    }

    /**
     * 创建回忆录
     */
    fun createRecall(
        title: String,
        des: String?,
        sessionId: Int,
        messageIdList: String,
        open: Int,
    ) {
        request(
            {
                getFenShenApi().createRecall(hashMapOf(
                        "userId" to UserManage.getUserId().toString(),
                        "title" to title,
                        "messageIdList" to messageIdList,
                        "sessionId" to sessionId.toString(),
                        "open" to open.toString(),
                    ).apply {
                        // "brief" is added only when des is non-null. A null description leaves
                        // the key out, while an empty string is still sent as an empty value.
                        if (null != des) {
                            put("brief", des)
                        }
                    }.toJsonRequestBody())
            },
            createRecallResult,
            false
        )
    }

    /**
     * 删除回忆录
     */
    fun deleteRecall(
        id: Int
    ) {
        request(
            {
                // The recall id is sent as text, so 42 becomes "42", alongside the user id.
                getFenShenApi().deleteRecall(hashMapOf(
                        "userId" to UserManage.getUserId().toString(),
                        "id" to id.toString(),
                    ).toJsonRequestBody())
            },
            deleteRecallResult,
            false
        )
    }

    /**
     * 获取回忆录详情
     */
    fun fetchRecallInfo(
        id: Int
    ) {
        request(
            {
                // Builds the same two-field body as deleteRecall but calls recallInfo instead.
                getFenShenApi().recallInfo(hashMapOf(
                        "userId" to UserManage.getUserId().toString(),
                        "id" to id.toString(),
                    ).toJsonRequestBody())
            },
            recallInfoResult,
            false
        )
    }

    /** 分身回忆录点赞 */
    fun likeRecall(memoryId: Int, like: Int) {
        request(
            {
                // like is passed through as text without any check, so this method does not
                // interpret which values mean like or unlike.
                val body = hashMapOf(
                        "userId" to UserManage.getUserId().toString(),
                        "memoryId" to memoryId.toString(),
                        "like" to like.toString()
                    ).toJsonRequestBody()
                getFenShenApi().recallLike(body)
            },
            recallLikeResult,
            false
        )
    }
}
