package com.ralretro.fenshen.clone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.RalreTro
import com.ralretro.fenshen.bean.RalreTroAudio
import com.ralretro.fenshen.bean.ShareInfo
import com.ralretro.fenshen.chat.ChatActivity
import com.ralretro.fenshen.clone.vm.RequestRalreTroVM
import com.ralretro.fenshen.databinding.ActivityRalreTroDetailBinding
import com.ralretro.fenshen.mine.RalreTroSettingActivity
import com.ralretro.fenshen.widgets.pop.ImgSavePop
import com.ralretro.fenshen.widgets.pop.OneInputPop
import com.ralretro.fenshen.widgets.pop.ShareRalreTroPop
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.ext.handleResult

import app.auth.DeviceHelper
import app.auth.TagHelper
import app.auth.VoiceRecorder
import app.nav.openChat
import app.net.ResultState
import app.popup.showIntimacyPop
import app.ui.popup.configure
import app.ui.view.ClickUtils
import app.ui.view.image.loadImage
import app.util.ToastUtils2

class RalreTroDetailActivity : TOHOVBBasicActivity<RequestRalreTroVM, ActivityRalreTroDetailBinding>() {
    var cloneId: Int? = 0
    val typeLazy: Int? by lazy { intent?.getIntExtra("type", 0) }
    private var audioUrl = ""
    private lateinit var mData: RalreTro
    private var playing = false

    override fun initView(savedInstanceState: Bundle?) {
        cloneId = intent?.getIntExtra("id", 0)
        // start always puts "data". If it is missing, this cast throws, and every later use of
        // mData depends on it.
        mData = intent?.getSerializableExtra("data") as RalreTro
        bindData(mData)
        ClickUtils.setOnClickNoRepeatDefault(mViewBind.back) {
            finish()
        }
        ClickUtils.setOnClickNoRepeatDefault(mViewBind.share) {
            viewModel.shareRalreTro(id = cloneId)
        }
        ClickUtils.setOnClickNoRepeatDefault(mViewBind.copyId) {
            DeviceHelper.copyToClipboard(mData.id.toString(),this)
            ToastUtils2.showShort("复制成功")
        }
        ClickUtils.setOnClickNoRepeatDefault(mViewBind.copy) {
            DeviceHelper.copyToClipboard(mViewBind.nameText.text.toString(),this)
            ToastUtils2.showShort("复制成功")
        }
        ClickUtils.setOnClickNoRepeatDefault(mViewBind.img) {
            val savePop = ImgSavePop(this, mData.avatar)
            savePop.configure(false, true, false)
            savePop.show()
        }
        ClickUtils.setOnClickNoRepeatDefault(mViewBind.playVoice) {
            // audioUrl is filled only by onAudioResult, so taps before that just show the loading
            // toast.
            if (audioUrl.isNotEmpty()) {
                if (playing) {
                    VoiceRecorder.getInstance().stop2()
                } else {
                    VoiceRecorder.getInstance().play(audioUrl)
                    mViewBind.playVoice.setImageResource(2131558490)
                    playing = true
                    // The listener is set again on each play. Both callbacks clear playing and
                    // reset the icon, so the next tap plays again.
                    VoiceRecorder.getInstance().setListener(object : VoiceRecorder.PlaybackListener {
                        override fun onCompletion2() {
                            playing = false
                            mViewBind.playVoice.setImageResource(2131558491)
                        }

                        override fun stop() {
                            playing = false
                            mViewBind.playVoice.setImageResource(2131558491)
                        }
                    })
                }
            }else{
                ToastUtils2.showShort("正在加载语音，请稍后重试")
            }
        }
        ClickUtils.setOnClickNoRepeatDefault(mViewBind.edit) {
            val text = mData.intro
            val savePop = OneInputPop(this, "开场白", text, 300)
            savePop.configure(false, true, false)
            savePop.setAffirmClickListener {
                updateIntro(it)
            }
            savePop.show()
        }
        ClickUtils.setOnClickNoRepeatDefault(mViewBind.intimacyTips) {
           showIntimacyPop(it)
        }
        // typeLazy is 0 when "type" is absent. The !! throws only if intent itself is null.
        refreshPageType(typeLazy!!)
    }

    /**
     * The view and mData are changed before the request. Every other field is resent from mData
     * unchanged, and onSettingResult rebinds from mData rather than from the response.
     */
    private fun updateIntro(it: String) {
        mViewBind.footerText.setText(it)
        mData.intro = it
        viewModel.updateRalreTro(
            userId = UserManage.userId(),
            id = mData.id,
            avatar = mData.avatar,
            name = mData.nickname,
            gender = mData.gender,
            tag = mData.tag,
            age = mData.age,
            sound = mData.sound,
            intro = mData.intro,
            brief = mData.brief,
            allowOtherTrain = mData.allowOtherTrain,
            allowGift = mData.allowGift,
            enableHoney = mData.enableHoney,
            opened = mData.opened
        )
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // getIntExtra falls back to 0 when "id" is absent, so no fetch is made then. Otherwise
        // details reload each time the screen returns to the foreground, such as after the train
        // or setting screens.
        val id = cloneId
        if (id != null && id > 0) {
            viewModel.fetchRalreTroInfo(id)
        }
    }

