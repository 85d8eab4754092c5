/*
 * Shows a web page under a title bar and lets the page's script read the current user's token and
 * uid. start puts the url and title into the launch intent. The lazy properties read them back the
 * first time initView uses them. initView wires the back button and sets up the WebView for
 * script, DOM storage and file access. It then registers WebJs and only after that loads the url.
 */
package com.ralretro.fenshen

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.databinding.ActivityWebDetailsBinding
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import app.ui.view.clickNoRepeat

class WebDetailsActivity : TOHOVBBasicActivity<MainViewModel, ActivityWebDetailsBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, WebDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("title", title)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }


    /**
     * Read once, on first access; null when the activity was started without a url extra.
     */
    private val pageUrl: String? by lazy {
        intent?.getStringExtra("url")
    }

    private val pageTitle: String? by lazy {
        intent?.getStringExtra("title")
    }

    override fun initView(savedInstanceState: Bundle?) {

        mViewBind.back.clickNoRepeat {
            finish()
        }
        mViewBind.title.text = pageTitle.toString()
        val settings = mViewBind.mWeb.settings
        settings.apply {

            // Every load goes to the network instead of the WebView cache.
            cacheMode = WebSettings.LOAD_NO_CACHE

            //支持使用 js 代码
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = true


            // 指定编码为 UTF-8
            defaultTextEncodingName = "UTF-8"
            //允许访问文件
            allowContentAccess = true
            allowFileAccess = true

        }



        // The page's script reads the login through window.android (WebJs).
        mViewBind.mWeb.addJavascriptInterface(WebJs(), "android")
        // WebView only injects an interface into pages loaded after it is added, so this call must
        // come before loadUrl.
        mViewBind.mWeb.loadUrl(pageUrl.toString())


    }

    override fun createObserver() {
    }

    /**
     * WebView calls these methods on a background thread. Each returns UserManage's value at the
     * moment the page asks.
     */
    class WebJs {
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        fun getToken(): String {
            Log.d("webview", "=== token")
            return UserManage.getToken()
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        fun getUid(): Int {
            Log.d("webview", UserManage.getUid().toString() + "===" + "uid")
            return UserManage.getUid()
        }
    }

}
