/*
 * Declares a screen bound to ActivityTrainVideoBinding with the shared BaseViewModel; every
 * lifecycle hook it overrides from TOHOVBBasicActivity has an empty body.
 */
package com.ralretro.fenshen.clone

import android.os.Bundle
import com.ralretro.fenshen.BaseViewModel
import com.ralretro.fenshen.databinding.ActivityTrainVideoBinding
import com.draveno.basic.base.activity.TOHOVBBasicActivity

class TrainVideoActivity : TOHOVBBasicActivity<BaseViewModel, ActivityTrainVideoBinding>() {

    override fun showMessage(message: String) {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
