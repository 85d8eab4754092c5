package com.draveno.basic.state

import com.draveno.basic.network.AppException

/**
 * What a request posts to its LiveData: loading (only when it shows a dialog), its data, or its error.
 */
sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
