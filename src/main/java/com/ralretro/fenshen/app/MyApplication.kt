package com.ralretro.fenshen.app

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.draveno.basic.base.BaseApp

class MyApplication : BaseApp() {
    companion object {
        lateinit var context: Context
        lateinit var instance: Application
        lateinit var appContext: Context

        /**
         * The channel the app was installed from, stored for the request headers.
         */
        @JvmStatic
        fun setChannel(channel: String) {
            SPUtils.getInstance().put("channel", channel)
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = this
        appContext = this
    }
}
