package com.ralretro.fenshen.mine

import android.Manifest
import android.os.Environment
import android.widget.TextView
import app.auth.VoiceRecorder
import com.ralretro.fenshen.AppRunner
import com.ralretro.fenshen.Phone
import com.ralretro.fenshen.StandIn
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.clone.RalreTroDetailActivity
import com.ralretro.fenshen.clone.RalreTroTrainActivity
import com.ralretro.fenshen.home.HomeActivity
import com.ralretro.fenshen.login.LoginActivity
import com.ralretro.fenshen.WebDetailsActivity
import com.ralretro.fenshen.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(AppRunner::class)
class MineTest {
    private lateinit var phone: Phone

    @Before
    fun openHome() {
        StandIn.server
        phone = Phone().launchAndAgree()
    }

    /**
     * A toast is read as the last text on screen, in the form "toast: message".
     */
    private fun toast() = phone.texts().last()

    /**
     * Reads the current text of the view named name on the top screen.
     */
    private fun text(name: String) = (phone.find(name) as TextView).text.toString()

    private fun logInToMine(mobile: String) {
        phone.logIn(mobile)
        phone.tap("我的")
    }

    @Test
    fun profileShowsTheUserAndLoggedOutTheNameLeadsToLogin() {
        phone.tap("我的")
        phone.tap("未登录")
        assertEquals(LoginActivity::class.java, phone.top.javaClass)
        phone.back()
        logInToMine("13700000011")
        // The profile shows the default name, a balance of 100 and the number masked in the
        // middle.
        assertTrue(phone.texts().containsAll(listOf("用户0011", "100", "137****0011")))
        phone.tap("开通会员")
        assertEquals("toast: 即将开放", toast())
    }

    @Test
    fun payingAsksForAnItemAndWeChatsAnswerRefreshesTheBalance() {
        logInToMine("13700000012")
        // A cached user without a balance: the screen shows none rather than failing.
        UserManage.currentUser!!.coin = null
        phone.tap("能量")
        // With coin null the balance reads "-".
        assertEquals("-", text("balance_text"))
        phone.tap("立即支付")
        assertEquals("toast: 选择需要充值的档位", toast())
        // After a tier is picked, paying stays on the recharge screen while it waits for WeChat's
        // answer.
        phone.tap("¥6")
        phone.tap("立即支付")
        assertEquals(EnergyRechargeActivity::class.java, phone.top.javaClass)
        // WeChat is not on this machine; its answer is what WXPayEntryActivity is handed.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = 0 })
        phone.pass(500)
        // errCode 0 means success. After the pass, the balance is read again and shows 100.
        assertEquals("100", text("balance_text"))
    }

    @Test
    fun settingsClearTheCacheAndLogOutOnlyAfterConfirming() {
        logInToMine("13700000013")
        // A 300,000-byte file in the cache makes the shown size change once the cache is cleared.
        val junk = File(phone.top.cacheDir, "junk").apply { writeBytes(ByteArray(300_000)) }
        phone.tap("设置")
        val full = text("cache_size")
        phone.tap("清除缓存")
        phone.tap("取消")
        // Cancel must leave the cache file in place. Only 确定 deletes it and changes the shown
        // size.
        assertTrue(junk.exists())
        phone.tap("清除缓存")
        phone.tap("确定")
        assertFalse(junk.exists())
        assertNotEquals(full, text("cache_size"))
        phone.tap("退出登录")
        phone.tap("取消")
        // Cancelling log-out stays on settings. Confirming returns home showing 未登录.
        assertEquals(SettingActivity::class.java, phone.top.javaClass)
        phone.tap("退出登录")
        phone.tap("确定")
        assertEquals(HomeActivity::class.java, phone.top.javaClass)
        assertTrue(phone.texts().contains("未登录"))
    }

    @Test
    fun deletingTheAccountAsksFirstThenReturnsHomeLoggedOut() {
        logInToMine("13700000014")
        phone.tap("设置")
        phone.tap("账号与安全")
        phone.tap("注销账号")
        phone.tap("取消")
        // Cancelling keeps the account. Only 确认注销 logs out and returns home.
        assertTrue(UserManage.isLoggedIn())
        phone.tap("注销账号")
        phone.tap("确认注销")
        assertEquals(HomeActivity::class.java, phone.top.javaClass)
        assertFalse(UserManage.isLoggedIn())
    }

    @Test
    fun aboutShowsTheVersionTheAgreementAndTheBusinessCode() {
        phone.tap("我的")
        phone.tap("关于我们")
        assertTrue(phone.texts().contains("Verb 1.0.0"))
        phone.tap("用户协议")
        assertEquals(WebDetailsActivity::class.java, phone.top.javaClass)
        phone.back()
        phone.tap("商务合作")
        assertEquals(BusinessActivity::class.java, phone.top.javaClass)
        // The business code must be drawn as a bitmap.
        assertTrue(phone.find("qrcode").let { it as android.widget.ImageView }.drawable is android.graphics.drawable.BitmapDrawable)
    }

    @Test
    fun myClonesOpenTheOwnersDetailAndTrainingAndPlayTheVoice() {
        logInToMine("13800000000")
        // This account owns the seeded clones. Tapping one opens its detail, and 训练 opens
        // training.
        phone.tap("我的分身")
        phone.tap("林小满")
        assertEquals(RalreTroDetailActivity::class.java, phone.top.javaClass)
        phone.back()
        phone.tap("训练")
        assertEquals(RalreTroTrainActivity::class.java, phone.top.javaClass)
        phone.back()
        phone.tap("more_image_974")
        assertTrue(VoiceRecorder.getInstance().isPlaying)
        phone.tap("话题")
        // 话题 is not open yet, as the message shows.
        assertTrue(phone.texts().contains("即将开放"))
    }

    @Test
    fun aLaterPageOfMyClonesThatFailsKeepsTheRowsShown() {
        // Twenty extra clones give 我的分身 a second page. The pair 20 to 20 is the expected row count
        // before and after a later page fails.
        val added = StandIn.server.addClones("我的", 20)
        try {
            logInToMine("13800000000")
            phone.tap("我的分身")
            assertEquals(20 to 20, phone.rowsAroundAFailedPage("recyclerView"))
        } finally {
            StandIn.server.removeClones(added)
        }
    }

    @Test
    fun inviteShowsItsPictureAndSavesItAfterThePermission() {
        phone.tap("我的")
        phone.tap("邀请好友")
        shadowOf(phone.top.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // next1 saves the invite picture after the permission, and the test expects one file in
        // the app's pictures folder.
        phone.tap("next1")
        assertEquals("toast: 已保存到相册", toast())
        assertEquals(1, phone.top.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.list()!!.size)
    }
}
