package com.draveno.basic.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.base.fragment.TOHOVBBasicFragment
import com.draveno.basic.base.viewmodel.BaseViewModel
import com.draveno.basic.network.AppException
import com.draveno.basic.network.BaseResponse
import com.draveno.basic.state.ResultState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [request] and posts its result: Success with the data when the server says success,
 * else Error with the server's code and message; a thrown exception becomes an Error too.
 */
fun <T> BaseViewModel.request(
    request: suspend () -> BaseResponse<T>,
    retLiveData: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) retLiveData.value = ResultState.Loading(loadingMessage)
    retLiveData.value = try {
        val response = request()
        if (response.isSucces()) ResultState.Success(response.getResponseData())
        else ResultState.Error(AppException(response.getResponseCode(), response.getResponseMsg()))
    } catch (e: Exception) {
        ResultState.Error(e as? AppException ?: AppException(e))
    }
}

/**
 * Like [request], but posts the whole response, whatever its code says; only a thrown exception
 * becomes an Error.
 */
fun <T> BaseViewModel.launchRequestWithResult(
    request: suspend () -> T,
    retLiveData: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) retLiveData.value = ResultState.Loading(loadingMessage)
    retLiveData.value = try {
        ResultState.Success(request())
    } catch (e: Exception) {
        ResultState.Error(e as? AppException ?: AppException(e))
    }
}

/**
 * Hands a posted state to its callback; a dialog shown for Loading is dismissed by the outcome.
 */
fun <T> TOHOVBBasicActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = resultState.dispatch(::showLoading, ::dismissLoading, onSuccess, onError, onLoading)

fun <T> TOHOVBBasicFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = resultState.dispatch(::showLoading, ::dismissLoading, onSuccess, onError, onLoading)

private fun <T> ResultState<T>.dispatch(
    showLoading: (String) -> Unit,
    dismissLoading: () -> Unit,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    onLoading: (() -> Unit)?
) {
    when (this) {
        is ResultState.Loading -> {
            showLoading(loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(error)
        }
    }
}
