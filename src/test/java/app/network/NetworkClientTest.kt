/*
 * Checks two paths through the app's HTTP layer against StandIn.server: an expired token leads to
 * a TokenErrorBean on the default EventBus and a logged-out user, and a body that is not JSON
 * passes through NetworkClient's client with its content type intact. The first test collects
 * event codes through the nested Listener and waits on the main thread until one arrives.
 */
package app.network

import com.blankj.utilcode.util.SPUtils
import com.ralretro.fenshen.AppRunner
import com.ralretro.fenshen.StandIn
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.TokenErrorBean
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class NetworkClientTest {
    @Before
    fun server() {
        StandIn.server
        UserManage.clearUser()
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
        // awaitMain polls until the subscriber has heard something, and the listener is
        // unregistered only after that, so the event cannot be missed.
        StandIn.awaitMain { listener.heard.isNotEmpty() }
        EventBus.getDefault().unregister(listener)
        assertEquals(20002, listener.heard.first())
        assertFalse(UserManage.isLoggedIn())
    }

    @Test
    fun aBodyThatIsNotJsonPassesThroughTheTokenCheck() {
        val image = Request.Builder().url(System.getProperty("fenshen.testBaseUrl") + "img/clone_104.png").build()
        NetworkClient.createHttpClient().newCall(image).execute().use { assertEquals("image/png", it.body!!.contentType().toString()) }
    }
}
