/*
 * Shows the current user's recalls in a paged, pull-to-refresh list and keeps single rows in step
 * with changes made on other screens. initView binds the refresh helper, whose refresh and
 * load-more callbacks both request a page through loadRecalls, and lazyLoadData starts the first
 * refresh. Results arrive on myRecallListResult, and the helper's currentPage decides whether they
 * replace or extend the adapter data. Coming back from the detail screen refetches the tapped
 * recall to update its like count, and a bus event with code 31 removes a recall; createObserver
 * registers with EventBus and onDestroy unregisters.
 */
package com.ralretro.fenshen.recall

import android.os.Bundle
import androidx.lifecycle.Observer
import com.ralretro.fenshen.R
import common.event.BusEvent
import app.ui.view.setAdapterWithEmptyView
import app.ui.view.setVerticalLinearLayout
import app.ui.view.RefreshHelper
import app.ui.view.bindRefresh
import com.draveno.basic.state.ResultState
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.Recall
import com.ralretro.fenshen.databinding.FragmentMyRecallListBinding
import com.ralretro.fenshen.recall.adapter.RecallAdapter
import com.ralretro.fenshen.recall.vm.RequestRecallVM
import com.draveno.basic.base.fragment.TOHOVBBasicFragment
import com.draveno.basic.ext.parseState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecallListFragment : TOHOVBBasicFragment<RequestRecallVM, FragmentMyRecallListBinding>() {
    private var recallAdapter: RecallAdapter? = null
    private var loadMoreHelper: RefreshHelper? = null


    override fun createObserver() {
        EventBus.getDefault().register(this)
        mViewModel.myRecallListResult.observe(this, Observer { observeRecallList(it) })
        mViewModel.recallInfoResult.observe(this, Observer { observeRecallUpdate(it) })
    }

    private fun observeRecallList(state: ResultState<ArrayList<Recall>?>) {
        parseState(state, { list ->
            val complete = list?.isNotEmpty() ?: false
            val helper = loadMoreHelper
            // Page 1 is a refresh, so old rows are cleared before the new list is set; any other
            // page, or a null helper, appends.
            if (helper != null && helper.currentPage == 1) {
                helper.finishRefresh(true, complete)
                recallAdapter?.data?.clear()
                recallAdapter?.setNewData(list)
            } else {
                helper?.finishLoadMore(true, complete)
                list?.let { recallAdapter?.addData(it) }
            }
        }, {
            val helper = loadMoreHelper
            // A failed first page empties the adapter so the empty view set in initView shows,
            // while a failed later page keeps the rows already loaded.
            if (helper != null && helper.currentPage == 1) {
                helper.finishRefresh(false, false)
                recallAdapter?.setNewData(null)
            } else {
                helper?.finishLoadMore(false, false)
            }
        })
    }

    private fun loadRecalls(page: Int) {
        mViewModel.fetchMyRecallList(page, owner = UserManage.getUserId())
    }

    override fun lazyLoadData() {
        loadMoreHelper?.refresh(false, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both callbacks drop any extra argument and send only the page number, so refresh and
        // load-more share one request and observeRecallList alone decides how results merge.
        loadMoreHelper = mViewBind.recyclerView?.bindRefresh(
            { page, _ -> loadRecalls(page) },
            { page -> loadRecalls(page) }
        )

        val listView = mViewBind.recyclerView.getmRecyclerView()
        listView.setVerticalLinearLayout()

        val adapter = RecallAdapter()
        adapter.setOnItemClickListener { clickedAdapter, view, position ->
            val recall = clickedAdapter.getItem(position) as Recall
            // Remembered so onResume can refetch this recall once the detail screen closes.
            selectedRecall = recall
            RecallDetailActivity.start(adapter.context, recall)
        }
        adapter.setAdapterWithEmptyView(listView, R.mipmap.ic_topic_empty, "", "")
        recallAdapter?.setNewData(null)
        recallAdapter = adapter
    }

    private var selectedRecall: Recall? = null

    override fun onResume() {
        super.onResume()
        // selectedRecall is only ever set, never cleared, so each resume after the first tap
        // refetches the same recall.
        selectedRecall?.let { recall ->
            mViewModel.fetchRecallInfo(recall.id)
        }
    }


    private fun observeRecallUpdate(state: ResultState<Recall>) {
        // Only success is handled; a failed refetch leaves the row as it was.
        parseState(state, {
            it?.let { recall ->
                updateRecallItem(recall, 1)
            }
        })
    }

    // action 1 refreshes the like count of the matching item, action 2 removes it
    private fun updateRecallItem(info: Recall, action: Int) {
        val adapter = recallAdapter ?: return
        val list = adapter.data
        // Rows match by id; with no adapter, no data or no match the call does nothing.
        val recall = list?.firstOrNull { info.id == it.id } ?: return
        val pos = adapter.getItemPosition(recall)

        when (action) {
            1 -> {
                // Only likeCount is copied from the fetched recall; the row's other fields keep
                // the values from the list load.
                adapter.data?.get(pos)?.apply {
                    likeCount = info.likeCount
                }
                adapter.notifyItemChanged(pos)
            }

            2 -> {
                // Removing and then notifying that one position lets the list drop just that row
                // instead of redrawing everything.
                adapter.data?.removeAt(pos)
                adapter.notifyItemRemoved(pos)
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun processBusEvent(event: BusEvent) {
        // event 31 carries a recall that has to leave the list
        if (event.code == 31) {
            // A payload that is not a Recall throws on the cast and is caught here, so the event
            // is ignored.
            try {
                event.data?.let {
                    updateRecallItem(it as Recall, 2)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroy() {
        // Unregistering here pairs with the register call in createObserver.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
