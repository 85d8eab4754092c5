package com.draveno.basic.callback.livedata.event

import androidx.lifecycle.MutableLiveData

/**
 * LiveData for app-wide events such as the network state.
 */
class ToHoEventLiveData<T> : MutableLiveData<T>()
