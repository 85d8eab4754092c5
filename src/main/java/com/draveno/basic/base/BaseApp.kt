/*
 * Makes the application itself a ViewModelStoreOwner, so ViewModels from getViewModelProvider
 * share one process-wide store. The factory is created on first request and then cached.
 */
package com.draveno.basic.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class BaseApp : Application(), ViewModelStoreOwner {
    private lateinit var mAppViewModelStore: ViewModelStore

    private var viewModelFactory: ViewModelProvider.Factory? = null

    /**
     * Reading this before onCreate has assigned the store throws, because the lateinit field is
     * still unset.
     */
    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    fun getViewModelFactory() = viewModelFactory ?: ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        .also {
            viewModelFactory = it
        }

    fun getViewModelProvider() =
        ViewModelProvider(this, getViewModelFactory())

    override fun onCreate() {
        super.onCreate()
        mAppViewModelStore = ViewModelStore()
    }
}
