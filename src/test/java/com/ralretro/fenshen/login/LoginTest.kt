package com.ralretro.fenshen.login

import app.auth.Countdown
import com.blankj.utilcode.util.SPUtils
import com.ralretro.fenshen.AppRunner
import com.ralretro.fenshen.Phone
import com.ralretro.fenshen.StandIn
import com.ralretro.fenshen.WebDetailsActivity
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class LoginTest {
    private val mobile = "13912345678"
    private lateinit var phone: Phone

    /** From the launcher to the SMS login screen, logged out: privacy accepted, Chat tapped. */
    @Before
    fun openLogin() {
        StandIn.server
        phone = Phone().launchAndAgree()
        phone.tap("聊天")
        phone.pass(500)
        assertEquals(LoginActivity::class.java, phone.top.javaClass)
    }

    @Test
    fun smsCodeLogsInAndMineShowsTheUser() {
        phone.askForCode(mobile)
        // The confirmation masks the middle four digits, so 13912345678 shows as 139****5678.
        assertTrue(phone.texts().contains("验证码已发送至139****5678"))
        // Typing the recorded code is expected to log in with no further tap, landing on home.
        phone.type("code_input", StandIn.smsCode(mobile))
        assertEquals(HomeActivity::class.java, phone.top.javaClass)
        assertTrue(UserManage.isLoggedIn())
        assertEquals(mobile, UserManage.getMobile())
        phone.tap("我的")
        // The default name is 用户 plus the number's last four digits.
        assertTrue(phone.texts().contains("用户5678"))
    }

    @Test
    fun untickedAgreementBadNumberAndWrongCodeSendNothingOrStayLoggedOut() {
        phone.tap("手机号登录")
        // Without the agreement ticked, the tap gives this hint instead of moving on.
        assertTrue(phone.texts().toString(), phone.texts().contains("请先勾选同意协议"))
        phone.askForCode("1391234")
        assertEquals("toast: 请输入正确的手机号", phone.texts().last())
        // A seven-digit number is refused. The button still reads 获取验证码, so no countdown began.
        assertTrue(phone.texts().contains("获取验证码"))
        phone.type("phone_input", "5678")
        phone.tap("获取验证码")
        // The wrong code is picked so it can never equal the real one: 1111 when the real code is
        // 0000, otherwise 0000.
        phone.type("code_input", if (StandIn.smsCode("13912345678") == "0000") "1111" else "0000")
        assertEquals("toast: 验证码错误", phone.texts().last())
        assertEquals(LoginActivity::class.java, phone.top.javaClass)
        assertFalse(UserManage.isLoggedIn())
    }

    @Test
    fun aCountdownTicksToTheListenerOfItsLatestStartWhichMayCancelItFromATick() {
        val first = mutableListOf<Int>()
        val second = mutableListOf<Int>()
        // The second start replaces the first, so the first listener must never hear a tick.
        Countdown.startCountdown(3) { first += it }
        Countdown.startCountdown(2) {
            second += it
            // A count of 2 ticks 1, then 0, and its listener cancels from inside its own last
            // tick.
            if (it == 0) Countdown.cancelCountdown()
        }
        phone.pass(3000)
        assertEquals(listOf<Int>(), first)
        assertEquals(listOf(1, 0), second)
    }

    @Test
    fun agreementAndPrivacyOpenInWebDetails() {
        phone.tap("《用户服务协议》")
        assertEquals(WebDetailsActivity::class.java, phone.top.javaClass)
        assertTrue(phone.texts().contains("服务协议"))
        phone.back()
        phone.tap("《隐私政策》")
        assertTrue(phone.texts().contains("隐私协议"))
    }

    @Test
    fun expiredTokenEndsTheSessionAndLeavesHomeLoggedOut() {
        phone.askForCode(mobile)
        phone.type("code_input", StandIn.smsCode(mobile))
        // The stored token is replaced with one the server refuses. The next request, made by 我的,
        // must end the session while home stays on top.
        SPUtils.getInstance().put("token", "expired-token")
        phone.tap("我的")
        phone.pass(1000)
        assertFalse(UserManage.isLoggedIn())
        assertEquals(HomeActivity::class.java, phone.top.javaClass)
        phone.tap("聊天")
        // Logged out again, Chat leads back to login.
        assertEquals(LoginActivity::class.java, phone.top.javaClass)
    }
}