    private fun refreshPageType(type: Int) {
        var pageType = type
        // Type 0 is promoted to the owner layout (2) when the current user owns this clone.
        if (pageType == 0) {
            if (mData.owner == UserManage.userId()) {
                pageType = 2// own clone
            }
        }

        if (pageType == 0) {
            ClickUtils.hideView(mViewBind.bottomMineL)
            ClickUtils.hideView(mViewBind.create)
            ClickUtils.showView(mViewBind.goChat)
            ClickUtils.setOnClickNoRepeatDefault(mViewBind.goChat) {
                ChatActivity.start(this, cloneId!!, mData)
            }
        } else if (pageType == 1) {
            ClickUtils.hideView(mViewBind.playVoice)
            ClickUtils.hideView(mViewBind.bottomMineL)
            ClickUtils.showView(mViewBind.create)
            ClickUtils.hideView(mViewBind.goChat)
            ClickUtils.hideView(mViewBind.share)
            ClickUtils.setOnClickNoRepeatDefault(mViewBind.create) {
                viewModel.createRalreTro(
                    userId = UserManage.userId(),
                    avatar = mData.avatar,
                    name = mData.nickname,
                    gender = mData.gender,
                    tag = mData.tag,
                    age = mData.age,
                    sound = mData.sound,
                    intro = mData.intro,
                    brief = mData.brief,
                    allowOtherTrain = mData.allowOtherTrain,
                    allowGift = mData.allowGift,
                    enableHoney = mData.enableHoney,
                    opened = mData.opened
                )
            }
        } else if (pageType == 2) {
            ClickUtils.showView(mViewBind.bottomMineL)
            ClickUtils.hideView(mViewBind.create)
            ClickUtils.hideView(mViewBind.goChat)
            ClickUtils.setOnClickNoRepeatDefault(mViewBind.train) {
                RalreTroTrainActivity.start(this, cloneId!!)
            }
            ClickUtils.setOnClickNoRepeatDefault(mViewBind.setting) {
                RalreTroSettingActivity.start(this, cloneId!!, mData)
            }
            ClickUtils.setOnClickNoRepeatDefault(mViewBind.goChat1) {
                ChatActivity.start(this, cloneId!!, mData)
            }
        }
        // Runs after the type branches, so a logged-out user loses the bottom actions whatever
        // pageType was chosen.
        if (!UserManage.isLogin()) {
            ClickUtils.hideView(mViewBind.bottomMineL)
            ClickUtils.hideView(mViewBind.create)
            ClickUtils.hideView(mViewBind.goChat)
        }
    }


