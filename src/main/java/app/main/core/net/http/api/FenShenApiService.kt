/*
 * Declares the app's server calls as Retrofit suspend functions, grouped by feature under the
 * Chinese section headers, with each one mapping one POST path to a reply type. Callers build the
 * RequestBody themselves and must call from a coroutine. For these return types Retrofit throws an
 * HttpException instead of returning when the HTTP status is not 2xx. List replies come in two
 * shapes: wrapped in ResponseData, or a bare ArrayList in data.
 */
package app.main.core.net.http.api

import com.ralretro.fenshen.bean.ApiResponse
import com.ralretro.fenshen.bean.Banner
import com.ralretro.fenshen.bean.ConversationInfo
import com.ralretro.fenshen.bean.EnergyRecharge
import com.ralretro.fenshen.bean.Message
import com.ralretro.fenshen.bean.MsgChange
import com.ralretro.fenshen.bean.Order
import com.ralretro.fenshen.bean.RalreTro
import com.ralretro.fenshen.bean.RalreTroAudio
import com.ralretro.fenshen.bean.RandomInformation
import com.ralretro.fenshen.bean.Recall
import com.ralretro.fenshen.bean.RecallLike
import com.ralretro.fenshen.bean.ResponseData
import com.ralretro.fenshen.bean.ShareInfo
import com.ralretro.fenshen.bean.UserBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's server API: each call posts a JSON body of strings and gets the {code, msg, data} envelope.
 */
interface FenShenApiService {
    // 会话与聊天
    @POST("api/createConversation")
    suspend fun createConversation(@Body body: RequestBody): ApiResponse<ConversationInfo>

    /**
     * The list arrives wrapped in ResponseData, unlike the bare lists of getRandomAvatars,
     * getBanner, rechargeItems and getMyRecallList.
     */
    @POST("api/getConversationList")
    suspend fun getConversationList(@Body body: RequestBody): ApiResponse<ResponseData<ArrayList<ConversationInfo>>>

    /**
     * Replies with a Boolean in data, as do blockRalreTro, reportRalreTro, deleteRalreTroInfo and
     * deleteRecall.
     */
    @POST("api/deleteConversation")
    suspend fun deleteConversation(@Body body: RequestBody): ApiResponse<Boolean>

    @POST("api/getChatHistory")
    suspend fun getChatHistory(@Body body: RequestBody): ApiResponse<ResponseData<ArrayList<Message>>>

    @POST("api/sendMsg")
    suspend fun sendMsg(@Body body: RequestBody): ApiResponse<Message>

    /**
     * chatRead, chatFeed, chatReset and beforeCreateRalreTro all reply with an Int in data.
     */
    @POST("api/chatRead")
    suspend fun chatRead(@Body body: RequestBody): ApiResponse<Int>

    @POST("api/chatFeed")
    suspend fun chatFeed(@Body body: RequestBody): ApiResponse<Int>

    /**
     * getChatAudio replies with a whole RalreTro, while getPrologueAudio replies with a
     * RalreTroAudio.
     */
    @POST("api/getChatAudio")
    suspend fun getChatAudio(@Body body: RequestBody): ApiResponse<RalreTro>

    @POST("api/chatReset")
    suspend fun chatReset(@Body body: RequestBody): ApiResponse<Int>

    /**
     * answerChange replies with a MsgChange; answerChangeOk replies with a Message, the same type
     * sendMsg returns.
     */
    @POST("api/answerChange")
    suspend fun answerChange(@Body body: RequestBody): ApiResponse<MsgChange>

    @POST("api/answerChangeOk")
    suspend fun answerChangeOk(@Body body: RequestBody): ApiResponse<Message>

    // 分身
    @POST("api/shareRalreTro")
    suspend fun shareRalreTro(@Body body: RequestBody): ApiResponse<ShareInfo>

    @POST("api/blockRalreTro")
    suspend fun blockRalreTro(@Body body: RequestBody): ApiResponse<Boolean>

    @POST("api/reportRalreTro")
    suspend fun reportRalreTro(@Body body: RequestBody): ApiResponse<Boolean>

