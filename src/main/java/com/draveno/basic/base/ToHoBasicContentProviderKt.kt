package com.draveno.basic.base

import android.app.Application

/**
 * 全局获取 Application
 */
val appContext: Application by lazy { ToHoBasicContentProvider.app }
