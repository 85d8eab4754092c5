/*
 * Shows a paged recall list with pull to refresh and load more, and keeps it in step with bus
 * events. initView binds RefreshHelper callbacks to loadPage, which asks the view model for a
 * page. The observer set in createObserver replaces the list for page 1 and appends rows for later
 * pages. onResume refreshes every time the fragment returns, and bus event 31 removes a row
 * locally. The EventBus register in createObserver is paired with the unregister in onDestroy.
 */
package com.ralretro.fenshen.recall

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import common.event.BusEvent
import app.ui.view.setVerticalLinearLayout
import app.ui.view.RefreshHelper
import app.ui.view.bindRefresh
import app.ui.view.setAdapterWithEmptyView
import com.ralretro.fenshen.R
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.Recall
import com.ralretro.fenshen.databinding.FragmentHomeRecallBinding
import com.ralretro.fenshen.recall.adapter.RecallAdapter
import com.ralretro.fenshen.recall.vm.RequestRecallVM
import com.draveno.basic.base.fragment.TOHOVBBasicFragment
import com.draveno.basic.ext.parseState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeRecallFragment : TOHOVBBasicFragment<RequestRecallVM, FragmentHomeRecallBinding>() {

    private var refreshHelper: RefreshHelper? = null
    private var adapter: RecallAdapter? = null

    /**
     * Called by both the refresh and the load more callbacks with the page number that
     * RefreshHelper supplies.
     */
    public fun loadPage(page: Int) {
        mViewModel.fetchRecallList(page, owner = 0)
    }

    override fun lazyLoadData() {
    }

    // action: 1 更新点赞数，2 移除该条
    fun updateRecall(info: Recall, action: Int) {
        // Returns quietly if the adapter is not set, its list is null or no row has the same id;
        // rows match by id, so info may be a different object from the stored row.
        val adapter = adapter ?: return
        val dataList = adapter.data ?: return
        val item = dataList.firstOrNull { info.id == it.id } ?: return
        // Action 1 copies only likeCount from info, and any action other than 1 or 2 changes
        // nothing.
        val position = adapter.getItemPosition(item)
        when (action) {
            1 -> {
                this.adapter?.data?.get(position)?.let {
                    it.likeCount = info.likeCount
                }
                this.adapter?.notifyItemChanged(position)
            }
            2 -> {
                // The row is removed first and then reported, so RecyclerView animates just that
                // single removal.
                this.adapter?.data?.removeAt(position)
                this.adapter?.notifyItemRemoved(position)
            }
        }
    }

    override fun createObserver() {
        EventBus.getDefault().register(this)
        mViewModel.recallListResult.observe(this) {
            parseState(it, {
                val data = it?.data
                // hasMore decides whether load more stays enabled; with no helper it defaults to
                // true.
                val enableLoadMore = refreshHelper?.hasMore(it?.pageIndex, it?.pageSize, it?.total) ?: true
                // Page 1 means a refresh, so new data replaces the list; with no helper the page
                // counts as 0 and the load more branch runs.
                if ((refreshHelper?.currentPage ?: 0) == 1) {
                    refreshHelper?.finishRefresh(true, enableLoadMore)
                    adapter?.data?.clear()
                    adapter?.setList(data)
                } else {
                    refreshHelper?.finishLoadMore(true, enableLoadMore)
                    data?.let {
                        adapter?.addData(it)
                    }
                }

            }, {
                // A failure ends whichever indicator is running and turns off further load more; a
                // failed later page keeps the rows already shown.
                if ((refreshHelper?.currentPage ?: 0) == 1) {
                    refreshHelper?.finishRefresh(false, false)
                    adapter?.setList(null)
                } else {
                    refreshHelper?.finishLoadMore(false, false)
                }
            })
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The first callback handles refresh and the second handles load more; both just fetch the
        // page they are given.
        refreshHelper = mViewBind.recyclerView.let { swipeRecyclerView ->
            swipeRecyclerView.bindRefresh(
                { page, _ -> loadPage(page) },
                { page ->
                    loadPage(page)
                })
        }
        val mRecyclerView: RecyclerView = mViewBind.recyclerView.getmRecyclerView()
        mRecyclerView.setVerticalLinearLayout()
        val recallAdapter = RecallAdapter()
        recallAdapter.setOnItemClickListener { adapter, view, position ->
            RecallDetailActivity.start(recallAdapter.context, adapter.getItem(position) as Recall)
        }
        recallAdapter.setAdapterWithEmptyView(
            mRecyclerView,
            R.mipmap.ic_topic_empty,
            "",
            ""
        )

        // On a first call adapter is still null, so this only clears an adapter left from an
        // earlier initView.
        adapter?.setList(null)
        // Assigned only after setup, so updateRecall and the observer always see an adapter that
        // is fully configured.
        adapter = recallAdapter
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        refreshHelper?.refresh(false, true)
    }

    /**
     * MAIN thread mode keeps the adapter changes in updateRecall on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun processBusEvent(event: BusEvent) {
        when (event.code) {
            31 -> {
                try {
                    // Event 31 carries the removed Recall; if data is not a Recall, the cast
                    // throws and the empty catch leaves the list unchanged.
                    event.data?.let {
                        updateRecall(it as Recall, 2)
                    }
                } catch (e: Exception) {
                }

            }
        }

    }
}
