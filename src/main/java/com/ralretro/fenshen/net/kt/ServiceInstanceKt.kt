/*
 * Hands out the push service and the main service, each built once on first use from
 * NetworkApi.INSTANCE against AppConfig's base URL; the getters only read those lazies.
 */
package com.ralretro.fenshen.net.kt

import app.config.AppConfig
import app.main.core.net.http.api.FenShenApiService
import app.main.core.net.http.api.PushApiService
import kotlin.LazyThreadSafetyMode

val pushApiLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // The base URL is read once at creation, so a later change in AppConfig does not reach an
    // already built service.
    NetworkApi.INSTANCE.getApi(PushApiService::class.java, AppConfig.getBaseUrl())
}

val fenShenApiLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(FenShenApiService::class.java, AppConfig.getBaseUrl())
}

fun getFenShenApi(): FenShenApiService = fenShenApiLazy.value

fun getPushApi(): PushApiService = pushApiLazy.value
