/*
 * Shows the agent page, whose main content is a QR code built from AppConfig.deviceId when the
 * view is set up.
 */
package com.ralretro.fenshen.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralretro.fenshen.databinding.ActivityBusinessBinding
import com.ralretro.fenshen.mine.vm.RequestMineVM
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.ext.parseState
import app.config.AppConfig
import app.nav.openHome
import app.ui.view.clickNoRepeat
import com.draveno.basic.ext.bext.showQRCodeByJavaDefault
import common.util.ToastUtils2

/**
 * Function : 代理商
 */
class BusinessActivity : TOHOVBBasicActivity<RequestMineVM, ActivityBusinessBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.back.clickNoRepeat {
            finish()
        }
        // The QR content is AppConfig.deviceId as read at setup time. It is not rebuilt later, so
        // the code on screen reflects the id at the moment the page opened.
        mViewBind.qrcode.showQRCodeByJavaDefault(AppConfig.deviceId, null, null)
    }

    override fun showMessage(message: String) {
    }

    override fun createObserver() {
        mViewModel.getLogoutData().observe(this) {
            parseState(it, {
                ToastUtils2.show("注销成功,该号码已永久无法注册本App")
                openHome()
            })
        }
    }

    override fun initData() {

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BusinessActivity::class.java))
        }
    }
}
