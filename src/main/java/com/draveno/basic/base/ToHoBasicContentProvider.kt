/*
 * Uses a ContentProvider that holds no data as an initialization hook. When the system creates it,
 * onCreate stores the Application in a companion field and registers a connectivity broadcast
 * receiver, activity lifecycle callbacks and a process lifecycle observer. The query and change
 * methods return only null or 0, so nothing is ever served. The two companion flags are read only
 * inside init, so changing them after that has no effect.
 */
package com.draveno.basic.base

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.IntentFilter
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import androidx.lifecycle.ProcessLifecycleOwner
import com.draveno.basic.ext.lifecycle.KtxAppLifeObserver
import com.draveno.basic.network.manager.NetworkStateReceive
import lib.common.core.ext.lifecycle.ActivityLifecycleCallbacksImpl

class ToHoBasicContentProvider : ContentProvider() {

    companion object {
        /**
         * This stays unset until onCreate runs, so reading it earlier, directly or through
         * appContext, throws.
         */
        lateinit var app: Application
        private lateinit var networkStateReceiver: NetworkStateReceive

        /**
         * 是否启用ActivityCallback
         */
        var activityCallbacksEnabled = true

        /**
         * 是否启用KtxLifeObserver
         */
        var lifecycleObserverEnabled = true

    }

    override fun onCreate(): Boolean {
        // This throws if the provider has no context. The application context is cast to
        // Application for the registrations in init.
        init(context!!.applicationContext as Application)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    private fun init(app: Application) {
        ToHoBasicContentProvider.app = app
        networkStateReceiver = NetworkStateReceive()
        ToHoBasicContentProvider.app.registerReceiver(networkStateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        if (activityCallbacksEnabled) {
            app.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksImpl())
        }
        if (lifecycleObserverEnabled) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifeObserver)
        }
    }
}
