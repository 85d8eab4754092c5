/*
 * Holds one process-wide ToHoEventLiveData of NetworkState, which NetworkStateReceive writes and
 * observers read through getStateLiveData.
 */
package com.draveno.basic.network.manager

import com.draveno.basic.callback.livedata.event.ToHoEventLiveData
import lib.basic.core.network.state.NetworkState
import kotlin.LazyThreadSafetyMode

class NetworkStateManager private constructor() {
    companion object{
        /**
         * SYNCHRONIZED lazy creates the single instance once, even under concurrent first access.
         */
        val instance: NetworkStateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }
    private val stateLiveData = ToHoEventLiveData<NetworkState>()
    fun getStateLiveData(): ToHoEventLiveData<NetworkState> {
        return stateLiveData
    }
}
