package com.ralretro.fenshen.app

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.draveno.basic.base.BaseApp
import com.draveno.basic.widgets.header.ThirdCustomFooter
import app.auth.AuthSdk
import app.auth.FileDownloadManager
import com.ralretro.fenshen.widgets.header.TOHOCustomHeader
import com.ralretro.fenshen.widgets.jpush.JPushInstaller
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MyApplication : BaseApp() {
    companion object {
        lateinit var context: Context
        lateinit var instance: MyApplication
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
        // Every pull-to-refresh list pulls with the app's header and loads more with its footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> TOHOCustomHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ThirdCustomFooter(context) }
        if (UserManage.isPrivacyAccepted()) initSdks()
    }

    /** The push, one-click login and download SDKs start only once privacy is accepted. */
    fun initSdks() {
        JPushInstaller.initJPush(this)
        AuthSdk.initialize(this)
        FileDownloadManager.getInstance().init(this)
    }
}
