/*
 * Shows a paged, scrollable list of items under a banner carousel, with loads requested from
 * RequestHomeVM and results applied from its observed state. initView binds the refresh layout to
 * loadPage, and createObserver registers for bus events and observes every view-model stream. List
 * results are copied into both the adapter and clones so that filterClones can narrow the list by
 * actionText. Long-pressing an item opens a pop for report, share and block, whose results return
 * through ralreTroReported, ralreTroBlocked and shareInfo. Tapping an item's audio control fetches
 * prologue audio and tracks the playing icon and gif so that only one row shows the playing
 * images.
 */
package com.ralretro.fenshen.discover

import app.ui.view.hideView
import app.ui.view.showView
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import common.event.BusEvent
import app.ui.view.pop.configurePop
import lib.util.StringUtils
import app.ui.view.clickNoRepeat
import app.ui.view.RefreshHelper
import app.ui.view.bindRefresh
import app.ui.view.setAdapterWithEmptyView
import app.ui.view.setVerticalLinearLayout
import lib.util.DimenUtils
import common.util.ToastUtils2
import app.auth.DeviceHelper
import app.auth.LoadingDialogManager
import app.auth.VoiceRecorder
import com.ralretro.fenshen.R
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.Banner
import com.ralretro.fenshen.bean.RalreTro
import com.ralretro.fenshen.clone.RalreTroDetailActivity
import com.ralretro.fenshen.databinding.FragmentHomeDiscoverBinding
import com.ralretro.fenshen.discover.adapter.HomeBannerAdapter
import com.ralretro.fenshen.discover.adapter.HomeDiscoverAdapter
import com.ralretro.fenshen.discover.vm.RequestHomeVM
import com.ralretro.fenshen.widgets.pop.DiscoverLongClickPop
import com.ralretro.fenshen.widgets.pop.OneInputPop
import com.ralretro.fenshen.widgets.pop.ShareRalreTroPop
import com.draveno.basic.base.fragment.TOHOVBBasicFragment
import com.draveno.basic.ext.parseState
import com.draveno.basic.widgets.indicatortitle.HomeIndicator
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.droidsonroids.gif.GifImageView

class HomeDiscoverFragment : TOHOVBBasicFragment<RequestHomeVM, FragmentHomeDiscoverBinding>() {

    /**
     * Null until initView binds the refresh layout. Its currentPage decides whether a result
     * replaces the list (page 1) or is appended to it.
     */
    private var pageHelper: RefreshHelper? = null
    /**
     * Backs bannerAdapter and is cleared and refilled on each successful banner result.
     */
    val banners = arrayListOf<Banner>()
    /**
     * Keeps every item loaded so far alongside the adapter data, so filterClones can rebuild a
     * filtered list from it. It is cleared only by a first-page result whose list is non-null.
     */
    val clones = arrayListOf<RalreTro>()
    /**
     * Set on long-press and handed to ShareRalreTroPop when shareInfo arrives. It is readable from
     * outside but written only here.
     */
    var selectedClone: RalreTro? = null
        private set
    /**
     * Holds the icon and gif of the row whose audio was last started. They are reset to the idle
     * images on stop, on completion, when no audio is ready, or when another row is tapped.
     */
    private var playingIcon: ImageView? = null
    private var playingGif: GifImageView? = null
    /**
     * Set when block is chosen. It is removed from the list only when ralreTroBlocked reports
     * true.
     */
    private var shieldTarget: RalreTro? = null

    private val discoverAdapter by lazy { HomeDiscoverAdapter(ArrayList()) }
    private val bannerAdapter = HomeBannerAdapter(banners)

    private val mCurrentUid by lazy { UserManage.getUid() }

