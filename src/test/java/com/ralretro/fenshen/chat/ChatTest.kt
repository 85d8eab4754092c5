package com.ralretro.fenshen.chat

import android.Manifest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.auth.VoiceRecorder
import com.ralretro.fenshen.chat.adapter.MessageAdapter
import com.ralretro.fenshen.AppRunner
import com.ralretro.fenshen.Phone
import com.ralretro.fenshen.StandIn
import com.ralretro.fenshen.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class ChatTest {
    private lateinit var phone: Phone

    @Before
    fun openChat() {
        StandIn.server
        phone = Phone().launchAndAgree()
        phone.logIn("13912345678")
        phone.chatWithLinXiaoman()
        assertEquals(ChatActivity::class.java, phone.top.javaClass)
    }

    /**
     * The tests read a toast as the last entry of texts, in the form "toast: message".
     */
    private fun toast() = phone.texts().last()

    /** Sends [text] and returns the clone's answer, the newest message. */
    private fun say(text: String): String {
        phone.type("input", text)
        phone.tap("send")
        phone.pass(500)
        // Index 0 of the adapter's list holds the newest message, so after sending, the clone's
        // answer sits there. The 500 ms pass gives the reply time to arrive before it is read.
        return ((phone.find("recycler_view") as RecyclerView).adapter as MessageAdapter).messages[0].message
    }

    @Test
    fun sendsWhatIsTypedButNoSensitiveWordAndTheReplyAppears() {
        assertTrue(phone.texts().contains("林小满"))
        // This message holds a blocked word, so sending it is expected to fail with the
        // sensitive-word toast. The test then clears the field itself before the next message.
        say("我想赌博")
        assertEquals("toast: 发送失败!包含敏感词汇!", toast())
        phone.find("input").let { (it as android.widget.EditText).setText("") }
        val reply = say("你好呀")
        assertTrue(phone.texts().containsAll(listOf("你好呀", reply)))
    }

    @Test
    fun chatListOpensTheConversationAndDeleteRemovesIt() {
        val reply = say("你好")
        // Three backs leave the chat and the screens stacked under it, returning to home, as the
        // next line checks.
        repeat(3) { phone.back() }
        assertEquals(HomeActivity::class.java, phone.top.javaClass)
        phone.tap("聊天")
        assertTrue(phone.texts().containsAll(listOf("林小满", reply)))
        phone.tap("林小满")
        assertEquals(ChatActivity::class.java, phone.top.javaClass)
        assertTrue(phone.texts().contains(reply))
        phone.back()
        // 删除 acts on the row in the chat list. Afterwards the clone's name must be gone from the
        // screen.
        phone.tap("删除")
        assertFalse(phone.texts().contains("林小满"))
    }

    @Test
    fun aLaterPageOfTheChatListThatFailsKeepsTheConversationsShown() {
        // Twenty extra conversations give the chat list a second page. The pair 20 to 20 is the
        // row count the test expects both before and after a later page fails.
        val added = StandIn.server.addConversations("13912345678", 20)
        try {
            repeat(3) { phone.back() }
            phone.tap("聊天")
            assertEquals(20 to 20, phone.rowsAroundAFailedPage("live_recycler_view"))
        } finally {
            StandIn.server.removeConversations(added)
        }
    }

    @Test
    fun aVoiceReplyPlaysAndASecondTapStopsIt() {
        say("晚安")
        // textImage is the reply's voice control. The pass lets playback start before isPlaying is
        // read, and a second tap must stop it at once.
        phone.tap("textImage")
        phone.pass(500)
        assertTrue(VoiceRecorder.getInstance().isPlaying)
        phone.tap("textImage")
        assertFalse(VoiceRecorder.getInstance().isPlaying)
    }

    @Test
    fun longPressCopiesAndChangesTheReply() {
        val reply = say("在吗")
        // Copying and changing the answer each need a fresh hold, because the menu closes after an
        // item is tapped.
        phone.hold(reply)
        phone.tap("复制")
        assertEquals("toast: 复制成功", toast())
        phone.hold(reply)
        phone.tap("换个回答")
        phone.pass(500)
        // The alternative answer is taken as the second text after the "换个回答" label on screen. It
        // is chosen and confirmed, and then it must replace the original reply.
        val other = phone.texts().dropWhile { it != "换个回答" }.drop(2).first()
        phone.tap(other)
        phone.tap("确定")
        assertTrue(phone.texts().contains(other))
        assertFalse(phone.texts().contains(reply))
    }

    @Test
    fun moreMenuResetsOnlyAfterConfirming() {
        val reply = say("早上好")
        phone.tap("more")
        phone.tap("重启智能体")
        // 取消 must keep the conversation. Only the second path, confirmed with 重启, clears the reply
        // after the pass.
        phone.tap("取消")
        assertTrue(phone.texts().contains(reply))
        phone.tap("more")
        phone.tap("重启智能体")
        phone.tap("重启")
        phone.pass(500)
        assertFalse(phone.texts().contains(reply))
    }

    @Test
    fun aRecallIsCreatedFromTheSelectedMessages() {
        val reply = say("下午好")
        phone.tap(reply)
        phone.tap("more")
        phone.tap("创建回忆")
        // In selection mode, tapping the reply selects it. The button label carries the count, so
        // the tap has to match "创建回忆(1/50)" exactly.
        phone.tap(reply)
        phone.tap("创建回忆(1/50)")
        assertEquals(CreateRecallActivity::class.java, phone.top.javaClass)
        phone.tap("创建")
        // An empty title is refused with a toast before anything is sent.
        assertEquals("toast: 标题不可为空", toast())
        phone.type("title_et", "初次😀见面")
        // The typed title holds an emoji, and the field is expected to drop it, keeping the other
        // characters.
        assertEquals("初次见面", (phone.find("title_et") as TextView).text.toString())
        phone.tap("创建")
        assertEquals("toast: 创建成功", toast())
        assertEquals(com.ralretro.fenshen.mine.MyRalreTroManageActivity::class.java, phone.top.javaClass)
    }

    @Test
    fun moreMenuSharesTheCloneAndTheSelectedMessagesAsImages() {
        val reply = say("晚安")
        phone.tap("more")
        phone.tap("分享分身")
        // The clone share dialog shows the clone's ID. 关闭 closes it before the chat share path
        // starts.
        assertTrue(phone.texts().containsAll(listOf("ID:101", "关闭")))
        phone.tap("关闭")
        phone.tap("more")
        phone.tap("分享聊天")
        phone.tap(reply)
        phone.tap("生成长图(1/50)")
        assertTrue(phone.texts().contains("与林小满的聊天记录"))
        // Write permission is granted only now, right before the save that needs it.
        shadowOf(phone.top.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        phone.tap("iv_save_recall")
        assertEquals("toast: 已保存到相册", toast())
    }

    @Test
    fun backtrackForgetsWhatCameAfterTheChosenReplyOnlyAfterConfirming() {
        val first = say("你好")
        val second = say("再见")
        phone.tap("more")
        phone.tap("回溯对话")
        phone.tap(first)
        phone.tap("回溯到此")
        // The dialog's cancel, not the selection bar's "取消" under it.
        phone.tap("mNegativelyBt")
        // Cancelling the dialog keeps the later message. Confirming with 继续 must keep the chosen
        // message and forget the one sent after it.
        assertTrue(phone.texts().contains(second))
        phone.tap("回溯到此")
        phone.tap("继续")
        assertTrue(phone.texts().contains(first))
        assertFalse(phone.texts().contains(second))
    }
}
