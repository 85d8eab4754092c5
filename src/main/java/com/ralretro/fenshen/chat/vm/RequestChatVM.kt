/*
 * Sends chat requests to the server and reports their outcomes to observable fields. Each public
 * method packs its arguments into a string map and turns it into a JSON body with
 * toJsonRequestBody. It then calls the matching getFenShenApi() endpoint inside request and passes
 * the paired MutableLiveData as retLiveData, with isShowDialog set to false. Beyond these fields
 * the class keeps no state between calls, so repeated calls to one method all report into the same
 * LiveData. The user id comes either from a userId argument or from UserManage.getUserId(),
 * depending on the method.
 */
package com.ralretro.fenshen.chat.vm

import androidx.lifecycle.MutableLiveData
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.ConversationInfo
import com.ralretro.fenshen.bean.Message
import com.ralretro.fenshen.bean.RalreTro
import com.ralretro.fenshen.bean.MsgChange
import com.ralretro.fenshen.bean.ResponseData
import com.ralretro.fenshen.clone.vm.RequestRalreTroVM
import com.ralretro.fenshen.net.kt.getFenShenApi
import com.draveno.basic.ext.request
import app.ui.view.toJsonRequestBody
import com.draveno.basic.state.ResultState

/**
 * RalreTroChat viewModel管理类
 *
 */
class RequestChatVM : RequestRalreTroVM() {
    //聊天机器人列表
    val conversationList = MutableLiveData<ResultState<ResponseData<ArrayList<ConversationInfo>>>>()

    //创建会话
    val createdConversation = MutableLiveData<ResultState<ConversationInfo>>()

    //删除会话
    val deletedConversation = MutableLiveData<ResultState<Boolean>>()

    // 获取聊天记录
    val chatHistory = MutableLiveData<ResultState<ResponseData<ArrayList<Message>>>>()

    //发送消息
    val sentMessage = MutableLiveData<ResultState<Message>>()

    //已读
    val chatRead = MutableLiveData<ResultState<Int>>()

    //点赞踩
    val chatFeed = MutableLiveData<ResultState<Int>>()

    // 获取音频资源
    val chatAudio = MutableLiveData<ResultState<RalreTro>>()

    //重置对话
    val chatReset = MutableLiveData<ResultState<Int>>()

    //编辑回复
    val answerChange = MutableLiveData<ResultState<MsgChange>>()

    //确认修改回复内容
    val answerChangeOk = MutableLiveData<ResultState<Message>>()

    /**
    创建会话
     */
    fun createConversation(soulId: Int?, source: Int?, memoryId: Int?, userId: Int) {
        // Every nullable id is stringified with toString(), so a null soulId, source or memoryId
        // is sent as the text "null", not left out. Here userId is the caller's argument rather
        // than the value from UserManage.
        request(request = {
            getFenShenApi()
                .createConversation(
                    hashMapOf(
                            "soulId" to soulId.toString(),
                            "source" to source.toString(),
                            "memoryId" to memoryId.toString(),
                            "userId" to userId.toString(),
                        ).toJsonRequestBody()
                )
        }, retLiveData = createdConversation, isShowDialog = false)
    }

    /**
     * 获取聊天列表
     */
    fun getConversationList(pageIndex: Int? = 1, pageSize: Int? = 20, userId: Int) {
        // The defaults give page 1 of 20 items. Passing null explicitly overrides the default and
        // sends "null" for that key. The result is a ResponseData wrapping an
        // ArrayList<ConversationInfo>, posted to conversationList.
        request(request = {
            getFenShenApi()
                .getConversationList(
                    hashMapOf(
                            "pageIndex" to pageIndex.toString(),
                            "pageSize" to pageSize.toString(),
                            "userId" to userId.toString(),
                        ).toJsonRequestBody()
                )
        }, retLiveData = conversationList, isShowDialog = false)
    }

    /**
     * 删除聊天会话
     */
    fun deleteConversation(sessionId: Int?) {
        // Unlike createConversation and getConversationList, this reads the user from
        // UserManage.getUserId() when the request is built, so it follows whoever is signed in at
        // that moment. The Boolean result goes to deletedConversation.
        request(request = {
            getFenShenApi()
                .deleteConversation(
                    hashMapOf(
                            "sessionId" to sessionId.toString(),
                            "userId" to UserManage.getUserId().toString(),
                        ).toJsonRequestBody()
                )
        }, retLiveData = deletedConversation, isShowDialog = false)
    }

    /**
     * 获取聊天记录
     */
    fun getChatHistory(sessionId: Int?, pageIndex: Int? = 1, pageSize: Int? = 20) {
        // No userId is sent here; the session is identified by sessionId alone. Paging uses the
        // same defaults as getConversationList, for example pageIndex 2 and pageSize 20 for the
        // second page of messages.
        request(request = {
            getFenShenApi()
                .getChatHistory(
                    hashMapOf(
                            "pageIndex" to pageIndex.toString(),
                            "pageSize" to pageSize.toString(),
                            "sessionId" to sessionId.toString(),
                        ).toJsonRequestBody()
                )
        }, retLiveData = chatHistory, isShowDialog = false)
    }

