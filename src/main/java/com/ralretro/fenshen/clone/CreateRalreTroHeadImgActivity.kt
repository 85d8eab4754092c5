/*
 * Takes the RalreTro handed in by start() and lets the user pick an avatar and write a description
 * before previewing it. A tap on nextBtn asks the view model for random avatars by gender, and the
 * result opens AvatarChoosePop. Choosing one loads it into img and switches the button text to the
 * preview label. The next tap then sets avatar and honeyLevel and opens RalreTroDetailActivity.
 * Description text is sanitized and stripped of spaces on every edit, and the random description
 * goes through that same path.
 */
package com.ralretro.fenshen.clone

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import common.basic.core.util.loadImage
import app.ui.view.clickNoRepeat
import app.ui.view.pop.configurePop
import com.draveno.basic.state.ResultState
import lib.util.StringUtils
import common.util.ToastUtils2
import lib.app.core.util.filter.InputSanitizer
import com.ralretro.fenshen.bean.Avatar
import com.ralretro.fenshen.bean.RalreTro
import com.ralretro.fenshen.bean.RandomInformation
import com.ralretro.fenshen.clone.vm.RequestRalreTroVM
import com.ralretro.fenshen.databinding.ActivityCreateHeadImgBinding
import com.ralretro.fenshen.widgets.pop.AvatarChoosePop
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.ext.parseState
import java.util.ArrayList

/**
 * The screen expects a RalreTro passed in through start().
 */
class CreateRalreTroHeadImgActivity : TOHOVBBasicActivity<RequestRalreTroVM, ActivityCreateHeadImgBinding>() {

    // 头像选择弹窗
    var avatarPop: AvatarChoosePop? = null
    /**
     * Replaced in initData by the object from the intent; its gender drives both random requests.
     */
    var ralreTro: RalreTro? = RalreTro()
    /**
     * Copied onto ralreTro when previewing; it is set from a popup choice or a detail result and
     * cleared when either request fails.
     */
    var avatarUrl: String? = ""

