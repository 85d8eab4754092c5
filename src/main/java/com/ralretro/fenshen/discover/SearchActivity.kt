/*
 * Runs the discover search screen: a keyword from the search field goes through the paged refresh
 * helper into loadPage, the view model loads results, and the observers in createObserver fill the
 * adapter and the clones cache. Page 1 replaces the list and later pages append to it. A long
 * press opens a popup whose report, share and block actions each call the view model, and the
 * matching observer closes the loading dialog and shows a toast or the share popup. Tapping a
 * voice icon swaps that row's icons and requests its prologue audio, which the shared
 * VoiceRecorder then plays. playIcon, playingGif, selectedClone and pendingClone carry state from
 * the click handlers to the observers.
 */
package com.ralretro.fenshen.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import app.auth.DeviceHelper
import app.auth.LoadingDialogManager
import app.auth.VoiceRecorder
import app.ui.view.showSoftKeyboard
import app.ui.view.RefreshHelper
import app.ui.view.bindRefresh
import app.ui.view.setAdapterWithEmptyView
import app.ui.view.clickNoRepeat
import app.ui.view.setVerticalLinearLayout
import app.ui.view.pop.configurePop
import common.util.ToastUtils2
import com.ralretro.fenshen.R
import com.ralretro.fenshen.bean.RalreTro
import com.ralretro.fenshen.clone.RalreTroDetailActivity
import com.ralretro.fenshen.databinding.ActivityHomeDiscoverSearchBinding
import com.ralretro.fenshen.discover.adapter.SearchAdapter
import com.ralretro.fenshen.discover.vm.RequestHomeVM
import com.ralretro.fenshen.widgets.pop.DiscoverLongClickPop
import com.ralretro.fenshen.widgets.pop.OneInputPop
import com.ralretro.fenshen.widgets.pop.ShareRalreTroPop
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.ext.parseState
import pl.droidsonroids.gif.GifImageView

class SearchActivity : TOHOVBBasicActivity<RequestHomeVM, ActivityHomeDiscoverSearchBinding>() {

    /**
     * Created in initView by bindRefresh, so it is null until then, and every observer reaches it
     * through safe calls.
     */
    private var pageHelper: RefreshHelper? = null
    /**
     * Its keyword holds the text of the last submitted search, which loadPage sends with every
     * page.
     */
    private var adapter: SearchAdapter? = null

    /** 当前长按选中的克隆 */
    var selectedClone: RalreTro? = null

    /** 当前播放语音的 ImageView 和 GifImageView，用于停止时重置 */
    private var playIcon: ImageView? = null
    /**
     * ic_pause with discover_play_icon is the idle look and ic_play with play_tag the playing
     * look, as set in onVoiceClick.
     */
    private var playingGif: GifImageView? = null

    /** 当前屏蔽操作的目标项（屏蔽成功后直接移除，无需刷新列表） */
    private var pendingClone: RalreTro? = null

    //缓存搜索到的数据
    val clones=ArrayList<RalreTro>()


