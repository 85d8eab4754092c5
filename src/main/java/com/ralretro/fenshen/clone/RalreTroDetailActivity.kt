/*
 * Shows one clone record passed in through the launching Intent and lets the user act on it: copy
 * its id or name, save its avatar, play its prologue audio, edit the opening line, share, create,
 * train or chat. The Intent's record is bound right away, and each onResume asks the view model to
 * reload it by id. Results return through the five LiveData streams wired in createObserver, and
 * each handler rebinds the views from the record. The order is fixed: the detail result stores the
 * fresh record in mData and only then requests the audio, so audioUrl stays empty until both calls
 * succeed. refreshPageType decides which bottom controls are visible.
 */
package com.ralretro.fenshen.clone

import com.ralretro.fenshen.R
import common.event.BusEvent
import org.greenrobot.eventbus.EventBus
import app.ui.view.hideView
import app.ui.view.showView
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
import com.draveno.basic.ext.parseState

import app.auth.DeviceHelper
import app.auth.TagHelper
import app.auth.VoiceRecorder
import app.nav.openChat
import com.draveno.basic.state.ResultState
import app.popup.showIntimacyPop
import app.ui.view.pop.configurePop
import app.ui.view.clickNoRepeat
import common.basic.core.util.loadImage
import common.util.ToastUtils2

class RalreTroDetailActivity : TOHOVBBasicActivity<RequestRalreTroVM, ActivityRalreTroDetailBinding>() {
    /**
     * Stays 0 when the Intent has no "id" extra, and onResume skips the reload for any id that is
     * not positive.
     */
    var cloneId: Int? = 0
    val typeLazy: Int? by lazy { intent?.getIntExtra("type", 0) }
    /**
     * Empty until onAudioResult accepts a URL, so the play button shows a wait toast instead of
     * playing.
     */
    private var audioUrl = ""
    /**
     * The record every handler reads and edits; replaced by the server copy on each successful
     * detail load.
     */
    private lateinit var mData: RalreTro
    /**
     * Set only when playback starts and cleared only in the listener callbacks, so both the
     * play/pause icon and this flag depend on the player calling back.
     */
    private var playing = false

    override fun initView(savedInstanceState: Bundle?) {
        cloneId = intent?.getIntExtra("id", 0)
        mData = intent?.getSerializableExtra("data") as RalreTro
        bindData(mData)
        mViewBind.back.clickNoRepeat {
            finish()
        }
        mViewBind.share.clickNoRepeat {
            mViewModel.shareRalreTro(soulId = cloneId)
        }
        mViewBind.copyId.clickNoRepeat {
            DeviceHelper.copyToClipboard(mData.id.toString(),this)
            ToastUtils2.show("复制成功")
        }
        mViewBind.copy.clickNoRepeat {
            // Copies what nameText shows, which bindData fills from data.addr, not from the
            // nickname.
            DeviceHelper.copyToClipboard(mViewBind.nameText.text.toString(),this)
            ToastUtils2.show("复制成功")
        }
        mViewBind.img.clickNoRepeat {
            val savePop = ImgSavePop(this, mData.avatar)
            configurePop(savePop, false, true, false)
            savePop.show()
        }
        mViewBind.playVoice.clickNoRepeat {
            if (audioUrl.isNotEmpty()) {
                // A second tap calls stop() but does not clear playing here; the listener's stop
                // callback is what resets the flag and icon.
                if (playing) {
                    VoiceRecorder.getInstance().stop()
                } else {
                    VoiceRecorder.getInstance().play(audioUrl)
                    mViewBind.playVoice.setImageResource(R.mipmap.ic_pause)
                    playing = true
                    VoiceRecorder.getInstance().setListener(object : VoiceRecorder.PlaybackListener {
                        override fun onCompletion() {
                            playing = false
                            mViewBind.playVoice.setImageResource(R.mipmap.ic_play)
                        }

                        override fun stop() {
                            playing = false
                            mViewBind.playVoice.setImageResource(R.mipmap.ic_play)
                        }
                    })
                }
            }else{
                ToastUtils2.show("正在加载语音，请稍后重试")
            }
        }
        mViewBind.edit.clickNoRepeat {
            val text = mData.intro
            val savePop = OneInputPop(this, "开场白", text, 300)
            configurePop(savePop, false, true, false)
            savePop.setAffirmClickListener {
                updateIntro(it)
            }
            savePop.show()
        }
        mViewBind.intimacyTips.clickNoRepeat {
           it.showIntimacyPop()
        }
        refreshPageType(typeLazy!!)
    }

