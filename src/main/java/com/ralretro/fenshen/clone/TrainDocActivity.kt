/*
 * Declares a screen bound to ActivityTrainDocBinding with the shared BaseViewModel; every
 * lifecycle hook it overrides from TOHOVBBasicActivity has an empty body.
 */
package com.ralretro.fenshen.clone

import android.os.Bundle
import com.ralretro.fenshen.BaseViewModel
import com.ralretro.fenshen.databinding.ActivityTrainDocBinding
import com.draveno.basic.base.activity.TOHOVBBasicActivity

class TrainDocActivity : TOHOVBBasicActivity<BaseViewModel, ActivityTrainDocBinding>() {

    override fun showMessage(message: String) {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