    /**
     * createRalreTro, updateRalreTro and getRalreTroInfo all reply with a RalreTro.
     */
    @POST("api/createRalreTro")
    suspend fun createRalreTro(@Body body: RequestBody): ApiResponse<RalreTro>

    @POST("api/updateRalreTro")
    suspend fun updateRalreTro(@Body body: RequestBody): ApiResponse<RalreTro>

    @POST("api/deleteRalreTroInfo")
    suspend fun deleteRalreTroInfo(@Body body: RequestBody): ApiResponse<Boolean>

    @POST("api/getRalreTroInfo")
    suspend fun getRalreTroInfo(@Body body: RequestBody): ApiResponse<RalreTro>

    @POST("api/getMyRalreTroList")
    suspend fun getMyRalreTroList(@Body body: RequestBody): ApiResponse<ResponseData<ArrayList<RalreTro>>>

    @POST("api/getPrologueAudio")
    suspend fun getPrologueAudio(@Body body: RequestBody): ApiResponse<RalreTroAudio>

    /**
     * Data is a plain list of strings rather than objects.
     */
    @POST("api/getRandomAvatars")
    suspend fun getRandomAvatars(@Body body: RequestBody): ApiResponse<ArrayList<String>>

    @POST("api/getRandomAvatarDescription")
    suspend fun getRandomAvatarDescription(@Body body: RequestBody): ApiResponse<RandomInformation>

    @POST("api/getRandomDescription")
    suspend fun getRandomDescription(@Body body: RequestBody): ApiResponse<RandomInformation>

    // 首页
    @POST("api/beforeCreateRalreTro")
    suspend fun beforeCreateRalreTro(@Body body: RequestBody): ApiResponse<Int>

    /**
     * Takes no body, so Retrofit posts an empty one and the server sees a POST with no JSON.
     */
    @POST("api/getBanner")
    suspend fun getBanner(): ApiResponse<ArrayList<Banner>>

    @POST("api/getDiscoverList")
    suspend fun getDiscoverList(@Body body: RequestBody): ApiResponse<ResponseData<ArrayList<RalreTro>>>

    /**
     * Shares getDiscoverList's reply type, so one list handler can read both.
     */
    @POST("api/searchDiscover")
    suspend fun searchDiscover(@Body body: RequestBody): ApiResponse<ResponseData<ArrayList<RalreTro>>>

    // 我的
    @POST("api/userInfo")
    suspend fun userInfo(@Body body: RequestBody): ApiResponse<UserBean>

    /**
     * logout replies with a UserBean, like userInfo.
     */
    @POST("api/logout")
    suspend fun logout(@Body body: RequestBody): ApiResponse<UserBean>

    @POST("api/order")
    suspend fun order(@Body body: RequestBody): ApiResponse<Order>

    /**
     * Like getBanner, this call posts with no body.
     */
    @POST("api/rechargeItems")
    suspend fun rechargeItems(): ApiResponse<ArrayList<EnergyRecharge>>

    // 回忆
    @POST("api/getRecallList")
    suspend fun getRecallList(@Body body: RequestBody): ApiResponse<ResponseData<ArrayList<Recall>>>

    /**
     * Unlike getRecallList, this reply is a bare list with no ResponseData wrapper.
     */
    @POST("api/getMyRecallList")
    suspend fun getMyRecallList(@Body body: RequestBody): ApiResponse<ArrayList<Recall>>

    @POST("api/createRecall")
    suspend fun createRecall(@Body body: RequestBody): ApiResponse<Recall>

    @POST("api/deleteRecall")
    suspend fun deleteRecall(@Body body: RequestBody): ApiResponse<Boolean>

    @POST("api/recallInfo")
    suspend fun recallInfo(@Body body: RequestBody): ApiResponse<Recall>

    /**
     * Replies with a RecallLike rather than a Boolean.
     */
    @POST("api/recallLike")
    suspend fun recallLike(@Body body: RequestBody): ApiResponse<RecallLike>
}
