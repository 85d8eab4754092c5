/*
 * Settings screen that shows the app's cache size, clears the cache, toggles push notifications,
 * opens the account page and logs the user out. Cache work runs on a background Thread held in
 * cacheThread. That thread writes the shared cacheSize string and then posts back through handler,
 * so the binding views are only touched on the main thread. The clear-cache row starts disabled in
 * initView and is re-enabled by showCacheSize or finishClearCache once a size is known. onResume
 * re-reads the push state each time the screen returns to the front.
 */
package com.ralretro.fenshen.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.ralretro.fenshen.BaseViewModel
import com.ralretro.fenshen.R
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.databinding.ActivitySettingBinding
import com.ralretro.fenshen.widgets.jpush.JPushInstaller
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.pop.showDefaultCenterOptPop
import app.auth.CacheUtils
import app.auth.LoadingDialogManager
import app.popup.showDialog
import app.ui.view.clickNoRepeat
import com.draveno.basic.pop.ButtonEvent

class SettingActivity : TOHOVBBasicActivity<BaseViewModel, ActivitySettingBinding>() {

    /**
     * Holds the current background cache task; loadCacheSize and startClearCache both go through
     * this one field.
     */
    private var cacheThread: Thread? = null
    /**
     * Written on the worker thread and read on the main thread inside the posted runnable; the
     * label shows "0" until the first size arrives.
     */
    private var cacheSize: String = "0"
    /**
     * Created while the activity is constructed on the main thread, so runnables posted here run
     * on the main looper.
     */
    private val handler = Handler()

    companion object {
        fun start(context: Context) {
            Intent(context, SettingActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    private fun loadCacheSize() {
        // The thread is only built when the field is empty, so repeated calls reuse the same task
        // instead of creating new ones.
        if (cacheThread == null) {
            cacheThread = Thread {
                cacheSize = CacheUtils.getCacheSize(this)
                handler.post { showCacheSize() }
            }
        }
        cacheThread?.let {
            // Starting only when not alive keeps a running size computation from being started a
            // second time.
            if (!it.isAlive) {
                it.start()
            }
        }
    }

    private fun showCacheSize() {
        mViewBind.cacheSize.text = cacheSize
        mViewBind.clearCache.isClickable = true
        mViewBind.clearCache.isEnabled = true
    }

    private fun startClearCache() {
        // Disabling the row first means a second tap cannot begin another clear while this one
        // runs.
        mViewBind.clearCache.isClickable = false
        mViewBind.clearCache.isEnabled = false
        // Stop a still running cache task before starting a new one
        cacheThread?.let { clearSize ->
            try {
                clearSize.stop()
                cacheThread = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Clears first and then measures again, so the label shows the size that is left after
        // clearing.
        cacheThread = Thread {
            CacheUtils.clearCache(this)
            cacheSize = CacheUtils.getCacheSize(this)
            handler.post { finishClearCache() }
        }
        cacheThread?.let {
            if (!it.isAlive) {
                it.start()
            }
        }
    }

    private fun finishClearCache() {
        mViewBind.cacheSize.text = cacheSize
        mViewBind.clearCache.isClickable = true
        mViewBind.clearCache.isEnabled = true
        // Closes the loading dialog that was prepared in the clear-cache confirmation.
        LoadingDialogManager.getInstance(this).dismiss()
    }

    override fun onResume() {
        super.onResume()
        // isSelected means push is active; reading it on each resume picks up changes made in
        // notification settings.
        mViewBind.pushSwitch.isSelected = JPushInstaller.isPushStopped().not()
    }

    override fun initView(savedInstanceState: Bundle?) {

        mViewBind.back.clickNoRepeat {
            finish()
        }
        mViewBind.pushSwitch.clickNoRepeat {
            // When push is on, a dialog comes first and only its negative button leads on to
            // settings; when push is off, settings open directly.
            if (JPushInstaller.isPushStopped().not()) {
                showDialog { popButtonType ->
                    if (popButtonType == ButtonEvent.Negative) {
                        // The state is checked again because it may have changed while the dialog
                        // was open.
                        if (JPushInstaller.isPushStopped().not()) {
                            JPushInstaller.openNotificationSettings()
                        }
                    }
                    true
                }
            } else {
                JPushInstaller.openNotificationSettings()
            }
        }
        mViewBind.account.clickNoRepeat {
            AccountActivity.start(this)
        }
        mViewBind.clearCache.clickNoRepeat {
            showDefaultCenterOptPop("清理缓存", "", R.string.close, R.string.button_ok) {
                if (it == ButtonEvent.Positive) {
                    LoadingDialogManager.getInstance(this).setMessage("")
                    startClearCache()
                }
                // The callback returns true for every button, not only for the positive one.
                true
            }
        }
        mViewBind.logout.clickNoRepeat {
            showDefaultCenterOptPop("退出登录", "", R.string.close, R.string.button_ok) {
                if (it == ButtonEvent.Positive) {
                    UserManage.logout()
                    finish()
                }
                true
            }
        }
        // Stays disabled until loadCacheSize posts the first size, so a clear cannot start before
        // any size is shown.
        mViewBind.clearCache.apply {
            isClickable = false
            isEnabled = false
        }
        loadCacheSize()
    }

    override fun initData() {

    }

    override fun showMessage(message: String) {

    }

    override fun createObserver() {

    }
}
