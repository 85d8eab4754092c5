/*
 * Shows the signed-in user's conversations as a paged list, lets the user open or delete a
 * conversation, and shows the user's coin count in the title. In initView, the RecyclerView is
 * bound to a RefreshHelper whose refresh and load-more callbacks both call loadPage, which asks
 * RequestChatVM for the conversation list. createObserver watches the results, replacing the rows
 * for page 1 and appending them for later pages. A delete stores the row in currentInfo before the
 * request goes out, so the success observer knows which row to remove. EventBus is registered in
 * createObserver and unregistered in onDestroy.
 */
package com.ralretro.fenshen.chat

import app.ui.view.setVerticalLinearLayout
import android.os.Bundle
import com.ralretro.fenshen.R
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.ConversationInfo
import com.ralretro.fenshen.bean.RalreTro
import com.ralretro.fenshen.chat.adapter.HomeChatAdapter
import com.ralretro.fenshen.chat.vm.RequestChatVM
import com.ralretro.fenshen.databinding.FragmentHomeChatBinding
import com.draveno.basic.base.fragment.TOHOVBBasicFragment
import com.draveno.basic.ext.parseState
import common.event.BusEvent
import app.ui.view.RefreshHelper
import app.ui.view.bindRefresh
import app.ui.view.setAdapterWithEmptyView
import common.util.ToastUtils2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeChatFragment : TOHOVBBasicFragment<RequestChatVM, FragmentHomeChatBinding>() {

    private val homeChatAdapter: HomeChatAdapter by lazy {
        HomeChatAdapter()
    }
    /**
     * This stays null until initView binds it, and its currentPage decides whether a result
     * replaces or extends the list.
     */
    private var refreshHelper: RefreshHelper? = null
    /**
     * The row whose delete request is pending; the delete success handler reads it to find which
     * row to remove.
     */
    var currentInfo: ConversationInfo? = null

    override fun createObserver() {
        EventBus.getDefault().register(this)
        mViewModel.conversationList.observe(this) {
            parseState(
                it,
                onSuccess = {
                    val isRefresh = refreshHelper?.hasMore(
                        pageIndex = it?.pageIndex,
                        pageSize = it?.pageSize,
                        total = it?.total
                    ) ?: true
                    if (refreshHelper?.currentPage == 1) {
                        // Page 1 counts as a refresh, so old rows are cleared and replaced; for
                        // example, a reply for page 3 skips this branch and appends its rows.
                        refreshHelper?.finishRefresh(true, isRefresh)
                        homeChatAdapter.data.clear()
                        homeChatAdapter.setList(it?.data)
                    } else {
                        refreshHelper?.finishLoadMore(true, isRefresh)
                        it?.data?.let { list ->
                            homeChatAdapter.addData(list)
                        }
                    }
                },
                onError = {
                    if (refreshHelper?.currentPage == 1) {
                        // A failed first page empties the list, but a failed later page keeps the
                        // rows already loaded.
                        refreshHelper?.finishRefresh(false, false)
                        homeChatAdapter.setList(null)
                    } else {
                        refreshHelper?.finishLoadMore(false, false)
                    }
                })
        }
        mViewModel.deletedConversation.observe(this) {
            parseState(
                it,
                onSuccess = {
                    currentInfo?.let {
                        // Passes type 2 because only that type makes removeConversation actually
                        // drop the row.
                        removeConversation(it, 2)
                    }
                }
            )
        }
    }

    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The refresh and load-more callbacks both reduce to the same page request, using the page
        // number supplied by the helper.
        this.refreshHelper = mViewBind.recyclerView?.bindRefresh(
            { page, _ ->
                loadPage(page)
            },
            { page ->
                loadPage(page)
            }
        )
        homeChatAdapter.apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // A conversation whose status is anything other than 1 cannot be opened; the user
                // sees its reason as a toast instead.
                if (item.status != 1) {
                    ToastUtils2.show("${item.reason}")
                    return@setOnItemClickListener
                }

                ChatActivity.start(
                    context = context,
                    id = getItem(position).id,
                    ralreTro = RalreTro().apply {
                        avatar = item.soulAvatar
                        // The chat screen gets the conversation's own avatar, name, cost and id,
                        // with honeyLevel fixed at 0.
                        honeyLevel = 0
                        nickname = item.soulNickName
                        costEnergy = item.costEnergy
                        id = item.soulId
                    }
                )
            }

            // This second listener is the delete path: it remembers the row, then asks the view
            // model to delete it by id.
            itemClickListener = { adapter, _, position ->
                currentInfo = adapter.getItem(position) as ConversationInfo
                mViewModel.deleteConversation(getItem(position).id)
            }
            setAdapterWithEmptyView(
                mViewBind.recyclerView?.getmRecyclerView(),
                R.mipmap.ic_topic_empty,
                "",
                ""
            )
            // The list starts with no rows until the first page arrives.
            setList(null)
        }
        mViewBind.recyclerView?.getmRecyclerView()?.run {
            setVerticalLinearLayout()
            // With no item animator, removals and whole-list replacements show at once without
            // animation.
            itemAnimator = null
            adapter = homeChatAdapter
        }
    }

    private fun loadPage(page: Int) {
        mViewModel.getConversationList(pageIndex = page, userId = UserManage.getUserId())
    }

    fun removeConversation(chatItem: ConversationInfo, type: Int) {
        homeChatAdapter.data.forEach {
            if (chatItem.id == it.id) {
                // Finds the row's position by its object identity and removes it from both the
                // data and the view, so the two stay in step.
                homeChatAdapter.getItemPosition(it).apply {
                    if (type == 2) {
                        homeChatAdapter.data.removeAt(this)
                        homeChatAdapter.notifyItemRemoved(this)
                    }
                }
                // only the first matching conversation is handled
                return
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume asks the helper to refresh, so the list and the coin title are redone each
        // time the fragment comes back.
        refreshHelper?.refresh(false, true)
        UserManage.refreshUserInfo()
        mViewBind.title.text = UserManage.currentUser?.coin?.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun processBusEvent(event: BusEvent) {
        when (event.code) {
            7 -> {
                // 友币更新
                mViewBind.title.text = UserManage.currentUser?.coin.toString()
            }
        }
    }

    override fun onDestroy() {
        // Unregistering before super pairs with the register call in createObserver, so no bus
        // events reach a destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
