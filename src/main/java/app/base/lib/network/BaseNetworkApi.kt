package app.base.lib.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit services on one OkHttp client; subclasses add their interceptors, cache and
 * converters in configureOkHttp and configureRetrofit.
 */
abstract class BaseNetworkApi {
    private val client: OkHttpClient by lazy { configureOkHttp(OkHttpClient.Builder()).build() }

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T =
        configureRetrofit(Retrofit.Builder().baseUrl(baseUrl).client(client)).build().create(serviceClass)

    abstract fun configureOkHttp(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder
}
