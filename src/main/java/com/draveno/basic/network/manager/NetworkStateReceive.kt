/*
 * Turns connectivity broadcasts into NetworkState values on the shared NetworkStateManager live
 * data, skipping the first broadcast each receiver instance gets. Each later broadcast asks
 * NetworkUtils.isNetworkConnected and writes a new NetworkState only when nothing is stored yet or
 * the stored isConnected flag differs.
 */
package com.draveno.basic.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import lib.basic.core.network.NetworkUtils
import lib.basic.core.network.state.NetworkState

class NetworkStateReceive : BroadcastReceiver() {
    // the first connectivity broadcast received is ignored
    private var initial = true
    override fun onReceive(context: Context, intent: Intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            if (initial) {
                initial = false
            } else {
                val stateLiveData = NetworkStateManager.instance.getStateLiveData()
                if (NetworkUtils.isNetworkConnected(context)) {
                    // Writing only on a flip keeps repeated broadcasts with the same status from
                    // producing new values: stored true while still connected leaves the value
                    // untouched.
                    if (stateLiveData.value != null) {
                        if (!stateLiveData.value!!.isConnected) {
                            stateLiveData.value = NetworkState(true)
                        }
                    } else {
                        // A null value means nothing was published yet, so the current status is
                        // always written.
                        stateLiveData.value = NetworkState(true)
                    }

                } else {
                    if (stateLiveData.value != null) {
                        if (stateLiveData.value!!.isConnected) {
                            stateLiveData.value = NetworkState(false)
                        }
                    } else {
                        stateLiveData.value = NetworkState(false)
                    }
                }
            }
        }
    }
}