    /**
     * 发送消息
     */
    fun sendMsg(
        sessionId: Int?,
        uniqueId: Int?,
        fromId: Int?,
        toId: Int?,
        type: Int?,
        message: String?,
    ) {
        // All six values are stringified, including message, so a null message becomes the text
        // "null". Both fromId and toId come from the caller, and no user id is read from
        // UserManage. The reply is posted to sentMessage as a Message.
        request(request = {
            getFenShenApi()
                .sendMsg(
                    hashMapOf(
                            "uniqueId" to uniqueId.toString(),
                            "fromId" to fromId.toString(),
                            "sessionId" to sessionId.toString(),
                            "toId" to toId.toString(),
                            "type" to type.toString(),
                            "message" to message.toString(),
                        ).toJsonRequestBody()
                )
        }, retLiveData = sentMessage, isShowDialog = false)
    }

    /**
     * 已读
     */
    fun chatRead(sessionId: Int?, maxLogId: Int?, readed: Int?) {
        // The function shares its name with the chatRead property. Inside the lambda, retLiveData
        // = chatRead resolves to the property, because a bare name with no call parentheses refers
        // to a property. The request sends maxLogId together with the readed value, and no user
        // id.
        request(request = {
            getFenShenApi()
                .chatRead(
                    hashMapOf(
                            "maxLogId" to maxLogId.toString(),
                            "readed" to readed.toString(),
                            "sessionId" to sessionId.toString(),
                        ).toJsonRequestBody()
                )
        }, retLiveData = chatRead, isShowDialog = false)
    }

    /**
     * 点赞踩上报
     */
    fun chatFeed(sessionId: Int?, id: Int?, good: Int?) {
        // The same name-sharing applies here: retLiveData = chatFeed is the chatFeed LiveData, not
        // this function. The good value is sent as given; this method does not restrict it to any
        // set of values.
        request(request = {
            getFenShenApi()
                .chatFeed(
                    hashMapOf(
                            "id" to id.toString(),
                            "sessionId" to sessionId.toString(),
                            "good" to good.toString(),
                            "userId" to UserManage.getUserId().toString(),
                        ).toJsonRequestBody()
                )
        }, retLiveData = chatFeed, isShowDialog = false)
    }

    /**
     * 获取音频资源
     */
    fun getChatAudio(sessionId: Int?, msgId: Int?) {
        // The user comes from UserManage, and the reply is posted to chatAudio as a RalreTro.
        request(request = {
            getFenShenApi()
                .getChatAudio(
                    hashMapOf(
                            "msgId" to msgId.toString(),
                            "sessionId" to sessionId.toString(),
                            "userId" to UserManage.getUserId().toString(),
                        ).toJsonRequestBody()
                )
        }, retLiveData = chatAudio, isShowDialog = false)
    }

    /**
     * 重置对话
     */
    fun chatReset(sessionId: Int?, msgId: Int?, mode: Int?) {
        // The caller's mode is passed to the server as a string alongside msgId. The user id is
        // read from UserManage. The Int result goes to the chatReset property of the same name.
        request(request = {
            getFenShenApi()
                .chatReset(
                    hashMapOf(
                            "mode" to mode.toString(),
                            "msgId" to msgId.toString(),
                            "sessionId" to sessionId.toString(),
                            "userId" to UserManage.getUserId().toString(),
                        ).toJsonRequestBody()
                )
        }, retLiveData = chatReset, isShowDialog = false)
    }

    /**
     * 编辑回复
     */
    fun answerChange(sessionId: Int?, msgId: Int?) {
        // The msgId argument is sent under the key "messageId", not "msgId", unlike getChatAudio.
        // The result is a MsgChange and is posted to the answerChange LiveData.
        request(request = {
            getFenShenApi()
                .answerChange(
                    hashMapOf(
                            "messageId" to msgId.toString(),
                            "sessionId" to sessionId.toString(),
                            "userId" to UserManage.getUserId().toString(),
                        ).toJsonRequestBody()
                )
        }, retLiveData = answerChange, isShowDialog = false)
    }

    /**
     * 确认修改回复内容
     */
    fun answerChangeOk(sessionId: Int?, msgId: Int?, message: String, edited: Int?) {
        // Here message is a non-null String, so it goes into the map as is, without toString().
        // The other values are stringified as in the rest of the class, and msgId is again sent
        // under "messageId". The updated Message is posted to answerChangeOk.
        request(request = {
            getFenShenApi()
                .answerChangeOk(
                    hashMapOf(
                            "messageId" to msgId.toString(),
                            "message" to message,
                            "sessionId" to sessionId.toString(),
                            "edited" to edited.toString(),
                            "userId" to UserManage.getUserId().toString(),
                        ).toJsonRequestBody()
                )
        }, retLiveData = answerChangeOk, isShowDialog = false)
    }
}
