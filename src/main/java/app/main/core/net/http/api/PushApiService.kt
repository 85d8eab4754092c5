/*
 * Posts a caller-built body to api/bindPush; the reply's data is typed Any.
 */
package app.main.core.net.http.api

import com.ralretro.fenshen.bean.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PushApiService {
    @POST("api/bindPush")
    suspend fun bindPush(@Body body: RequestBody): ApiResponse<Any>
}