    private fun initBanner() {
        // Stays hidden until the banner observer receives a non-null list and calls showView.
        mViewBind.mBanner.hideView()
        mViewModel.loadBanner()
        mViewBind.mBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        val indicator = HomeIndicator(context)

        // The selected dot is opaque white and 8dp wide. The other dots are white with 0x88 alpha
        // and 4dp wide, and all dots share a 4dp radius and 4dp spacing.
        indicator.indicatorConfig.selectedColor = Color.parseColor("#ffffffff")
        indicator.indicatorConfig.normalColor = Color.parseColor("#88ffffff")
        indicator.indicatorConfig.selectedWidth = (DimenUtils.dpToPx(8))
        indicator.indicatorConfig.normalWidth = (DimenUtils.dpToPx(4))
        indicator.indicatorConfig.radius = (DimenUtils.dpToPx(4))
        indicator.indicatorConfig.indicatorSpace = (DimenUtils.dpToPx(4))
        indicator.indicatorConfig.height = (DimenUtils.dpToPx(10))
        // Ties the banner to this fragment's lifecycle before attaching the adapter and the
        // configured indicator.
        mViewBind.mBanner
            .addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter)
            .setIndicator(indicator)
    }

    override fun createObserver() {
        // Paired with the unregister call in onDestroy. EventBus throws if the same subscriber
        // registers twice, so this must run only once per instance.
        EventBus.getDefault().register(this)

        // banners is cleared even when the list is null. Only a non-null list is pushed to the
        // view and makes it visible.
        mViewModel.banner.observe(this) { state ->
            parseState(
                resultState = state,
                onSuccess = { list ->
                    banners.clear()
                    if (list != null) {
                        banners.addAll(list)
                        mViewBind.mBanner.setDatas(banners)
                        mViewBind.mBanner.showView()
                    }
                }
            )
        }

        // A page-1 result clears actionText before filterClones runs, so filtering only narrows
        // results from later pages. For example, with 40 items in clones and the keyword "an"
        // matching 3 nicknames, the adapter shows those 3.
        mViewModel.discoverList.observe(this) { state ->
            parseState(resultState = state,
                onSuccess = { response ->
                    val list: ArrayList<RalreTro>? = response.data
                    val hasMore = pageHelper?.hasMore(response.pageIndex, response.pageSize, response.total) ?: true
                    if (pageHelper?.currentPage == 1) {
                        mViewBind.actionText.text = ""
                        pageHelper?.finishRefresh(true, hasMore)
                        discoverAdapter.data.clear()
                        if (list != null) {
                            clones.clear()
                            clones.addAll(list)
                        }
                        discoverAdapter.setList(list)
                    } else {
                        pageHelper?.finishLoadMore(true, hasMore)
                        if (list != null) {
                            clones.addAll(list)
                            discoverAdapter.addData(list)
                        }
                    }
                    filterClones()
                },
                onError = {
                    if (pageHelper?.currentPage == 1) {
                        pageHelper?.finishRefresh(false, false)
                        discoverAdapter.setList(null)
                    } else {
                        pageHelper?.finishLoadMore(false, false)
                    }
                })
        }

        // Mirrors discoverList, but hasMore is always false and filterClones is not applied. An
        // error on any page empties the adapter.
        mViewModel.searchResult.observe(this) { state ->
            parseState(resultState = state, onSuccess = { response ->
                val list = response?.data
                if (pageHelper?.currentPage == 1) {
                    mViewBind.actionText.text = ""
                    pageHelper?.finishRefresh(true, false)
                    discoverAdapter.data.clear()
                    if (list != null) {
                        clones.clear()
                        clones.addAll(list)
                    }
                    discoverAdapter.setList(list)
                } else {
                    pageHelper?.finishLoadMore(true, false)
                    if (list != null) {
                        clones.addAll(list)
                        discoverAdapter.addData(list)
                    }
                }
            }, onError = {
                if (pageHelper?.currentPage == 1) {
                    pageHelper?.finishRefresh(false, false)
                } else {
                    pageHelper?.finishLoadMore(false, false)
                }
                discoverAdapter.setList(null)
            })
        }

        // The loading dialog is dismissed on every outcome. Only an exact true counts as success,
        // while false or null shows the failure toast.
        mViewModel.ralreTroReported.observe(this) { state ->
            parseState(resultState = state, onSuccess = {
                LoadingDialogManager.getInstance(context).dismiss()
                if (it == true) {
                    ToastUtils2.show("举报成功")
                } else {
                    ToastUtils2.show("操作失败")
                }
            }, onError = {
                LoadingDialogManager.getInstance(context).dismiss()
                ToastUtils2.show("操作失败")
            })
        }

        mViewModel.ralreTroBlocked.observe(this) { state ->
            parseState(resultState = state, onSuccess = {
                LoadingDialogManager.getInstance(context).dismiss()
                if (it == true) {
                    ToastUtils2.show("屏蔽成功")
                    // action 2 makes removeClone delete the row for the blocked item.
                    shieldTarget?.let { removeClone(it, 2) }
                } else {
                    ToastUtils2.show("操作失败")
                }
            }, onError = {
                LoadingDialogManager.getInstance(context).dismiss()
                ToastUtils2.show("操作失败")
            })
        }

        // Builds the share link by appending the code query parameter to the returned URL. The
        // host context must be an RxAppCompatActivity, or the cast throws. On error the dialog is
        // only dismissed, with no toast.
        mViewModel.shareInfo.observe(this) { state ->
            parseState(
                resultState = state, onSuccess = {
                    LoadingDialogManager.getInstance(context).dismiss()
                    val info = it?.shareInfo
                    val share = DeviceHelper.appendQueryParams(info?.url, "code=${info?.invitedCode}")
                    ShareRalreTroPop(context as RxAppCompatActivity, share, selectedClone).apply {
                        configurePop(this, false, true)
                    }.show()
                }, onError = {
                    LoadingDialogManager.getInstance(context).dismiss()
                })
        }

        mViewModel.prologueAudio.observe(this) { state ->
            parseState(resultState = state, onSuccess = { audio ->
                if (audio?.introAudioUrl.isNullOrEmpty() || "none" == audio?.introAudioUrl) {
                    ToastUtils2.show("音频文件努力生成中，请稍后。")
                    playingIcon?.setImageResource(R.mipmap.ic_faxian)
                    playingGif?.setImageResource(R.mipmap.fnfx)
                } else {
                    VoiceRecorder.getInstance().play(audio?.introAudioUrl.toString())
                    // Both callbacks restore the idle images and detach the listener, so a
                    // finished clip cannot change a row started later.
                    VoiceRecorder.getInstance().setListener(object : VoiceRecorder.PlaybackListener {
                        override fun stop() {
                            playingIcon?.setImageResource(R.mipmap.ic_faxian)
                            playingGif?.setImageResource(R.mipmap.fnfx)
                            VoiceRecorder.getInstance().setListener(null)
                        }

                        override fun onCompletion() {
                            playingIcon?.setImageResource(R.mipmap.ic_faxian)
                            playingGif?.setImageResource(R.mipmap.fnfx)
                            VoiceRecorder.getInstance().setListener(null)
                        }
                    })
                }
            }, onError = {
                ToastUtils2.show("音频生成失败，请稍后再试。")
            })
        }
    }

    /**
     * Searches the adapter data, not clones, matching on id. Nothing happens if no item matches.
     * Only action 2 removes the row; any other value finds the item but changes nothing.
     */
    fun removeClone(info: RalreTro, action: Int) {
        var targetClone: RalreTro? = null
        for (clone in discoverAdapter.data) {
            if (info.id == clone?.id) {
                targetClone = clone
                break
            }
        }
        if (targetClone == null) {
            return
        }
        val pos = discoverAdapter.getItemPosition(targetClone)
        // A null position leaves the list untouched.
        pos?.let {
            if (action == 2) {
                discoverAdapter.data.removeAt(it)
                discoverAdapter.notifyItemRemoved(it)
            }
        }
    }

    /**
     * Returns early when actionText is empty, and leaves the adapter untouched when clones is
     * empty. Matching is a case-insensitive substring test on nickname, and items with a null
     * nickname are dropped.
     */
    private fun filterClones() {
        if (StringUtils.isEmpty(mViewBind.actionText.text?.toString())) {
            return
        }
        if (clones.isNotEmpty()) {
            // Cannot be null here, because the text was checked non-empty above.
            val keyword = mViewBind.actionText.text?.toString()?.lowercase()
            val filtered = clones.filter { filterBean ->
                filterBean.nickname?.lowercase()?.contains(keyword!!) ?: false
            }
            discoverAdapter.data.clear()
            discoverAdapter.setList(filtered)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The first lambda handles pull-to-refresh and clears actionText before loading. The
        // second handles load-more with the requested page.
        pageHelper = mViewBind?.refreshLayout?.bindRefresh(
            { page, _ ->
                mViewBind.actionText.text = ""
                loadPage(page)
            },
            { page ->
                loadPage(page)
            }
        )

        initBanner()

        mViewBind.filter.clickNoRepeat {
            ToastUtils2.show("即将开放")
        }

        discoverAdapter.setOnItemClickListener { _, _, position ->
            val clone = discoverAdapter.getItem(position)
            RalreTroDetailActivity.start(discoverAdapter.context, clone.id, 0, clone)
        }

        discoverAdapter.setListener { position, _, audioIcon, audioGif ->
            playingIcon?.setImageResource(R.mipmap.ic_faxian)
            if (playingIcon == audioIcon && VoiceRecorder.getInstance().isPlaying) {
                VoiceRecorder.getInstance().stop()
                return@setListener
            }
            playingIcon?.setImageResource(R.mipmap.ic_faxian)
            playingGif?.setImageResource(R.mipmap.fnfx)
            // Detaches the old row's listener so its callbacks cannot reset the newly tapped row.
            VoiceRecorder.getInstance().setListener(null)
            audioIcon?.setImageResource(R.mipmap.faxian_sound)
            audioGif?.setImageResource(R.mipmap.fxsngd)

            playingIcon = audioIcon
            playingGif = audioGif
            // The new row is remembered before the request, so the prologueAudio observer updates
            // the correct views.
            mViewModel.getPrologueAudio(position)
        }

        discoverAdapter.setOnItemLongClickListener { adapter, _, position ->
            selectedClone = adapter.getItem(position) as RalreTro
            val pop = DiscoverLongClickPop(discoverAdapter.context).apply {
                configurePop(this, false, true)
            }
            pop.setOnReportClickListener { _ ->
                OneInputPop(discoverAdapter.context, "举报内容", "", 100).apply {
                    configurePop(this, false, true)
                    setAffirmClickListener {
                        LoadingDialogManager.getInstance(discoverAdapter.context).setMessage("")
                        mViewModel.reportRalreTro(it, discoverAdapter.getItem(position).id)
                        dismiss()
                        pop.dismiss()
                    }
                }.show()
            }
            pop.setOnShareClickListener { _ ->
                LoadingDialogManager.getInstance(discoverAdapter.context).setMessage("")
                val clone = discoverAdapter.getItem(position)
                mViewModel.shareRalreTro(soulId = clone.id)
                pop.dismiss()
            }
            pop.setOnShieldClickListener { _ ->
                LoadingDialogManager.getInstance(discoverAdapter.context).setMessage("")
                // Stored before the request, so the blocked observer knows which item to remove.
                shieldTarget = discoverAdapter.getItem(position)
                mViewModel.blockRalreTro("", discoverAdapter.getItem(position).id)
                pop.dismiss()
            }
            pop.show()
            // Returning true consumes the long-press, so the item click does not also fire.
            true
        }

        discoverAdapter.setAdapterWithEmptyView(mViewBind?.recyclerView, R.mipmap.nodata, "暂无数据", "")

        // Starting with an empty list shows the empty view until the first load returns.
        discoverAdapter.setList(null)
        mViewBind?.recyclerView?.let {
            it.setVerticalLinearLayout()
            it.adapter = discoverAdapter
        }

        mViewBind.searchL.clickNoRepeat {
            context?.let { SearchActivity.start(it) }
        }
    }

    override fun lazyLoadData() {
        // The initial load goes through pageHelper's refresh. It does nothing if initView has not
        // bound the refresh layout.
        pageHelper?.refresh(false, true)
    }

    /**
     * Banners reload on every page, including load-more. The page size is 100 when actionText is
     * empty and 20 otherwise. A refresh clears the text first and so always requests 100, while
     * load-more with the keyword "an" requests 20.
     */
    private fun loadPage(page: Int) {
        mViewModel.loadBanner()
        mViewModel.loadDiscoverList(page, if (StringUtils.isEmpty(mViewBind.actionText.text?.toString())) 100 else 20)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Stops playback whenever the fragment leaves the screen and drops the playback listener.
        VoiceRecorder.getInstance().stop()
        VoiceRecorder.getInstance().setListener(null)
    }

    /**
     * Delivered on the main thread so the refresh can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun processBusEvent(event: BusEvent) {
        when (event.code) {
            // Only these event codes trigger a refresh. All other codes are ignored.
            9, 16, 20, 21, 29 -> {
                pageHelper?.refresh(false, false)
            }
        }
    }
}
