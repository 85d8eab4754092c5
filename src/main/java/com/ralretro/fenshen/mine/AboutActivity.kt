/*
 * Shows the About screen: a back button, an update check, two web pages opened in
 * WebDetailsActivity with their titles, a link to BusinessActivity, and the app version. All
 * wiring happens in initView. The observer, data and message hooks are empty, so the screen loads
 * nothing from RequestMineVM.
 */
package com.ralretro.fenshen.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.ralretro.fenshen.WebDetailsActivity
import com.ralretro.fenshen.databinding.ActivityAboutBinding
import com.ralretro.fenshen.mine.vm.RequestMineVM
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import app.auth.UpdateManager
import app.ui.view.clickNoRepeat

/**
 * Function : 关于界面
 */
class AboutActivity : TOHOVBBasicActivity<RequestMineVM, ActivityAboutBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.back.clickNoRepeat {
            finish()
        }
        mViewBind.update.clickNoRepeat {
            // The check runs through the shared UpdateManager instance, with this activity as its
            // host.
            UpdateManager.getInstance().checkUpdate(2,this)
        }
        mViewBind.agreement.clickNoRepeat {
            WebDetailsActivity.start(this, "https://www.app-site.example/info/agreement.html", "用户协议")
        }
        mViewBind.privacy.clickNoRepeat {
            WebDetailsActivity.start(this,"https://www.app-site.example/info/privacy.html", "隐私协议")
        }
        mViewBind.business.clickNoRepeat {
            BusinessActivity.start(this)
        }
        // Shows the literal prefix "Verb" and a space, followed by the version name that AppUtils
        // reads from the installed app.
        mViewBind.versionText.text = "Verb ${AppUtils.getAppVersionName()}"

    }

    override fun showMessage(message: String) {
    }

    override fun createObserver() {

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    override fun initData() {
    }
}