    private fun bindData(data: RalreTro) {
        mViewBind.actionButton.setText("${data.sessionCount}人聊过")
        mViewBind.subtitleText.text = data.brief
        mViewBind.titleText.text = "@${data.userNickName}"
        mViewBind.timeText.text = "ID:${data.id}"
        // Only the owner may edit the intro.
        if (UserManage.userId() == data.owner) {
            ClickUtils.showView(mViewBind.edit)
        } else {
            ClickUtils.hideView(mViewBind.edit)
        }

        mViewBind.nameText.text = data.addr
        if (data.gender == 1) {
            mViewBind.genderIcon.setImageResource(2131558476)
        } else {
            mViewBind.genderIcon.setImageResource(2131558521)
        }
        mViewBind.countText.text = data.nickname

        if (data.isVerify) {
            mViewBind.playIcon.visibility = View.VISIBLE
        } else {
            mViewBind.playIcon.visibility = View.GONE
        }
        mViewBind.footerText.text = data.intro
        if (data.isPublic) {
            ClickUtils.showView(mViewBind.status)
        } else {
            ClickUtils.hideView(mViewBind.status)
        }

        TagHelper.setTagStyle(mViewBind.startButton, data.tag)

        mViewBind.img.loadImage(data.avatar)

        var labelTxt = "创作者开启"
        // mData is normally the same object passed in as data, since onDetailResult assigns it
        // first. Zeroing its honeyLevel here therefore sends the when below to the else branch,
        // hiding all four intimacy views whenever enableHoney is 0.
        if (mData.enableHoney == 0) {
            mData.honeyLevel=0
            labelTxt = "创作者未开启"
        }
        mViewBind.descriptionText.text = "(${labelTxt})"

        Log.d("intimacy1", "honeyLevel : ${data.honeyLevel}")
        // Levels 1 to 4 reveal that many views cumulatively, e.g. 3 shows intimacy, intimacy1 and
        // intimacy2 and hides intimacy3. Any other value hides all four.
        when (data.honeyLevel) {
            1 -> {
                ClickUtils.showView(mViewBind.intimacy)
                ClickUtils.hideView(mViewBind.intimacy1)
                ClickUtils.hideView(mViewBind.intimacy2)
                ClickUtils.hideView(mViewBind.intimacy3)
            }

            2 -> {
                ClickUtils.showView(mViewBind.intimacy)
                ClickUtils.showView(mViewBind.intimacy1)
                ClickUtils.hideView(mViewBind.intimacy2)
                ClickUtils.hideView(mViewBind.intimacy3)
            }

            3 -> {
                ClickUtils.showView(mViewBind.intimacy)
                ClickUtils.showView(mViewBind.intimacy1)
                ClickUtils.showView(mViewBind.intimacy2)
                ClickUtils.hideView(mViewBind.intimacy3)
            }

            4 -> {
                ClickUtils.showView(mViewBind.intimacy)
                ClickUtils.showView(mViewBind.intimacy1)
                ClickUtils.showView(mViewBind.intimacy2)
                ClickUtils.showView(mViewBind.intimacy3)
            }
            else->{
                ClickUtils.hideView(mViewBind.intimacy)
                ClickUtils.hideView(mViewBind.intimacy1)
                ClickUtils.hideView(mViewBind.intimacy2)
                ClickUtils.hideView(mViewBind.intimacy3)
            }
        }

        var ct2 = "创作者开启"
        // Any value other than 1 counts as not enabled.
        if ( mData.allowOtherTrain != 1) {
            ct2 = "创作者未开启"
        }
        mViewBind.hintText.text = "(${ct2})"
    }

    private fun onSettingResult(it: ResultState<RalreTro?>) {
        handleResult(
            it, onSuccess = {
                ToastUtils2.showShort("设置成功")
                bindData(mData)
            }, onError = {
                ToastUtils2.showShort("更新失败")
            }
        )
    }


    private fun onDetailResult(it: ResultState<RalreTro?>) {
        handleResult(
            it, onSuccess = {
                if (it != null) {
                    // Assigned before bindData so that the enableHoney check, later intro edits
                    // and the settings and chat screens all use the fresh server copy.
                    mData = it
                    bindData(it)
                    // Audio is requested only after details arrive, keyed by the returned id, so
                    // audioUrl stays empty until both calls succeed.
                    viewModel.fetchPrologueAudio(it.id)
                }
            }, onError = {
            },
        )
    }


    private fun onCreateResult(it: ResultState<RalreTro?>) {
        handleResult(
            it,
            onSuccess = {
                refreshPageType(2)
                if (it != null) {
                    cloneId = it.id
                    bindData(it)
                    openChat(it.id, it)
                }
            }, onError = {
            },
        )
    }


    private fun onShareResult(it: ResultState<ShareInfo?>) {
        handleResult(
            it, onSuccess = {
                var url = it?.shareInfo?.url
                url =
                    DeviceHelper.appendQueryParams(url ,"code=${it?.shareInfo?.invitedCode}")
                val savePop = ShareRalreTroPop(this, url, mData)
                savePop.configure(false, true)
                savePop.show()
            }, onError = {

            }
        )
    }


    private fun onAudioResult(it: ResultState<RalreTroAudio?>) {
        handleResult(
            it, onSuccess = {
                if (!it?.introAudioUrl.isNullOrEmpty() && "none" != it?.introAudioUrl) {
                    this.audioUrl = it?.introAudioUrl.toString()
                } else {
                    ToastUtils2.showShort("音频文件努力生成中，请稍后。")
                }
            }
        )
    }

    companion object {
        /**
         * type selects the layout: 0 for someone else's clone (or the user's own, detected by
         * owner), 1 for creating from mData, 2 for the owner.
         */
        fun start(context: Context, id: Int, type: Int, ralreTro: RalreTro) {
            val it = Intent(context, RalreTroDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("id", id)
            bundle.putInt("type", type)
            bundle.putSerializable("data", ralreTro)
            it.putExtras(bundle)
            context.startActivity(it)
        }

    }

    override fun createObserver() {
        viewModel.updatedRalreTro.observe(this) {
            onSettingResult(it)
        }
        viewModel.ralreTroInfo.observe(this) {
            onDetailResult(it)
        }
        viewModel.createdRalreTro.observe(this) {
            onCreateResult(it)
        }
        viewModel.shareInfo.observe(this) {
            onShareResult(it)
        }
        viewModel.prologueAudio.observe(this) {
            onAudioResult(it)
        }

    }

    override fun showMessage(message: String) {
    }

}
