/*
 * Builds the app's shared HTTP stack: Retrofit gets a Gson converter, and OkHttp gets a disk
 * cache, a persistent cookie jar, an interceptor chain and timeouts taken from AppConfig. Each
 * override adds its settings to the builder it is handed and returns that same builder. The
 * companion exposes one process-wide instance, so its cookie jar and its configuration are shared
 * by every service built from it.
 */
package com.ralretro.fenshen.net.kt

import app.base.lib.network.BaseNetworkApi
import app.base.lib.network.interceptor.TimeoutInterceptor
import app.config.AppConfig
import app.network.NetworkClient.HeaderInterceptor
import app.network.NetworkClient.OfflineCacheInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.ralretro.fenshen.net.kt.api.TokenOutInterceptor
import com.draveno.basic.base.appContext
import app.network.NetworkClient.LoggingInterceptor
import kotlin.LazyThreadSafetyMode
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Interceptors added with addInterceptor run in the order added: HeaderInterceptor is outermost
 * and LoggingInterceptor sits nearest the network. So TokenOutInterceptor sees each response after
 * LoggingInterceptor and before OfflineCacheInterceptor.
 */
class NetworkApi : BaseNetworkApi() {
    /**
     * The jar is only created on first read; SetCookieCache holds cookies in memory and
     * SharedPrefsCookiePersistor writes them through appContext, so they outlive the process.
     */
    private val cookieJarLazy = lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    val cookieJar: PersistentCookieJar by cookieJarLazy

    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {

        //设置自定义的JSON解析工厂
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }

    //设置OkHttp全局参数
    override fun configureOkHttp(builder: OkHttpClient.Builder): OkHttpClient.Builder {

        //设置缓存目录 缓存大小10M
        builder.cache(Cache(File(appContext.cacheDir, "net_cache"), 10 * 1024 * 1024L))
        //设置Cookie
        builder.cookieJar(cookieJar)
        //设置请求头
        builder.addInterceptor(HeaderInterceptor())
        //缓存拦截器
        builder.addInterceptor(OfflineCacheInterceptor())
        //设置超时拦截器
        builder.addInterceptor(TimeoutInterceptor())
        //设置过期拦截器
        builder.addInterceptor(TokenOutInterceptor())
        //设置日志拦截器
        builder.addInterceptor(LoggingInterceptor())

        //设置请求超时
        builder.connectTimeout(AppConfig.timeoutSeconds.toLong(), TimeUnit.SECONDS)
        // Connect, read and write all use the same AppConfig seconds value, widened from Int to
        // Long.
        builder.readTimeout(AppConfig.timeoutSeconds.toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(AppConfig.timeoutSeconds.toLong(), TimeUnit.SECONDS)

        return builder
    }

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first callers share one NetworkApi instead of racing to
         * build two.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }
}
