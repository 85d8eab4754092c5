/*
 * Declares a screen bound to ActivityTrainRecordBinding with the shared BaseViewModel; every
 * lifecycle hook it overrides from TOHOVBBasicActivity has an empty body.
 */
package com.ralretro.fenshen.clone

import android.os.Bundle
import com.ralretro.fenshen.BaseViewModel
import com.ralretro.fenshen.databinding.ActivityTrainRecordBinding
import com.draveno.basic.base.activity.TOHOVBBasicActivity

class TrainRecordActivity : TOHOVBBasicActivity<BaseViewModel, ActivityTrainRecordBinding>() {

    override fun showMessage(message: String) {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
