/*
 * Checks the request extension on TestScreen's view model together with parseState, which routes a
 * ResultState to a success or an error callback. outcome feeds the states into a fresh
 * MutableLiveData and records, as a string, what parseState hands on. It idles the main looper so
 * the result has arrived before returning.
 */
package com.draveno.basic

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.draveno.basic.ext.parseState
import com.draveno.basic.ext.request
import com.draveno.basic.network.AppException
import com.draveno.basic.state.ResultState
import com.ralretro.fenshen.bean.ApiResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.ralretro.fenshen.AppRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(AppRunner::class)
class RequestTest {
    private val screen = Robolectric.buildActivity(TestScreen::class.java).setup().get()

    private fun <T> outcome(response: suspend () -> ApiResponse<T>, dialog: Boolean = false): List<String> {
        val states = MutableLiveData<ResultState<T>>()
        val seen = mutableListOf<String>()
        states.observeForever { state ->
            screen.parseState(state, { seen += "success $it" }, { seen += "error ${it.errCode} ${it.errorMsg}" })
        }
        screen.mViewModel.request(response, states, dialog)
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun serverSuccessHandsOnItsData() {
        assertEquals(listOf("success 7"), outcome({ ApiResponse(200, "ok", 7) }))
    }

    @Test
    fun serverFailureHandsOnItsCodeAndMessage() {
        assertEquals(listOf("error 20002 token失效"), outcome({ ApiResponse(20002, "token失效", 0) }))
    }

    @Test
    fun thrownFailureBecomesAnError() {
        val seen = outcome<Int>({ throw IOException("down") })
        // A plain IOException maps to code -1, and only that prefix is asserted, not the message
        // text.
        assertEquals(1, seen.size)
        assertEquals(true, seen[0].startsWith("error -1 "))
        // An AppException keeps its own code and message.
        val kept = outcome<Int>({ throw AppException(10029, "账号异常") })
        assertEquals(listOf("error 10029 账号异常"), kept)
    }

    @Test
    fun dialogShowsWhileLoadingAndGoesWithTheOutcome() {
        outcome({ ApiResponse(200, "ok", "x") }, dialog = true)
        // With dialog set, TestScreen records the loading dialog's show, with its message, and
        // then the dismiss once the outcome arrives.
        assertEquals(listOf("show 请求网络中...", "dismiss"), screen.loading)
    }
}