    override fun createObserver() {

        mViewModel.searchResult.observe(this){ result ->
            parseState(result, { data ->
                val searchResult = data?.data
                // If pageHelper is null, the result counts as having more pages.
                val hasMore = pageHelper?.hasMore(data?.pageIndex, data?.pageSize, data?.total) ?: true
                // Page 1 means a refresh or a new search, so the rows and the cache are replaced
                // rather than extended.
                if (pageHelper?.currentPage == 1) {
                    pageHelper?.finishRefresh(true, hasMore)
                    adapter?.data?.clear()
                    if(searchResult!=null){
                        clones.clear()
                        clones.addAll(searchResult)
                    }
                    // setList(null) leaves the list empty, so the empty view registered in
                    // initView shows.
                    adapter?.setList(searchResult)
                } else {
                    pageHelper?.finishLoadMore(true, hasMore)
                    if (searchResult != null) {
                        // clones gets the same rows that are appended to the adapter, so the cache
                        // keeps all loaded pages in order.
                        clones.addAll(searchResult)
                        adapter?.addData(searchResult)
                    }
                }
            }, {
                // This mirrors the success branch and closes whichever refresh or load-more is
                // pending, with failure reported; a failed later page keeps the rows shown.
                if (pageHelper?.currentPage == 1) {
                    // A failed first page clears the list so the "暂无数据" empty view replaces any
                    // stale rows.
                    pageHelper?.finishRefresh(false, false)
                    adapter?.setList(null)
                } else {
                    pageHelper?.finishLoadMore(false, false)
                }
            })
        }

        //举报结果
        mViewModel.ralreTroReported.observe(this) { result ->
            parseState(result, { success ->
                LoadingDialogManager.getInstance(this).dismiss()
                // Only an explicit true counts as success; false and null both show the failure
                // toast.
                if (success == true) {
                    ToastUtils2.show("举报成功")
                } else {
                    ToastUtils2.show("操作失败")
                }
            }, {
                LoadingDialogManager.getInstance(this).dismiss()
                ToastUtils2.show("操作失败")
            })
        }

        //屏蔽结果
        mViewModel.ralreTroBlocked.observe(this) { result ->
            parseState(result, { success ->
                LoadingDialogManager.getInstance(this).dismiss()
                if (success == true) {
                    ToastUtils2.show("屏蔽成功")
                    // Index 2 is the only value removeItem acts on, so the blocked row is dropped
                    // locally without reloading.
                    pendingClone?.let { removeItem(it, 2) }
                } else {
                    ToastUtils2.show("操作失败")
                }
            }, {
                LoadingDialogManager.getInstance(this).dismiss()
                ToastUtils2.show("操作失败")
            })
        }

        //分享分身结果
        mViewModel.shareInfo.observe(this) { result ->
            parseState(result, { share ->
                LoadingDialogManager.getInstance(this).dismiss()
                val inviteCode = share?.shareInfo?.invitedCode
                val shareUrl = share?.shareInfo?.url
                // The invite code is added to the share URL as a code query parameter.
                val shareLink = DeviceHelper.appendQueryParams(shareUrl, "code=${inviteCode}")
                // selectedClone was set by the long press that opened the share action.
                val sharePop = ShareRalreTroPop(this, shareLink, selectedClone)
                configurePop(sharePop, false, true)
                sharePop.show()
            }, {
                LoadingDialogManager.getInstance(this).dismiss()
            })
        }

        //获取分身引导语音结果
        mViewModel.prologueAudio.observe(this) { result ->
            parseState(result, { audioInfo ->
                val audioUrl = audioInfo?.introAudioUrl
                // An empty URL or the literal "none" means the audio is not ready yet, so the row
                // goes back to its idle icons and nothing plays.
                if (audioUrl.isNullOrEmpty() || "none" == audioInfo?.introAudioUrl) {
                    ToastUtils2.show("音频文件努力生成中，请稍后。")
                    playIcon?.setImageResource(R.mipmap.ic_pause)
                    playingGif?.setImageResource(R.drawable.discover_play_icon)
                    return@parseState
                }
                VoiceRecorder.getInstance().play("${audioInfo?.introAudioUrl}")
                // The listener is attached right after play and detaches itself in both callbacks,
                // so a later playback never calls a handler for an old row.
                VoiceRecorder.getInstance().setListener(object : VoiceRecorder.PlaybackListener {
                    override fun stop() {
                        playIcon?.setImageResource(R.mipmap.ic_pause)
                        playingGif?.setImageResource(R.drawable.discover_play_icon)
                        VoiceRecorder.getInstance().setListener(null)
                    }

                    override fun onCompletion() {
                        playIcon?.setImageResource(R.mipmap.ic_pause)
                        playingGif?.setImageResource(R.drawable.discover_play_icon)
                        VoiceRecorder.getInstance().setListener(null)
                    }
                })
            }, {
                ToastUtils2.show("音频生成失败，请稍后再试。")
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化返回按钮
        mViewBind.back.let { view ->
            view.clickNoRepeat {
                finish()
            }
        }

        // The first lambda serves refresh and ignores the page size, the second serves load-more,
        // and both go through loadPage.
        pageHelper = mViewBind.refreshLayout.bindRefresh({ pageIndex, _ -> this.loadPage(pageIndex) }, { this.loadPage(it) })

        //初始化适配器
        mViewBind.resultList.let { view ->
            view.setVerticalLinearLayout()
            adapter = SearchAdapter().also { searchAdapter ->
                searchAdapter.setOnItemClickListener { adapter, v, position ->
                    val data = searchAdapter.getItem(position)
                    // Opens the detail screen with the row's id, a 0 argument and the row object
                    // itself.
                    RalreTroDetailActivity.start(searchAdapter.context, data.id, 0,data)
                }
                searchAdapter.onVoiceClick = { id, _, v, gif ->
                    val same = (playIcon === v)
                    if (same && VoiceRecorder.getInstance().isPlaying()) {
                        VoiceRecorder.getInstance().stop()
                        playIcon?.setImageResource(R.mipmap.ic_pause)
                    } else {
                        playIcon?.setImageResource(R.mipmap.ic_pause)
                        playingGif?.setImageResource(R.drawable.discover_play_icon)
                        VoiceRecorder.getInstance().setListener(null)
                        v.setImageResource(R.mipmap.ic_play)
                        gif.setImageResource(R.drawable.play_tag)
                        playIcon = v
                        playingGif = gif
                        mViewModel.getPrologueAudio(id)
                    }
                }
                searchAdapter.setOnItemLongClickListener { adapter, v, position ->
                    selectedClone = adapter.getItem(position) as RalreTro
                    val pop = DiscoverLongClickPop(searchAdapter.context)
                    configurePop(pop, false, true)
                    pop.setOnReportClickListener { _ ->
                        //点击举报
                        val reportPop = OneInputPop(searchAdapter.context, "举报内容", "", 100)
                        configurePop(reportPop, false, true)
                        reportPop.setAffirmClickListener { input ->
                            LoadingDialogManager.getInstance(searchAdapter.context).setMessage("")
                            // position is the one captured at long press, so the report targets
                            // the row that was pressed.
                            mViewModel.reportRalreTro(input, searchAdapter.getItem(position).id)
                            reportPop.dismiss()
                            pop.dismiss()
                        }
                        reportPop.show()
                    }
                    pop.setOnShareClickListener { _ ->
                        LoadingDialogManager.getInstance(searchAdapter.context).setMessage("")
                        mViewModel.shareRalreTro(soulId = searchAdapter.getItem(position).id)
                        pop.dismiss()
                    }
                    pop.setOnShieldClickListener { _ ->
                        LoadingDialogManager.getInstance(searchAdapter.context).setMessage("")
                        // Stored so the blocked observer can find and remove this row once the
                        // server confirms.
                        pendingClone = searchAdapter.getItem(position)
                        mViewModel.blockRalreTro("", searchAdapter.getItem(position).id)
                        pop.dismiss()
                    }
                    pop.show()
                    true
                }
                searchAdapter.setAdapterWithEmptyView(view, R.drawable.empty_view, "暂无数据", "")
                // Starting with an empty list shows the empty view before any search.
                adapter?.setList(null)
            }
        }

        // 搜索按钮
        mViewBind.mQuery.let { view ->
            view.clickNoRepeat {
                // The keyword is fixed when search is pressed, so later edits in the field do not
                // change load-more pages until search is pressed again.
                adapter?.keyword = mViewBind.searchEt.text.toString()
                pageHelper?.refresh()
            }
        }
        // 键盘搜索键触发搜索
        mViewBind.searchEt.setOnEditorActionListener( TextView.OnEditorActionListener{ v, actionId, event->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The IME search key reuses the button's click path; returning false does not
                // consume the action.
                mViewBind.mQuery.performClick()
            }
            false
        })

        mViewBind.searchEt.showSoftKeyboard()
    }

    /**
     * Before any search, adapter.keyword can be null, and then the current field text is used
     * instead.
     */
    private fun loadPage(pageIndex: Int) {
        // Every page asks for the keyword of the last search, whatever the field holds now.
        mViewModel.searchDiscover(adapter?.keyword ?: mViewBind.searchEt.text.toString(), pageIndex)
    }


    override fun onStop() {
        super.onStop()
        // Stopping here and dropping the listener keeps audio from playing on after the screen is
        // hidden.
        VoiceRecorder.getInstance().stop()
        VoiceRecorder.getInstance().setListener(null)
    }

    /**
     * 屏蔽后直接从列表中移除项，无需刷新整个列表
     * @param index 为 2 时移除对应项
     */
    fun removeItem(info: RalreTro, index: Int) {
        // The row is matched by id, not by reference, so an equal item from another source still
        // finds its row; with no match, nothing changes.
        val mAdapter = adapter ?: return
        // 通过id匹配找到要移除的项
        val clone = mAdapter.data.firstOrNull { info.id == it.id } ?: return
        // The adapter position lets the removal animate through notifyItemRemoved instead of
        // redrawing the whole list.
        val position = mAdapter.getItemPosition(clone)
        if (index == 2) {
            mAdapter.data.removeAt(position)
            mAdapter.notifyItemRemoved(position)
        }
    }

    /**
     * Both loading hooks have empty bodies, so base-class loading calls show nothing here; the
     * actions use LoadingDialogManager.
     */
    override fun dismissLoading() {
    }

    override fun showLoading(message: String) {
    }

    companion object {
        /**
         * Opens the screen with no extras; the field and list start empty each time.
         */
        fun start(context: Context) {
            val starter = Intent(context, SearchActivity::class.java)
            context.startActivity(starter)
        }
    }
}
