/*
 * Drives the app through Phone to check recalls end to end: making one from a chat with 林小满,
 * finding it in my recalls and the 回忆 tab, loading its chat from the detail, deleting it behind a
 * confirm dialog, liking it from a second account, and keeping rows when a later tab page fails.
 * Before each test the app is relaunched and logged in as the first account.
 */
package com.ralretro.fenshen.recall

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralretro.fenshen.AppRunner
import com.ralretro.fenshen.Phone
import com.ralretro.fenshen.StandIn
import com.ralretro.fenshen.chat.ChatActivity
import com.ralretro.fenshen.chat.adapter.MessageAdapter
import com.ralretro.fenshen.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class RecallTest {
    private lateinit var phone: Phone

    @Before
    fun logIn() {
        // The value is unused; the line only makes sure StandIn.server is reached before the app
        // is launched.
        StandIn.server
        startAs("13700000001")
    }

    /** A fresh start of the app, logged in as [mobile]. */
    private fun startAs(mobile: String) {
        phone = Phone().launchAndAgree()
        phone.logIn(mobile)
    }

    /** Chats with 林小满 and keeps the first answer as a public recall called [title]; ends on my recalls. */
    private fun createRecall(title: String) {
        phone.chatWithLinXiaoman()
        phone.type("input", title)
        phone.tap("send")
        phone.tap("more")
        phone.tap("创建回忆")
        // Taps the message just sent, which has the same text as the title.
        phone.tap(title)
        phone.tap("create_recall")
        phone.type("title_et", title)
        phone.tap("public_switch")
        phone.tap("创建")
    }

    private fun backHome() {
        // Goes back one screen at a time; if HomeActivity never comes to the top, this never ends.
        while (phone.top !is HomeActivity) phone.back()
    }

    @Test
    fun myRecallsAndTheRecallTabListItAndTheDetailShowsTheMessagesAndLoadsTheChat() {
        createRecall("海边散步")
        assertTrue(phone.texts().contains("海边散步"))
        backHome()
        phone.tap("回忆")
        assertTrue(phone.texts().contains("海边散步"))
        phone.tap("海边散步")
        assertEquals(RecallDetailActivity::class.java, phone.top.javaClass)
        assertTrue(phone.texts().containsAll(listOf("海边散步", "林小满")))
        phone.tap("读取")
        assertEquals(ChatActivity::class.java, phone.top.javaClass)
        // After back returns to the detail, the chat is loaded a second time and that chat's list
        // is the one inspected.
        phone.back()
        phone.tap("读取")
        // Messages of type 5 are left out; the rest must be non-empty and all read.
        val messages = ((phone.find("recycler_view") as RecyclerView).adapter as MessageAdapter).messages.filter { it.type != 5 }
        assertTrue(messages.isNotEmpty() && messages.all { it.isRead })
    }

    @Test
    fun aLaterPageOfTheRecallTabThatFailsKeepsTheRecallsShown() {
        // Twenty recalls go straight onto the shared server and are removed in finally, even when
        // the assertion fails.
        val added = StandIn.server.addRecalls("翻页", 20)
        try {
            phone.tap("回忆")
            assertEquals(20 to 20, phone.rowsAroundAFailedPage("recyclerView"))
        } finally {
            StandIn.server.removeRecalls(added)
        }
    }

    @Test
    fun theCreatorDeletesOnlyAfterConfirmingAndTheRecallLeavesTheTab() {
        createRecall("一起画画")
        backHome()
        phone.tap("回忆")
        phone.tap("一起画画")
        phone.tap("删除")
        // Cancel must leave the detail open; only a confirmed delete returns home.
        phone.tap("取消")
        assertEquals(RecallDetailActivity::class.java, phone.top.javaClass)
        phone.tap("删除")
        phone.tap("确定")
        assertEquals(HomeActivity::class.java, phone.top.javaClass)
        assertFalse(phone.texts().contains("一起画画"))
    }

    @Test
    fun anotherUserLikesAndUnlikesAndTheCountFollows() {
        createRecall("看日落")
        // Relaunches as a second account, so the likes come from someone other than the creator.
        startAs("13700000002")
        phone.tap("回忆")
        phone.tap("看日落")
        phone.tap("zan")
        assertEquals("toast: 点赞成功", phone.texts().last())
        assertEquals("1", (phone.find("zan_count") as TextView).text.toString())
        phone.tap("zan")
        assertEquals("toast: 取消点赞", phone.texts().last())
        assertEquals("0", (phone.find("zan_count") as TextView).text.toString())
    }
}
