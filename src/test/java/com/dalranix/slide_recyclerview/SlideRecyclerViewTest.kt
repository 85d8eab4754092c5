/*
 * Drives SlideRecyclerView with synthetic touch events and explicit layout passes to check that a
 * row swipes open to reveal its actions. The list uses a two-row SlideViewAdapter whose single
 * SlideItem appends the tapped row's position to deleted. It is measured and laid out at 480×800
 * so that the rows exist as children. Each test finds a row's hidden actions RecyclerView by id,
 * lays that list out itself so its button becomes a child, and clicks the first button.
 */
package com.dalranix.slide_recyclerview

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.slide.item.SlideItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.ralretro.fenshen.AppRunner

@RunWith(AppRunner::class)
class SlideRecyclerViewTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val deleted = mutableListOf<Int>()
    private val list = SlideRecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        adapter = object : SlideViewAdapter<String>() {
            init {
                // The item's callback is handed the row position, so deleted records which row an
                // action came from.
                items = listOf(SlideItem("删除", 0, 0) { _, position -> deleted += position })
            }

            override fun getContext(): Context = activity
            override fun getItems() = listOf("第一行", "第二行")
            override fun createItemView(parent: ViewGroup, item: String, position: Int): View =
                TextView(activity).apply { text = item; height = 100 }
        }
    }

    init {
        activity.setContentView(list)
        // This explicit measure and layout gives the list its size and creates the row views that
        // getChildAt reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
    }

    private fun touch(action: Int, x: Float) {
        val time = SystemClock.uptimeMillis()
        // A y of 50 falls inside the first row, which is 100 px tall, so every event lands on row
        // 0.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 50f, 0))
    }

    @Test
    fun swipingARowRevealsItsActionsAndTappingOneReportsTheRow() {
        touch(MotionEvent.ACTION_DOWN, 300f)
        // The move is sent twice to the same x, and the row ends up scrolled by the 50 px gap
        // between the down point and the move (300 − 250).
        touch(MotionEvent.ACTION_MOVE, 250f)
        touch(MotionEvent.ACTION_MOVE, 250f)
        val row = list.getChildAt(0)
        assertEquals(50, row.scrollX)
        // The actions are taken from the second row, at index 1, so the expected report of 1 shows
        // that an action reports its own row.
        val actions = list.getChildAt(1).findViewById<RecyclerView>(R.id.rv_slide_hide)!!
        // The list is measured at most 480 wide and exactly 100 tall, the row height, so that its
        // button is laid out and can be clicked.
        actions.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        actions.layout(0, 0, 480, 100)
        actions.getChildAt(0).performClick()
        assertEquals(listOf(1), deleted)
    }

    @Test
    fun aRowBoundAgainShowsOnlyItsOwnContentAndItsActionsReportIt() {
        // Rebinding every row checks that reuse does not pile up content: the content container
        // must still hold exactly one child.
        list.adapter!!.notifyDataSetChanged()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val row = list.getChildAt(0)
        assertEquals(1, row.findViewById<ViewGroup>(R.id.ll_slide_context).childCount)
        val actions = row.findViewById<RecyclerView>(R.id.rv_slide_hide)!!
        actions.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        actions.layout(0, 0, 480, 100)
        actions.getChildAt(0).performClick()
        assertEquals(listOf(0), deleted)
    }
}
