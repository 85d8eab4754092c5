/*
 * Splash screen that waits three seconds, then opens the home screen and closes itself. initView
 * posts message 1 to the handler with a delay. When that message arrives, the handler starts
 * HomeActivity and finishes this activity. onDestroy withdraws any pending message 1.
 */
package com.ralretro.fenshen

import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.ralretro.fenshen.databinding.ActivityMainBinding
import com.ralretro.fenshen.home.HomeActivity
import com.draveno.basic.base.activity.TOHOVBBasicActivity

class MainActivity : TOHOVBBasicActivity<MainViewModel, ActivityMainBinding>() {


    /**
     * How long the splash stays up, in milliseconds.
     */
    private val delayMillis = 3000L

    // Opens the home screen once the splash delay has passed
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Only message 1 is acted on; any other message is ignored.
            if (msg.what == 1) {
                HomeActivity.start(this@MainActivity)
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        handler.sendEmptyMessageDelayed(1, delayMillis)
    }

    override fun onDestroy() {
        // Leaving the splash before the delay ends opens nothing.
        handler.removeMessages(1)
        super.onDestroy()
    }

    override fun createObserver() {
    }

    override fun onRetry() {
    }

    override fun onErrorMessage(message: String) {


    }
}
