package com.ralretro.fenshen.discover

import android.Manifest
import android.os.Environment
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.auth.VoiceRecorder
import com.ralretro.fenshen.AppRunner
import com.ralretro.fenshen.Phone
import com.ralretro.fenshen.StandIn
import com.ralretro.fenshen.WebDetailsActivity
import com.ralretro.fenshen.R
import com.ralretro.fenshen.clone.RalreTroDetailActivity
import com.ralretro.fenshen.discover.adapter.HomeDiscoverAdapter
import com.ralretro.fenshen.discover.adapter.SearchAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class DiscoverTest {
    private lateinit var phone: Phone

    @Before
    fun openDiscover() {
        StandIn.server
        phone = Phone().launchAndAgree()
    }

    @Test
    fun aFeedRowOpensTheClonesDetail() {
        phone.tap("糖糖")
        assertEquals(RalreTroDetailActivity::class.java, phone.top.javaClass)
        assertTrue(phone.texts().contains("ID:104"))
    }

    /**
     * phone.top is read on every call, so in search this finds the search screen's refresh layout
     * rather than the feed's.
     */
    private fun loadMore() = phone.loadMore(phone.top.findViewById(R.id.refresh_layout))

    @Test
    fun pullingReloadsPageOneAndTheEndOfAPageLoadsTheNextWithNoRowTwiceInTheFeedAndInSearch() {
        // 101 extra clones push the feed past one page. After a pull to refresh, page one holds
        // 100 rows.
        val added = StandIn.server.addClones("翻页", 101)
        try {
            phone.top.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
            phone.pass(1500)
            val feed = { ((phone.find("live_recycler_view") as RecyclerView).adapter as HomeDiscoverAdapter).data }
            assertEquals(100, feed().size)
            // A load made while the server is stopped must leave the 100 rows as they are. The
            // next load must bring every added id, and distinctBy checks that no id appears twice.
            StandIn.offline { loadMore() }
            assertEquals(100, feed().size)
            loadMore()
            assertTrue(feed().map { it.id }.containsAll(added))
            assertEquals(feed().size, feed().distinctBy { it.id }.size)
            phone.tap("搜索分身")
            phone.type("search_et", "翻页")
            phone.tap("搜索")
            val found = { ((phone.find("result_list") as RecyclerView).adapter as SearchAdapter).data }
            // Search pages hold 20 rows. The first page shows 20, the failed load keeps 20, and
            // the next load brings the count to 40 distinct rows.
            assertEquals(20, found().size)
            StandIn.offline { loadMore() }
            assertEquals(20, found().size)
            loadMore()
            assertEquals(40, found().distinctBy { it.id }.size)
        } finally {
            StandIn.server.removeClones(added)
        }
    }

    @Test
    fun bannerTapOpensItsPage() {
        phone.tap("m_banner")
        assertEquals(WebDetailsActivity::class.java, phone.top.javaClass)
        assertTrue(phone.texts().contains("分身使用指南"))
    }

    @Test
    fun playArrowPlaysThePrologueAndASecondTapStopsIt() {
        phone.tap("more_image_974")
        assertTrue(VoiceRecorder.getInstance().isPlaying)
        phone.tap("more_image_974")
        assertFalse(VoiceRecorder.getInstance().isPlaying)
    }

    @Test
    fun longPressOffersOnlyShareWhenLoggedOutAndTheCloneCardSavesAfterThePermission() {
        // Logged out, the long-press menu lacks 屏蔽 and 举报, leaving only 分享.
        phone.hold("糖糖")
        assertFalse(phone.texts().contains("屏蔽"))
        assertFalse(phone.texts().contains("举报"))
        phone.tap("分享")
        phone.pass(500)
        assertTrue(phone.texts().containsAll(listOf("ID:104", "哈喽哈喽！今天有什么开心的事要分享吗？", "关闭")))
        shadowOf(phone.top.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // next1 saves the card, and the test expects one file in the app's pictures folder.
        phone.tap("next1")
        assertEquals("toast: 已保存到相册", phone.texts().last())
        assertEquals(1, phone.top.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.list()!!.size)
    }

    @Test
    fun loggedInReportNeedsAReasonAndShieldTakesTheRowAway() {
        phone.logIn("13912345678")
        phone.tap("发现")
        phone.hold("糖糖")
        phone.tap("举报")
        phone.tap("确定")
        // An empty reason is refused with a toast. Only a typed reason reports.
        assertEquals("toast: 输入内容不可为空!", phone.texts().last())
        phone.type("et_input", "内容不当")
        phone.tap("确定")
        assertEquals("toast: 举报成功", phone.texts().last())
        phone.hold("糖糖")
        phone.tap("屏蔽")
        assertEquals("toast: 屏蔽成功", phone.texts().last())
        // Shielding must remove the row from the feed at once.
        assertFalse(phone.texts().contains("糖糖"))
    }

    @Test
    fun searchFindsAndHighlightsTheKeywordOffersTheSameShareAndAnEmptyOneIsNotSent() {
        phone.tap("搜索分身")
        phone.tap("搜索")
        // A search with an empty field shows the empty state instead of results.
        assertTrue(phone.texts().contains("暂无数据"))
        phone.type("search_et", "糖")
        phone.tap("搜索")
        val name = phone.find("糖糖") as TextView
        val marks = (name.text as Spanned).getSpans(0, name.text.length, ForegroundColorSpan::class.java)
        // The keyword is marked by exactly one ForegroundColorSpan over the result's name.
        assertEquals(1, marks.size)
        phone.hold("糖糖")
        phone.tap("分享")
        assertTrue(phone.texts().contains("哈喽哈喽！今天有什么开心的事要分享吗？"))
    }

    @Test
    fun aSearchRowPlaysItsVoiceAndLoggedInShieldTakesItAway() {
        // This account is logged in, so search rows offer 屏蔽, and shielding removes the row from
        // the results.
        phone.logIn("13700000001")
        phone.tap("发现")
        phone.tap("搜索分身")
        phone.type("search_et", "糖")
        phone.tap("搜索")
        phone.tap("play_voice")
        assertTrue(VoiceRecorder.getInstance().isPlaying)
        phone.hold("糖糖")
        phone.tap("屏蔽")
        assertEquals("toast: 屏蔽成功", phone.texts().last())
        assertFalse(phone.texts().contains("糖糖"))
    }
}
