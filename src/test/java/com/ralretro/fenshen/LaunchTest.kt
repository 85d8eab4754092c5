/*
 * Follows the launcher through a Phone: MainActivity is on top first, HomeActivity after 3500 ms,
 * and once consent is given, tapping 聊天 opens LoginActivity.
 */
package com.ralretro.fenshen

import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.home.HomeActivity
import com.ralretro.fenshen.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class LaunchTest {
    @Test
    fun launcherShowsTheSplashThenHomeAndItsPrivacyNoticeThenChatAsksForLogin() {
        StandIn.server
        val phone = Phone().launch()
        assertEquals(MainActivity::class.java, phone.top.javaClass)
        phone.pass(3500)
        assertEquals(HomeActivity::class.java, phone.top.javaClass)
        assertTrue(phone.texts().containsAll(listOf("发现", "聊天", "回忆", "我的")))
        phone.tap("我已阅读并同意")
        phone.tap("同意")
        assertTrue(UserManage.isPrivacyAccepted())
        phone.tap("聊天")
        assertEquals(LoginActivity::class.java, phone.top.javaClass)
    }

    @Test
    fun leavingTheSplashBeforeItsDelayOpensNothing() {
        StandIn.server
        val phone = Phone().launch()
        phone.back()
        phone.pass(3500)
        // Backing out of MainActivity empties the stack, so nothing opens after the delay and top
        // throws, which runCatching turns into null.
        assertEquals(null, runCatching { phone.top }.getOrNull())
    }
}
