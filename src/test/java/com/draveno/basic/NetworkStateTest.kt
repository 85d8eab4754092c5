/*
 * Checks that NetworkStateManager's LiveData reports changes of connectivity rather than every
 * broadcast. Each broadcast sets the shadow ConnectivityManager's active network to a Wi-Fi
 * network, connected or disconnected. It then sends the CONNECTIVITY_ACTION intent and idles the
 * main looper, so the receiver has run before the next step.
 */
package com.draveno.basic

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.draveno.basic.network.manager.NetworkStateManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.ralretro.fenshen.AppRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(AppRunner::class)
class NetworkStateTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Suppress("DEPRECATION")
    private fun broadcast(connected: Boolean) {
        val state = if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        val detailed = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        shadowOf(manager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state)
        )
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun observersHearEachChangeOfConnectivityOnce() {
        val heard = mutableListOf<Boolean>()
        NetworkStateManager.instance.getStateLiveData().observeForever { heard += it.isConnected }
        broadcast(false) // the first broadcast after registration only reports the current state
        broadcast(false)
        broadcast(false)
        broadcast(true)
        // The three disconnected broadcasts collapse into a single false, because repeats of the
        // same state are dropped, and the switch to connected adds true.
        assertEquals(listOf(false, true), heard)
    }
}