    override fun createObserver() {
        // 观察智能体数据，更新头像
        mViewModel.ralreTroDetail.observe(this) { result ->
            handleCreateResult(this, result)
        }

        // 观察随机头像
        mViewModel.randomAvatars.observe(this) { result ->
            handleAvatarListResult(this, result)
        }

        // 观察随机描述
        mViewModel.randomAvatarDescription.observe(this) { result ->
            handleRandomResult(this, result)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        val intent = getIntent()
        // The cast fails unless the intent carries a RalreTro under "data", as start() puts it.
        ralreTro = (if (intent != null) intent.getSerializableExtra("data") else null) as RalreTro
        // Lets the description box scroll inside the page; see onNestedScrollTouch.
        mViewBind.desEt.setOnTouchListener { v: View, event: MotionEvent ->
            this.onNestedScrollTouch(
                v,
                event
            )
        }
    }

    /**
     * Calling setText inside onTextChanged fires onTextChanged again, so this flag makes that
     * inner call return right after updating the counter.
     */
    var isUpdatingText = false // 记录是否正在更新文本框

    override fun initListener() {
        mViewBind.back.clickNoRepeat {
            finish()
        }
        mViewBind.createRandom.clickNoRepeat {
            // 随机生成智能体描述
            mViewModel.randomAvatarDes(ralreTro?.gender)
        }

        mViewBind.desEt.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    // The counter is updated before the guard, so the inner call leaves it showing
                    // the cleaned length. For example, pasting "a b" first shows 3/300, then the
                    // length of the cleaned text without the space.
                    mViewBind.saveText.text = "${s?.length}/300"
                    if (isUpdatingText) return
                    isUpdatingText = true
                    var text = s?.toString()
                    val cleanText = InputSanitizer.sanitize(text)
                    mViewBind.desEt.setText(cleanText?.replace(" ", ""))
                    // 计算新的光标位置（原位置减去被移除的空格数）
                    val currentCursor = start + count
                    val countEmptiedChar = currentCursor - InputSanitizer.cursor(s, currentCursor)
                    // newCursor works out to exactly what InputSanitizer.cursor returns for the
                    // raw text and the end of the edit (start + count).
                    val newCursor = currentCursor - countEmptiedChar
                    mViewBind.desEt.setSelection(newCursor) // 设置光标

                    isUpdatingText = false // 结束更新
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        mViewBind.add.clickNoRepeat {
            ToastUtils2.show("即将开放")
        }

        mViewBind.nextBtn.clickNoRepeat {
            // The label doubles as state. It becomes the preview text only after an avatar is set
            // or a request fails, and until then each tap requests a new batch.
            if ("预览智能体" == mViewBind.nextBtn.text) {
                (ralreTro as RalreTro).avatar = avatarUrl
                (ralreTro as RalreTro).honeyLevel = 0
                RalreTroDetailActivity.start(this, 0, 1, ralreTro as RalreTro)
                return@clickNoRepeat
            }
            mViewModel.randomAvatar(ralreTro?.gender)
        }
    }

    /**
     * Turns each returned URL into an unselected Avatar before handing the list to the popup.
     */
    private fun handleAvatarListResult(activity: CreateRalreTroHeadImgActivity, result: ResultState<ArrayList<String>>){
        activity.apply {
            parseState(result, { data ->
                if (data.isNullOrEmpty()) {
                    // A null or empty list only shows a toast, leaving the popup and button as
                    // they were.
                    ToastUtils2.show("头像获取失败")
                    return@parseState
                }
                val avatars = ArrayList<Avatar>()
                data.forEach { url ->
                    val avatar = Avatar()
                    avatar.url = url
                    avatar.isSelect = false
                    avatars.add(avatar)
                }
                // The popup is built and shown for a result that finds none on screen (the first,
                // or one after the user dismissed it). Later batches, such as from "change", only
                // replace its data.
                if (avatarPop?.isShow != true) {
                    avatarPop = AvatarChoosePop(this, avatars).apply {
                        configurePop(this, false, true)
                        // avatarUrl is overwritten on every choice, but preview mode starts only
                        // when the choice has a non-empty URL.
                        this@apply.setAffirmClick {
                                _, item ->
                            avatarUrl = item?.url

                            if(!avatarUrl.isNullOrEmpty()){
                                mViewBind.img.loadImage(url = avatarUrl)
                                mViewBind.nextBtn.text = "预览智能体"
                            }
                        }
                        // The new batch comes back through randomAvatars into this handler, which
                        // finds the popup showing and only swaps its data.
                        this@apply.setChangeClick {
                            // 换一批 重新获取头像列表
                            mViewModel.randomAvatar(ralreTro!!.gender)
                        }
                    }

                    // 显示弹窗
                    avatarPop?.show()
                }

                // 无论是首次显示还是重复显示，都更新数据
                avatarPop?.setData(avatars)
            }, { err ->
                avatarUrl = ""
                // On failure avatarUrl is cleared, yet the button still switches to preview, so
                // the next tap previews with an empty avatar.
                mViewBind.nextBtn.text = "预览智能体"

            })
        }
    }

    private fun handleRandomResult(activity: CreateRalreTroHeadImgActivity, result: ResultState<RandomInformation>){
        activity.apply {
            // The brief goes through setText, so the text watcher sanitizes it, strips its spaces
            // and updates the counter as it does for typed input. Only success is handled here.
            parseState(result, { data ->
                mViewBind.desEt.setText(data?.brief)
            })
        }
    }

    private fun handleCreateResult(activity: CreateRalreTroHeadImgActivity, result: ResultState<RalreTro>){
        activity.apply {
            // A detail with a non-empty avatar puts the screen into preview mode, the same way a
            // popup choice does.
            parseState(result, { data ->

                avatarUrl = data?.avatar
                // 更新UI
                if(!avatarUrl.isNullOrEmpty()){
                    mViewBind.img.loadImage(url = avatarUrl)
                    mViewBind.nextBtn.text = "预览智能体"
                }
            }, { err ->
                avatarUrl = ""
                mViewBind.nextBtn.text = "预览智能体"

            })
        }
    }

    /**
     * The RalreTro goes in as a Serializable under "data", the key initData reads.
     */
    companion object Launcher {
        fun start(context: Context, ralreTro: RalreTro) {
            val intent = Intent(context, CreateRalreTroHeadImgActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", ralreTro)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onError(message: String) {
    }

    // 解决嵌套滚动冲突
    @SuppressLint("ClickableViewAccessibility")
    private fun onNestedScrollTouch(v: View, event: MotionEvent): Boolean {
        // 判断子 View 是否已滚到边界
        val cantScrollDown = !v.canScrollVertically(1)  // 是否已滚到底部
        val cantScrollUp = !v.canScrollVertically(-1)    // 是否已滚到顶部

        // cantScrollDown means the view is already at the bottom, and cantScrollUp means it is at
        // the top. At those edges the parent may take the gesture; otherwise the text box keeps
        // it.
        if (cantScrollDown && event.action == MotionEvent.ACTION_DOWN || cantScrollUp && event.action == MotionEvent.ACTION_UP) {
            // 到达边界时允许父类拦截触摸事件
            v.parent.requestDisallowInterceptTouchEvent(false)
        } else {
            // 否则不让父类拦截触摸事件
            v.parent.requestDisallowInterceptTouchEvent(true)
        }
        // Returning false leaves the touch to the text box itself, so its own handling still runs.
        return false

    }
}
