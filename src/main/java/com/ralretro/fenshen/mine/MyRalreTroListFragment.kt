/*
 * Shows the signed-in user's own items as a paged list with pull-to-refresh and load-more, and
 * lets each row play an intro audio clip. The refresh helper feeds page numbers to loadPage, and
 * the myRalreTroList observer replaces the adapter data for page 1 or appends later pages. A voice
 * tap marks its row as playing in playingView and playingGif and asks the view model for the clip,
 * which the prologueAudio observer then plays or rejects. Playback stops in onStop, and EventBus
 * registration runs from createObserver until onDestroy.
 */
package com.ralretro.fenshen.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.ralretro.fenshen.R
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.RalreTro
import com.ralretro.fenshen.clone.RalreTroDetailActivity
import com.ralretro.fenshen.clone.vm.RequestRalreTroVM
import com.ralretro.fenshen.databinding.FragmentMyRalreTroListBinding
import com.ralretro.fenshen.mine.adapter.MyRalreTroAdapter
import com.draveno.basic.base.fragment.TOHOVBBasicFragment
import com.draveno.basic.ext.parseState
import common.event.BusEvent
import common.util.ToastUtils2
import app.ui.view.RefreshHelper
import app.ui.view.bindRefresh
import app.ui.view.setAdapterWithEmptyView
import app.ui.view.setVerticalLinearLayout
import app.auth.VoiceRecorder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.droidsonroids.gif.GifImageView

class MyRalreTroListFragment : TOHOVBBasicFragment<RequestRalreTroVM, FragmentMyRalreTroListBinding>() {
    private var refreshHelper: RefreshHelper? = null
    private var adapter: MyRalreTroAdapter? = null

    /**
     * The play button and wave animation of the row whose audio was last requested; every reset
     * path restores these two views, so they must point at the current row before playback starts.
     */
    private var playingView: View? = null
    private var playingGif: GifImageView? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Both the refresh callback and the load-more callback pass their page index straight to
        // loadPage; the helper is kept to read currentPage and to finish refresh or load-more when
        // results arrive.
        refreshHelper = mViewBind?.recyclerView?.run {
            bindRefresh(
                {
                    index, _ -> loadPage(index)
                },
                { index -> loadPage(index) }
            )
        }
        mViewBind.recyclerView.getmRecyclerView().let { recyclerView ->
            recyclerView.setVerticalLinearLayout()
            adapter = MyRalreTroAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    val meta = adapter.getItem(position) as RalreTro
                    RalreTroDetailActivity.start(context, meta.id, type = 2, meta)
                }
                setVoiceListener { position, _, view, gifView ->
                    if(playingView == view && VoiceRecorder.getInstance().isPlaying) {
                        VoiceRecorder.getInstance().stop()
                        playingView?.let { (it as ImageView).setImageResource(R.drawable.list_audio_button) }
                    } else {
                        playingView?.let { (it as ImageView).setImageResource(R.drawable.list_audio_button) }
                        playingGif?.setImageResource(R.drawable.ic_audio_wave_blue)
                        // Detaches the previous clip's listener so its stop or completion
                        // callback, which reads playingView and playingGif, cannot reset the icons
                        // of the row being started below.
                        VoiceRecorder.getInstance().setListener(null)

                        (view as ImageView).setImageResource(R.drawable.list_audio_button_playing)
                        gifView.setImageResource(R.drawable.list_mine_audio_slow)

                        playingView = view
                        playingGif = gifView
                        // Playback does not start here; the result arrives through prologueAudio
                        // and is handled in createObserver.
                        mViewModel.getPrologueAudio(position)
                    }
                }

                setAdapterWithEmptyView(recyclerView, R.drawable.ic_empty_data_space,
                    "暂无数据", "")
                adapter?.setList(null)
                adapter = this
            }
        }
    }

    private fun loadPage(pageIndex: Int) {
        // Sends the current user's id as owner with every page request.
        mViewModel.getMyRalreTroList(pageIndex, owner = UserManage.getUserId())
    }

    override fun createObserver(){
        EventBus.getDefault().register(this)
        mViewModel.myRalreTroList.observe(this, {
            parseState(it,
                {data->
                    val list = data?.data
                    val hasMore = refreshHelper?.hasMore(data?.pageIndex, data?.pageSize, data?.total) ?: true
                    // page 1 replaces the list, later pages append
                    if (refreshHelper?.currentPage == 1) {
                        refreshHelper?.finishRefresh(true, hasMore)
                        adapter?.data?.clear()
                        adapter?.setList(list)
                    } else {
                        refreshHelper?.finishLoadMore(true, hasMore)
                        list?.let { adapter?.addData(list) }
                    }
                },
                {
                    ToastUtils2.show(it.errorMsg)
                    // A failed page 1 empties the list, while a failed later page keeps the rows
                    // already shown; both report no more data.
                    if (refreshHelper?.currentPage == 1) {
                        refreshHelper?.finishRefresh(false, false)
                        adapter?.setList(null)
                    } else {
                        refreshHelper?.finishLoadMore(false, false)
                    }
                })
        })
        mViewModel.prologueAudio.observe(this, {
            parseState(it,
                { audio ->
                    if (audio?.introAudioUrl.isNullOrEmpty() || "none" == audio?.introAudioUrl) {
                        ToastUtils2.show("音频文件努力生成中，请稍后。")
                        playingView?.let { (it as ImageView).setImageResource(R.drawable.list_audio_button) }
                        playingGif?.setImageResource(R.drawable.ic_audio_wave_blue)
                    } else {
                        VoiceRecorder.getInstance().play(audio?.introAudioUrl.toString())
                        // Both callbacks restore the idle icons and detach the listener, so a
                        // stopped or finished clip leaves no listener behind.
                        VoiceRecorder.getInstance().setListener(object : VoiceRecorder.PlaybackListener {
                            override fun stop() {
                                playingView?.let { (it as ImageView).setImageResource(R.drawable.list_audio_button) }
                                playingGif?.setImageResource(R.drawable.ic_audio_wave_blue)
                                VoiceRecorder.getInstance().setListener(null)
                            }

                            override fun onCompletion() {
                                playingView?.let { (it as ImageView).setImageResource(R.drawable.list_audio_button) }
                                playingGif?.setImageResource(R.drawable.ic_audio_wave_blue)
                                VoiceRecorder.getInstance().setListener(null)
                            }
                        })
                    }
                },
                {
                    ToastUtils2.show("音频生成失败，请稍后再试。")
                    playingView?.let { (it as ImageView).setImageResource(R.drawable.list_audio_button) }
                    playingGif?.setImageResource(R.drawable.ic_audio_wave_blue)
                })
        })
    }

    /**
     * Nothing loads here; the first request is left to the refresh in onResume.
     */
    override fun lazyLoadData()  = Unit

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is requested again whenever the user comes back, for
        // example from the detail screen.
        refreshHelper?.refresh(false, true)
    }

    override fun onStop() {
        super.onStop()
        // Stopping and detaching here keeps audio from playing on once the fragment is no longer
        // visible.
        VoiceRecorder.getInstance().stop()
        VoiceRecorder.getInstance().setListener(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun processBusEvent(event: BusEvent) {
        event.code
    }
}
