package com.ralretro.fenshen.clone

import android.Manifest
import android.content.ClipboardManager
import android.os.Environment
import app.auth.VoiceRecorder
import com.ralretro.fenshen.AppRunner
import com.ralretro.fenshen.Phone
import com.ralretro.fenshen.StandIn
import com.ralretro.fenshen.chat.ChatActivity
import com.ralretro.fenshen.home.HomeActivity
import com.ralretro.fenshen.mine.RalreTroSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class CloneTest {
    private lateinit var phone: Phone

    @Before
    fun openHome() {
        StandIn.server
        phone = Phone().launchAndAgree()
    }

    private fun toast() = phone.texts().last()

    /** Step one, from the create button, each field filled after "next" names it missing. */
    private fun fillStepOne() {
        phone.logIn("13912345678")
        phone.tap("create_btn")
        assertEquals(CreateRalreTroActivity::class.java, phone.top.javaClass)
        // Each 下一步 tap with a field still empty names the first missing field, in the order name,
        // tag, voice, description. The test fills them one at a time to check that order.
        phone.tap("下一步")
        assertEquals("toast: 请输入昵称", toast())
        // The name is typed with a space and later shown as "小明", so the space is expected to be
        // dropped.
        phone.type("name_et", "小 明")
        phone.tap("下一步")
        assertEquals("toast: 请选择标签", toast())
        phone.tap("tag_l")
        phone.tap("情感")
        phone.tap("下一步")
        assertEquals("toast: 请选择声音", toast())
        phone.tap("voice_l")
        phone.tap("女声")
        // Choosing a voice plays its sample at once, before 确定 confirms the choice.
        assertTrue(VoiceRecorder.getInstance().isPlaying)
        phone.tap("确定")
        phone.tap("下一步")
        assertEquals("toast: 请输入描述", toast())
        // 随机生成 fills the description, the last missing field. The summary then shows the name, the
        // tag and the voice's label.
        phone.tap("随机生成")
        assertTrue(phone.texts().containsAll(listOf("小明", "情感", "甜美女声")))
        phone.tap("下一步")
    }

    @Test
    fun stepOneNamesTheFirstMissingFieldAndHandsTheCloneOn() {
        fillStepOne()
        assertEquals(CreateRalreTroHeadImgActivity::class.java, phone.top.javaClass)
    }

    @Test
    fun stepTwoPicksAnAvatarPreviewsAndCreatesTheCloneThenChatsAndDiscoverListsIt() {
        fillStepOne()
        // Confirming the avatar sheet with nothing picked gives a toast. Back then closes the
        // sheet, so its 换一批 button is gone.
        phone.tap("下一步")
        phone.tap("确定")
        assertEquals("toast: 请选择头像", toast())
        phone.back()
        assertFalse(phone.texts().contains("换一批"))
        phone.tap("下一步")
        phone.tap("iv_avatar")
        // A fresh batch is loaded before 确定. The preview button must stay absent until an avatar
        // from the current batch is picked and confirmed.
        phone.tap("换一批")
        phone.tap("确定")
        assertFalse(phone.texts().contains("预览智能体"))
        phone.tap("iv_avatar")
        phone.tap("确定")
        phone.tap("预览智能体")
        assertEquals(RalreTroDetailActivity::class.java, phone.top.javaClass)
        assertTrue(phone.texts().containsAll(listOf("小明", "情感", "创建")))
        phone.tap("创建")
        // Creation waits on the server. After the pass, the new clone's chat is on top.
        phone.pass(1000)
        assertEquals(ChatActivity::class.java, phone.top.javaClass)
        assertTrue(phone.texts().contains("小明"))
        // Back is pressed as many times as screens are stacked above home.
        while (phone.top !is HomeActivity) phone.back()
        phone.tap("发现")
        assertTrue(phone.texts().contains("小明"))
    }

    @Test
    fun ownerDetailEditsThePrologueAndSharesAPoster() {
        // This account owns the seeded clone 阿杰, so its detail shows the owner's 训练, 设置 and 聊天
        // buttons.
        phone.logIn("13800000000")
        phone.tap("发现")
        phone.tap("阿杰")
        assertTrue(phone.texts().containsAll(listOf("训练", "设置", "聊天")))
        phone.tap("edit")
        phone.type("et_input", "好吗")
        phone.tap("确定")
        assertEquals("toast: 设置成功", toast())
        phone.back()
        phone.tap("阿杰")
        // The typed text is added to the end of the existing prologue, as the reopened detail
        // shows.
        assertTrue(phone.texts().contains("嘿，有什么问题尽管抛过来，我们一起拆解它。好吗"))
        phone.tap("share")
        assertTrue(phone.texts().containsAll(listOf("ID:103", "关闭")))
    }

    @Test
    fun detailCopiesTheIdAndAddressPlaysThePrologueExplainsIntimacyAndSavesTheAvatar() {
        phone.tap("糖糖")
        val clipboard = phone.top.getSystemService(ClipboardManager::class.java)
        phone.tap("复制ID")
        assertEquals("toast: 复制成功", toast())
        // 复制ID puts the bare id on the clipboard. 复制地址 puts a link ending in the share path with
        // that same id.
        assertEquals("104", clipboard.primaryClip!!.getItemAt(0).text)
        phone.tap("复制地址")
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.endsWith("/share/clone/104"))
        phone.tap("play_voice")
        assertTrue(VoiceRecorder.getInstance().isPlaying)
        phone.tap("play_voice")
        assertFalse(VoiceRecorder.getInstance().isPlaying)
        phone.tap("intimacy_tips")
        assertTrue(phone.texts().contains("和分身聊天会提升亲密度，共4级；创作者开启后生效"))
        // Tapping the avatar opens its preview. The save runs only after the permission is
        // granted.
        phone.tap("img")
        shadowOf(phone.top.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        phone.tap("iv_save_btn")
        assertEquals("toast: 已保存到相册", toast())
        // The test expects exactly one new file in the app's own pictures folder.
        assertEquals(1, phone.top.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.list()!!.size)
    }

    @Test
    fun settingsSaveTheSwitchAndDeleteOnlyAfterConfirming() {
        phone.logIn("13800000000")
        phone.tap("发现")
        phone.tap("搜索分身")
        phone.type("search_et", "陈")
        phone.tap("搜索")
        phone.tap("陈老师")
        phone.tap("设置")
        // Toggling the switch saves at once, as the toast shows.
        phone.tap("intimacy_switch")
        assertEquals("toast: 设置成功", toast())
        phone.tap("delete")
        // Cancelling delete stays on settings. Back on the detail, the switch's new state shows as
        // "(创作者开启)".
        phone.tap("取消")
        assertEquals(RalreTroSettingActivity::class.java, phone.top.javaClass)
        phone.back()
        assertTrue(phone.texts().contains("(创作者开启)"))
        phone.tap("设置")
        phone.tap("delete")
        // A confirmed delete returns home, and searching the same keyword must no longer find the
        // clone.
        phone.tap("确定")
        assertEquals("toast: 删除成功", toast())
        assertEquals(HomeActivity::class.java, phone.top.javaClass)
        phone.tap("搜索分身")
        phone.type("search_et", "陈")
        phone.tap("搜索")
        assertFalse(phone.texts().contains("陈老师"))
    }

    @Test
    fun trainingHubSwitchesBetweenItsTwoTabs() {
        phone.logIn("13800000000")
        phone.tap("发现")
        phone.tap("阿杰")
        phone.tap("训练")
        assertTrue(phone.texts().contains("腾讯文档"))
        // The voice tab replaces the document tab's content instead of adding to it.
        phone.tap("声音训练")
        assertTrue(phone.texts().contains("视频训练"))
        assertFalse(phone.texts().contains("腾讯文档"))
    }
}
