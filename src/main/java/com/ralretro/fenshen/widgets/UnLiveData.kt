package com.ralretro.fenshen.widgets

import androidx.lifecycle.MutableLiveData

/**
 * LiveData that a request's callback emits its result into, from any thread.
 */
class UnLiveData<T> : MutableLiveData<T>() {
    fun emit(value: T) = postValue(value)
}
