package com.draveno.basic

import android.os.Bundle
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.base.viewmodel.BaseViewModel
import com.draveno.basic.databinding.LayoutNoDataBasicBinding

/**
 * A screen on the app's base activity, for tests of what runs inside one.
 */
class TestScreen : TOHOVBBasicActivity<BaseViewModel, LayoutNoDataBasicBinding>() {
    val loading = mutableListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {}

    override fun showLoading(message: String) {
        loading += "show $message"
    }

    override fun dismissLoading() {
        loading += "dismiss"
    }
}
