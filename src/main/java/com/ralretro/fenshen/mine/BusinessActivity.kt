package com.ralretro.fenshen.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralretro.fenshen.databinding.ActivityBusinessBinding
import com.ralretro.fenshen.mine.vm.RequestMineVM
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.ext.parseState
import app.config.AppConfig
import lib.app.core.nav.route.openHome
import app.ui.view.ClickUtils
import lib.basic.core.ext.view.image.loadQrCode
import lib.basic.core.util.toast.ToastUtils2

/**
 * Function : 代理商
 */
class BusinessActivity : TOHOVBBasicActivity<RequestMineVM, ActivityBusinessBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        ClickUtils.setOnClickNoRepeatDefault(mViewBind.back) {
            finish()
        }
        // The QR code encodes AppConfig.deviceId once at setup; a later change to that value is
        // not reflected until the screen is recreated.
        mViewBind.qrcode.loadQrCode(AppConfig.deviceId)
    }

    override fun showMessage(message: String) {
    }

    override fun createObserver() {
        viewModel.logoutData.observe(this) {
            parseState(it, {
                ToastUtils2.showToast("注销成功,该号码已永久无法注册本App")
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
