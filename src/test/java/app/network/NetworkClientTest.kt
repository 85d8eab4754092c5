package app.network

import com.blankj.utilcode.util.SPUtils
import com.ralretro.fenshen.AppRunner
import com.ralretro.fenshen.StandIn
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.TokenErrorBean
import com.ralretro.fenshen.bean.UserBean
import com.ralretro.fenshen.login.vm.RequestLoginVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class NetworkClientTest {
    private val mobile = "13912345678"
    private val vm = RequestLoginVM()

    @Before
    fun server() {
        StandIn.server
        UserManage.clearUser()
    }

    private fun sendCode(): String {
        var sent: Pair<Boolean, String>? = null
        vm.smsResult.observeForever { sent = it }
        vm.requestSmsCode(mobile)
        StandIn.awaitMain { sent != null }
        assertEquals(true to "验证码已发送至139****5678", sent)
        return StandIn.smsCode(mobile)
    }

    @Test
    fun codeSentByTheServerLogsIn() {
        var result: Pair<Boolean, Any>? = null
        vm.loginResult.observeForever { result = it }
        vm.login(false, sendCode(), mobile)
        StandIn.awaitMain { result != null }
        assertEquals(mobile, (result!!.second as UserBean).mobile)
        assertTrue(UserManage.isLoggedIn())
        assertEquals(mobile, UserManage.currentUser!!.mobile)
    }

    @Test
    fun wrongCodeShowsTheServersMessageAndStaysLoggedOut() {
        sendCode()
        vm.login(false, "0000".takeIf { it != StandIn.smsCode(mobile) } ?: "1111", mobile)
        StandIn.awaitMain { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(UserManage.isLoggedIn())
    }

    @Test
    fun badNumberIsRefusedBeforeAnythingIsSent() {
        var sent: Pair<Boolean, String>? = null
        vm.smsResult.observeForever { sent = it }
        vm.requestSmsCode("1391234")
        StandIn.awaitMain { sent != null }
        assertEquals(false to "请输入正确的手机号", sent)
    }

    class Listener {
        val heard = mutableListOf<Int>()

        @Subscribe
        fun on(event: TokenErrorBean) {
            heard += event.code
        }
    }

    @Test
    fun expiredLoginEndsTheSession() {
        SPUtils.getInstance().put("token", "expired-token")
        SPUtils.getInstance().put("uid", "1001")
        val listener = Listener()
        EventBus.getDefault().register(listener)
        UserManage.refreshUserInfo()
        StandIn.awaitMain { listener.heard.isNotEmpty() }
        EventBus.getDefault().unregister(listener)
        assertEquals(listOf(20002), listener.heard)
        assertFalse(UserManage.isLoggedIn())
    }
}
