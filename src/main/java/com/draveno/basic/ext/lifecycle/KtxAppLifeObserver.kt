package com.draveno.basic.ext.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the whole process: isForeground tells whether the app is on screen.
 */
object KtxAppLifeObserver : DefaultLifecycleObserver {
    var isForeground = false

    override fun onStart(owner: LifecycleOwner) {
        isForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isForeground = false
    }
}
