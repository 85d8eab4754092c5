/*
 * Fragment that lists the user's topics in a refreshable vertical list with an empty-state
 * placeholder. initView binds the refresh and load-more callbacks to loadPage and installs a
 * TopicAdapter. lazyLoadData then triggers the first refresh through recyclerHelper. The fragment
 * is registered on the default EventBus in registerEventBus and unregistered in onDestroy, so
 * processBusEvent receives events on the main thread only between those two calls.
 */
package com.ralretro.fenshen.mine

import android.os.Bundle
import com.ralretro.fenshen.BaseViewModel
import com.ralretro.fenshen.R
import com.ralretro.fenshen.databinding.FragmentMyTopicListBinding
import com.ralretro.fenshen.mine.adapter.TopicAdapter
import com.draveno.basic.base.fragment.TOHOVBBasicFragment
import common.event.BusEvent
import app.ui.view.RefreshHelper
import app.ui.view.bindRefresh
import app.ui.view.setAdapterWithEmptyView
import app.ui.view.setVerticalLinearLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopicListFragment : TOHOVBBasicFragment<BaseViewModel, FragmentMyTopicListBinding>() {

    private var topicAdapter: TopicAdapter? = null
    private var recyclerHelper: RefreshHelper? = null

    override fun registerEventBus() {
        EventBus.getDefault().register(this)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Both callbacks, refresh and load more, pass the requested page number to loadPage;
        // recyclerHelper stays null when mViewBind is null, and lazyLoadData then does nothing.
        recyclerHelper = mViewBind?.recyclerView?.let { layout ->
            layout.bindRefresh({ page, _ ->
                loadPage(page)
            }, { page ->
                loadPage(page)
            })
        }

        val recyclerView = mViewBind.recyclerView.getmRecyclerView()


        recyclerView.setVerticalLinearLayout()
        val adapter = TopicAdapter().apply {
            setOnItemClickListener { _, _, _ ->
            }
            // The empty view shows the topic placeholder image with the fixed text "即将开放".
            setAdapterWithEmptyView(
                recyclerView,
                R.mipmap.ic_topic_empty,
                "即将开放",
                ""
            )
        }
        // Detach the previous adapter before replacing it
        topicAdapter?.setList(null)
        topicAdapter = adapter

    }

    override fun lazyLoadData() {
        // Starts a refresh through the helper bound in initView, which calls back into loadPage.
        recyclerHelper?.refresh(false, true)
    }

    fun loadPage(page: Int) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun processBusEvent(event: BusEvent) {
        event.code
    }

    override fun onDestroy() {
        // Pairs with registerEventBus, so the bus keeps no reference to a destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
