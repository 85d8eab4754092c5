/*
 * Lets the user delete their account. A tap on the account row opens a confirmation popup, and a
 * positive choice shows the loading dialog and asks RequestMineVM to log out. The logout result,
 * observed in createObserver, shows a notice and returns to the home screen. The view model's
 * logout data is the only link between the button and that result.
 */
package com.ralretro.fenshen.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralretro.fenshen.R
import com.ralretro.fenshen.databinding.ActivityAccountBinding
import com.ralretro.fenshen.mine.vm.RequestMineVM
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.ext.parseState
import com.draveno.basic.pop.showDefaultCenterOptPop
import app.auth.LoadingDialogManager
import app.nav.openHome
import app.ui.view.clickNoRepeat
import com.draveno.basic.pop.ButtonEvent
import common.util.ToastUtils2

/**
 * Function : 账户页面
 */
class AccountActivity : TOHOVBBasicActivity<RequestMineVM, ActivityAccountBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.back.clickNoRepeat {
            finish()
        }
        mViewBind.account.clickNoRepeat {
            // Only ButtonEvent.Positive starts the request; any other event skips it. The lambda
            // returns true in every case.
            this.showDefaultCenterOptPop(
                "注销账号",
                "",
                R.string.btn_logout,R.string.user_cancel
            ) { event ->
                if (event == ButtonEvent.Positive) {
                    LoadingDialogManager.getInstance(this).setMessage("")
                    mViewModel.logout()
                }
                true
            }
        }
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
            context.startActivity(Intent(context, AccountActivity::class.java))
        }
    }

}
