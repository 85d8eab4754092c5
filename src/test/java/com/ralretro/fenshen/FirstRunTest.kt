/*
 * Runs first-start journeys on a Phone: the privacy consent, push registration, a web page reached
 * from About, and the notification prompt after login. Each Phone begins from cleared storage and
 * user state. Each test taps views by their visible text or id name, then asserts on the top
 * activity, the texts on screen, or state kept by UserManage, SPUtils, the push SDK and the
 * server.
 */
package com.ralretro.fenshen

import android.app.NotificationManager
import android.webkit.WebView
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.SPUtils
import com.draveno.basic.base.appContext
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.mine.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class FirstRunTest {
    @Before
    fun server() {
        StandIn.server
    }

    @Test
    fun consentNeedsTheTickThenStartsPushAndIsNotAskedAgain() {
        val phone = Phone().launch()
        // 3500 ms covers the splash, so Home and its notice are on screen.
        phone.pass(3500)
        phone.tap("同意")
        // Tapping 同意 without the tick leaves consent unset and shows only a toast.
        assertEquals("toast: 请阅读相关协议并且勾选我已阅读", phone.texts().last())
        assertFalse(UserManage.isPrivacyAccepted())
        phone.tap("我已阅读并同意")
        phone.tap("同意")
        assertTrue(UserManage.isPrivacyAccepted())
        assertEquals("official", SPUtils.getInstance().getString("channel"))
        assertTrue(JPushInterface.getRegistrationID(phone.top).isNotEmpty())
        // Launching again on the same Phone keeps the stored preferences, so the notice must not
        // come back.
        phone.launch()
        phone.pass(3500)
        assertFalse(phone.texts().contains("我已阅读并同意"))
    }

    @Test
    fun thePushRegistrationIsBoundToTheUserOnceLoggedIn() {
        val phone = Phone().launchAndAgree()
        // The server has no registration for this number until a login binds it.
        assertNull(StandIn.server.pushRegistration("13700000021"))
        phone.logIn("13700000021")
        assertEquals(JPushInterface.getRegistrationID(appContext), StandIn.server.pushRegistration("13700000021"))
    }

    @Test
    fun aWebPageShowsItsTitleAndGivesItsScriptTheLogin() {
        val phone = Phone().launchAndAgree()
        phone.tap("我的")
        phone.tap("关于我们")
        phone.tap("用户协议")
        assertTrue(phone.texts().contains("用户协议"))
        assertNotNull(shadowOf(phone.find("m_web") as WebView).getJavascriptInterface("android"))
        phone.tap("back")
        assertEquals(AboutActivity::class.java, phone.top.javaClass)
    }

    @Test
    fun withNotificationsOffTheUserIsAskedOnceWithinTheStep() {
        val phone = Phone().launchAndAgree()
        shadowOf(phone.top.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        phone.logIn("13700000022")
        assertTrue(phone.texts().contains("开启消息通知"))
        phone.tap("确定")
        phone.tap("我的")
        phone.tap("关于我们")
        phone.back()
        // Leaving About and coming back must not raise the prompt a second time.
        assertFalse(phone.texts().contains("开启消息通知"))
    }
}
