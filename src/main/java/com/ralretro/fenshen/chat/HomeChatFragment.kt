package com.ralretro.fenshen.chat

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
import lib.common.kit.event.BusEvent
import lib.common.kit.ui.ext.clearItemAnimator
import lib.common.kit.ui.ext.refresh.RefreshHelper
import lib.common.kit.ui.ext.refresh.bindRefresh
import lib.common.kit.ui.ext.setAdapterWithEmptyView
import lib.common.kit.util.toast.ToastUtils2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeChatFragment : TOHOVBBasicFragment<RequestChatVM, FragmentHomeChatBinding>() {

    private val homeChatAdapter: HomeChatAdapter by lazy {
        HomeChatAdapter()
    }
    private var refreshHelper: RefreshHelper? = null
    var currentInfo: ConversationInfo? = null

    override fun createObserver() {
        // This registration is paired with unregister in onDestroy, not onDestroyView.
        EventBus.getDefault().register(this)
        getViewModel().getConversationListState().observe(this) {
            parseState(
                it,
                success = {
                    val isRefresh = refreshHelper?.checkHasMore(
                        pageIndex = it?.pageIndex,
                        pageSize = it?.pageSize,
                        total = it?.total
                    ) ?: true
                    if (refreshHelper?.getCurrentPage() == 1) {
                        refreshHelper?.finishRefresh(true, isRefresh)
                        homeChatAdapter.s()?.clear()
                        homeChatAdapter.Z(it?.data)
                    } else {
                        refreshHelper?.finishLoadMore(true, isRefresh)
                        it?.data?.let { list ->
                            homeChatAdapter.c(list)
                        }
                    }
                },
                error = {
                    if (refreshHelper?.getCurrentPage() == 1) {
                        refreshHelper?.finishRefresh(false, false)
                    } else {
                        refreshHelper?.finishLoadMore(false, false)
                    }
                    homeChatAdapter.Z(null)
                })
        }
        getViewModel().getDeleteConversationState().observe(this) {
            parseState(
                it,
                success = {
                    currentInfo?.let {
                        // The id stored in currentInfo at delete-click time is what gets removed
                        // here, so if a second delete is clicked before the first succeeds, only
                        // the later item is remembered.
                        removeConversation(it, 2)
                    }
                }
            )
        }
    }

    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.refreshHelper = getBinding()?.recyclerView?.bindRefresh(
            loadData = { page, _ ->
                loadPage(page)
            },
            more = { page ->
                loadPage(page)
            }
        )
        homeChatAdapter.apply {
            d0 { _, _, position ->
                val item = getItem(position)
                // Any status other than 1 shows the reason and does not open the chat.
                if (item.status != 1) {
                    ToastUtils2.show("${item.reason}")
                    return@d0
                }

                ChatActivity.start(
                    context = r(),
                    conversationId = getItem(position).id,
                    obtain = RalreTro().apply {
                        avatar = item.soulAvatar
                        honeyLevel = 0
                        nickname = item.soulNickName
                        costEnergy = item.costEnergy
                        id = item.soulId
                    }
                )
            }

            setOnItemDeleteClick { adapter, _, position ->
                currentInfo = adapter.getItem(position) as ConversationInfo
                getViewModel().deleteConversation(getItem(position).id)
            }
            setAdapterWithEmptyView(
                getBinding()?.recyclerView?.getmRecyclerView(),
                R.layout.layout_chat_empty,
                "",
                ""
            )
            Z(null)
        }
        getBinding()?.recyclerView?.getmRecyclerView()?.run {
            clearItemAnimator()
            adapter = homeChatAdapter
        }
    }

    private fun loadPage(page: Int) {
        getViewModel().getConversationList(page = page, userId = UserManage.getUserId())
    }

    fun removeConversation(chatItem: ConversationInfo, type: Int) {
        homeChatAdapter.s()?.forEach {
            if (chatItem.id == it.id) {
                homeChatAdapter.A(it)?.apply {
                    // Only type 2 removes the row, so any other type finds the match and changes
                    // nothing.
                    if (type == 2) {
                        // Returning right after removeAt means the list is never iterated again
                        // once it has been changed.
                        homeChatAdapter.s()?.removeAt(this)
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
        // Every resume reloads from page 1. lazyLoadData is empty, so this is also where the first
        // load comes from.
        refreshHelper?.autoRefresh(false, true)
        UserManage.refreshUserInfo()
        // The coin text is set from the current userInfo here and set again when event type 7
        // arrives.
        getBinding().title.text = UserManage.userInfo?.coin?.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun processBusEvent(event: BusEvent) {
        when (event.type) {
            7 -> {
                // 友币更新
                getBinding().title.text = UserManage.userInfo.coin.toString()
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