    /**
     * Writes the new intro to the screen and to mData before the request, then sends the whole
     * record so the other fields go back unchanged; onSettingResult rebinds from mData after the
     * save succeeds.
     */
    private fun updateIntro(it: String) {
        mViewBind.footerText.setText(it)
        mData.intro = it
        mViewModel.updateRalreTro(
            owner = UserManage.getUserId(),
            id = mData.id,
            avatar = mData.avatar,
            nickname = mData.nickname,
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

    /**
     * Runs on the first show and on each return from the settings or train screens, so edits made
     * there come back through onDetailResult.
     */
    override fun onResume() {
        super.onResume()
        val id = cloneId
        if (id != null && id > 0) {
            mViewModel.getRalreTroInfo(id)
        }
    }

    /**
     * A requested type of 0 becomes 2 when the current user owns the clone. For example, type 0,
     * owner 42 and user 42 give the owner layout, while owner 7 keeps the chat-only layout. Type 1
     * offers a create button that copies this record. The login check at the end runs after any
     * branch and hides all three bottom areas for guests.
     */
    private fun refreshPageType(type: Int) {
        var pageType = type
        if (pageType == 0) {
            if (mData.owner == UserManage.getUserId()) {
                pageType = 2// own clone
            }
        }

        if (pageType == 0) {
            mViewBind.bottomMineL.hideView()
            mViewBind.create.hideView()
            mViewBind.goChat.showView()
            mViewBind.goChat.clickNoRepeat {
                ChatActivity.start(this, cloneId!!, mData)
            }
        } else if (pageType == 1) {
            mViewBind.playVoice.hideView()
            mViewBind.bottomMineL.hideView()
            mViewBind.create.showView()
            mViewBind.goChat.hideView()
            mViewBind.share.hideView()
            // Copies this record's fields into a new clone for the current user; the reply arrives
            // in onCreateResult.
            mViewBind.create.clickNoRepeat {
                mViewModel.createRalreTro(
                    owner = UserManage.getUserId(),
                    avatar = mData.avatar,
                    nickname = mData.nickname,
                    gender = mData.gender,
                    tag = mData.tag,
                    age = mData.age,
                    sound = mData.sound,
                    intro = mData.intro,
                    brief = mData.brief,
                    allowOtherTrain = mData.allowOtherTrain,
                    allowGift = mData.allowGift,
                    enableHoney = mData.enableHoney,
                    open = mData.opened
                )
            }
        } else if (pageType == 2) {
            mViewBind.bottomMineL.showView()
            mViewBind.create.hideView()
            mViewBind.goChat.hideView()
            // These handlers read cloneId when tapped, not when set, so after onCreateResult
            // changes cloneId they open the new clone.
            mViewBind.train.clickNoRepeat {
                RalreTroTrainActivity.start(this, cloneId!!)
            }
            mViewBind.setting.clickNoRepeat {
                RalreTroSettingActivity.start(this, cloneId!!, mData)
            }
            mViewBind.goChat1.clickNoRepeat {
                ChatActivity.start(this, cloneId!!, mData)
            }
        }
        if (!UserManage.isLoggedIn()) {
            mViewBind.bottomMineL.hideView()
            mViewBind.create.hideView()
            mViewBind.goChat.hideView()
        }
    }


    /**
     * Fills every view from data but reads the honey and train switches from mData; the two are
     * the same object except when onCreateResult binds the new clone.
     */
    private fun bindData(data: RalreTro) {
        mViewBind.actionButton.setText("${data.sessionCount}人聊过")
        mViewBind.subtitleText.text = data.brief
        mViewBind.titleText.text = "@${data.userNickName}"
        mViewBind.timeText.text = "ID:${data.id}"
        // Only the owner sees the intro edit button.
        if (UserManage.getUserId() == data.owner) {
            mViewBind.edit.showView()
        } else {
            mViewBind.edit.hideView()
        }

        mViewBind.nameText.text = data.addr
        if (data.gender == 1) {
            mViewBind.genderIcon.setImageResource(R.mipmap.ic_man)
        } else {
            mViewBind.genderIcon.setImageResource(R.mipmap.ic_woman)
        }
        mViewBind.countText.text = data.nickname

        if (data.isVerify()) {
            mViewBind.playIcon.visibility = View.VISIBLE
        } else {
            mViewBind.playIcon.visibility = View.GONE
        }
        mViewBind.footerText.text = data.intro
        if (data.isPublic) {
            mViewBind.status.showView()
        } else {
            mViewBind.status.hideView()
        }

        TagHelper.setTagStyle(mViewBind.startButton, data.tag)

        mViewBind.img.loadImage(data.avatar)

        var labelTxt = "创作者开启"
        // A disabled honey switch also zeroes the stored level. When data is mData, the when below
        // then takes the else branch and hides all four intimacy icons.
        if (mData.enableHoney == 0) {
            mData.honeyLevel=0
            labelTxt = "创作者未开启"
        }
        mViewBind.descriptionText.text = "(${labelTxt})"

        Log.d("intimacy1", "honeyLevel : ${data.honeyLevel}")
        // The level is how many icons are shown: 3 shows intimacy, intimacy1 and intimacy2 and
        // hides intimacy3, and any value outside 1 to 4 hides them all.
        when (data.honeyLevel) {
            1 -> {
                mViewBind.intimacy.showView()
                mViewBind.intimacy1.hideView()
                mViewBind.intimacy2.hideView()
                mViewBind.intimacy3.hideView()
            }

            2 -> {
                mViewBind.intimacy.showView()
                mViewBind.intimacy1.showView()
                mViewBind.intimacy2.hideView()
                mViewBind.intimacy3.hideView()
            }

            3 -> {
                mViewBind.intimacy.showView()
                mViewBind.intimacy1.showView()
                mViewBind.intimacy2.showView()
                mViewBind.intimacy3.hideView()
            }

            4 -> {
                mViewBind.intimacy.showView()
                mViewBind.intimacy1.showView()
                mViewBind.intimacy2.showView()
                mViewBind.intimacy3.showView()
            }
            else->{
                mViewBind.intimacy.hideView()
                mViewBind.intimacy1.hideView()
                mViewBind.intimacy2.hideView()
                mViewBind.intimacy3.hideView()
            }
        }

        var trainLabel = "创作者开启"
        // Any value other than 1 counts as training turned off.
        if ( mData.allowOtherTrain != 1) {
            trainLabel = "创作者未开启"
        }
        mViewBind.hintText.text = "(${trainLabel})"
    }

    /**
     * Handles the reply to updateIntro; the event tells other screens the clone changed, and the
     * rebind uses the already edited mData.
     */
    private fun onSettingResult(it: ResultState<RalreTro?>) {
        parseState(
            it, onSuccess = {
                ToastUtils2.show("设置成功")
                EventBus.getDefault().post(BusEvent(20))
                bindData(mData)
            }, onError = {
                ToastUtils2.show("更新失败")
            }
        )
    }


    /**
     * A null record on success is ignored, so neither the views nor the audio request change.
     */
    private fun onDetailResult(it: ResultState<RalreTro?>) {
        parseState(
            it, onSuccess = {
                if (it != null) {
                    mData = it
                    bindData(it)
                    // Audio is requested only after a successful detail load, and with the id the
                    // server returned.
                    mViewModel.getPrologueAudio(it.id)
                }
            }, onError = {
            },
        )
    }


    /**
     * Switches to the owner layout first, then adopts the new id and opens a chat with the created
     * clone.
     */
    private fun onCreateResult(it: ResultState<RalreTro?>) {
        parseState(
            it,
            onSuccess = {
                refreshPageType(2)
                // Discover reloads its list with the new clone (event 9).
                EventBus.getDefault().post(BusEvent(9))
                if (it != null) {
                    cloneId = it.id
                    bindData(it)
                    openChat(it.id, it)
                }
            }, onError = {
            },
        )
    }


    /**
     * Adds the invite code to the share URL as a "code=" query parameter before handing it to the
     * share popup with the current record.
     */
    private fun onShareResult(it: ResultState<ShareInfo?>) {
        parseState(
            it, onSuccess = {
                var url = it?.shareInfo?.url
                url =
                    DeviceHelper.appendQueryParams(url ,"code=${it?.shareInfo?.invitedCode}")
                val savePop = ShareRalreTroPop(this, url, mData)
                configurePop(savePop, false, true)
                savePop.show()
            }, onError = {

            }
        )
    }


    private fun onAudioResult(it: ResultState<RalreTroAudio?>) {
        parseState(
            it, onSuccess = {
                if (!it?.introAudioUrl.isNullOrEmpty() && "none" != it?.introAudioUrl) {
                    this.audioUrl = it?.introAudioUrl.toString()
                } else {
                    ToastUtils2.show("音频文件努力生成中，请稍后。")
                }
            }
        )
    }

    companion object {
        /**
         * Writes the "id", "type" and "data" extras that initView and typeLazy read back under the
         * same keys.
         */
        fun start(context: Context, id: Int, type: Int, ralreTro: RalreTro) {
            val intent = Intent(context, RalreTroDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("id", id)
            bundle.putInt("type", type)
            bundle.putSerializable("data", ralreTro)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }

    /**
     * Routes each view model stream to one handler; the streams are observed with this activity as
     * owner.
     */
    override fun createObserver() {
        mViewModel.updatedRalreTro.observe(this) {
            onSettingResult(it)
        }
        mViewModel.ralreTroInfo.observe(this) {
            onDetailResult(it)
        }
        mViewModel.createdRalreTro.observe(this) {
            onCreateResult(it)
        }
        mViewModel.shareInfo.observe(this) {
            onShareResult(it)
        }
        mViewModel.prologueAudio.observe(this) {
            onAudioResult(it)
        }

    }

    override fun showMessage(message: String) {
    }

    override fun onDestroy() {
        // The prologue stops with the screen, and the player keeps no listener into it.
        if (playing) {
            VoiceRecorder.getInstance().setListener(null)
            VoiceRecorder.getInstance().stop()
        }
        super.onDestroy()
    }

}
