/*
 * Collects a new RalreTro's settings on one screen, checks them, and passes them to the head-image
 * step without sending anything. Gender and the chosen sound id live in fields set by click
 * handlers. Name, tag, description, prologue and switch states are read back from the views when
 * Next is pressed. Three text watchers share the updatingText flag, so a field whose text is
 * rewritten inside its own watcher is not processed again. A view-model call fills in the
 * description and prologue through the randomDescription observer, and that text also passes
 * through the same watchers.
 */
package com.ralretro.fenshen.clone

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import app.auth.SpaceInputFilter
import app.auth.TagHelper
import app.auth.VoiceRecorder
import lib.app.core.util.filter.InputSanitizer
import app.config.AppConfig
import app.popup.showIntimacyPop
import app.ui.view.clickLocked
import app.ui.view.clickNoRepeat
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.RalreTro
import com.ralretro.fenshen.bean.Tag
import com.ralretro.fenshen.clone.vm.RequestRalreTroVM
import com.ralretro.fenshen.databinding.ActivityCreateRalreTroBinding
import com.ralretro.fenshen.widgets.pop.TagPop
import com.ralretro.fenshen.widgets.pop.VoicePop
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.ext.parseState
import app.ui.view.pop.configurePop
import lib.util.StringUtils
import common.util.ToastUtils2
import pl.droidsonroids.gif.GifDrawable

/**
 * First step of creating a RalreTro. It collects gender, name, tag, voice, description, prologue
 * and three switches, then passes the result on.
 */
class CreateRalreTroActivity : TOHOVBBasicActivity<RequestRalreTroVM, ActivityCreateRalreTroBinding>() {

    //性别，0：未选择，1：男，2：女
    var gender = 0
    /**
     * Shared by the name, description and prologue watchers. Calling setText fires the same
     * field's onTextChanged again right away, and the flag makes that nested call skip sanitizing.
     * The length counters sit outside the check, so the nested call still updates them.
     */
    var updatingText = false
    /**
     * Id of the chosen preset voice. It stays empty until one is picked, and Next refuses to
     * continue while it is empty, including when the picked entry is missing from
     * AppConfig.sounds.
     */
    var soundId = ""

    override fun initData() {

    }

    override fun showMessage(msg: String) {

    }

    override fun createObserver() {
        // Filled by randomDes, which only the createRandom button calls. parseState runs the
        // lambda on success, and a null payload leaves both fields as they are. Setting the text
        // runs the watchers below, so the filled text is sanitized and the counters update.
        mViewModel.randomDescription.observe(this) {
            //自动生成简介回调
            parseState(it, {
                it?.apply {
                    mViewBind.desEt.setText(brief.toString())
                    mViewBind.prologueEt.setText(intro.toString())
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        SpaceInputFilter.addSpaceFilter(mViewBind.nameEt)
        // Public starts on, so an untouched form sends opened = 1.
        mViewBind.publicSwitch.isSelected = true
        mViewBind.desEt.setOnTouchListener { view, motionEvent -> handleDescTouch(view, motionEvent) }
        mViewBind.prologueEt.setOnTouchListener { view, motionEvent -> handlePrologueTouch(view, motionEvent) }
    }

    /**
     * Lets the description box scroll its own text inside a scrolling parent. The parent may take
     * the gesture in two cases: the box cannot scroll further down and a press begins, or it
     * cannot scroll up and the finger lifts. Every other event, moves included, keeps the parent
     * out. For example, text that fits the box releases the parent on ACTION_DOWN but blocks it
     * again on the first ACTION_MOVE. Returning false lets the EditText still handle the touch.
     */
    private fun handleDescTouch(view: View, event: MotionEvent): Boolean {
        val cantScrollDown = !view.canScrollVertically(1)
        val cantScrollUp = !view.canScrollVertically(-1)
        //文本滚动到边界时允许父布局拦截触摸事件
        if (cantScrollDown && event.action == MotionEvent.ACTION_DOWN ||
            cantScrollUp && event.action == MotionEvent.ACTION_UP
        ) {
            view.parent.requestDisallowInterceptTouchEvent(false)
        } else {
            view.parent.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }

    /**
     * Same boundary rule as handleDescTouch, applied to the prologue box.
     */
    private fun handlePrologueTouch(view: View, event: MotionEvent): Boolean {
        val cantScrollDown = !view.canScrollVertically(1)
        val cantScrollUp = !view.canScrollVertically(-1)
        //文本滚动到边界时允许父布局拦截触摸事件
        if (cantScrollDown && event.action == MotionEvent.ACTION_DOWN ||
            cantScrollUp && event.action == MotionEvent.ACTION_UP
        ) {
            view.parent.requestDisallowInterceptTouchEvent(false)
        } else {
            view.parent.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Opens the screen with no extras, so all state starts empty apart from the defaults set
         * in initView and initListener.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    CreateRalreTroActivity::class.java
                )
            )
        }
    }

    override fun initListener() {
        mViewBind.back.clickNoRepeat {
            finish()
        }
        // Both casts need the layout to give these views a GifDrawable, otherwise a
        // ClassCastException is thrown here. Stopping both right away keeps them still until a
        // gender is chosen.
        val manGifDrawable = mViewBind.manGif.drawable as GifDrawable
        val womanGifDrawable = mViewBind.womanGif.drawable as GifDrawable

        manGifDrawable.stop()
        womanGifDrawable.stop()

        // The two gender rows are exclusive: picking one stops the other's animation, swaps the
        // selected state and sets gender to 1 or 2.
        mViewBind.manL.clickNoRepeat {
            womanGifDrawable.stop()
            manGifDrawable.start()
            mViewBind.manIv.isSelected = true
            mViewBind.womanIv.isSelected = false
            gender = 1
        }

        mViewBind.womanL.clickNoRepeat {
            manGifDrawable.stop()
            womanGifDrawable.start()
            mViewBind.womanIv.isSelected = true
            mViewBind.manIv.isSelected = false
            gender = 2
        }

        //默认选择男生
        // The tap that opened this screen may still hold the shared click lock; this click is not a tap.
        clickLocked = false
        // Runs the manL handler directly, so gender starts at 1 with the man animation playing.
        // After this the shown code only sets gender to 1 or 2, so the gender checks below guard
        // the starting value 0.
        mViewBind.manL.performClick()

        mViewBind.tagL.clickNoRepeat {
            // The tag list is rebuilt from the defaults each time the dialog opens. The picked
            // tag's name is what Next checks and stores. Its color must be a string
            // Color.parseColor accepts, or it throws IllegalArgumentException.
            val data = TagHelper.getDefaultTags()
            val pop = TagPop(this, data)
            configurePop(pop, false, true)
            pop.setItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as Tag
                mViewBind.tagContent.text = item.name
                mViewBind.tagContent.mSolid = Color.parseColor(item.color)
            }
            pop.show()
        }

        mViewBind.voiceL.clickNoRepeat {
            val pop = VoicePop(this)
            configurePop(pop, false, true)
            // Each choice updates the label, stores the id and plays a preview, and picking again
            // overwrites the earlier choice. The confirm button closes the dialog.
            pop.setManClick {
                mViewBind.voiceContent.text = AppConfig.sounds?.get("man")?.name.toString()
                soundId = AppConfig.sounds?.get("man")?.id?.toString() ?: ""
                VoiceRecorder.getInstance().play(AppConfig.sounds?.get("man")?.url.toString())
            }
            pop.setWomanClick {
                mViewBind.voiceContent.text = AppConfig.sounds?.get("woman")?.name.toString()
                soundId = AppConfig.sounds?.get("woman")?.id?.toString() ?: ""
                VoiceRecorder.getInstance().play(AppConfig.sounds?.get("woman")?.url.toString())
            }
            pop.setAffirmClick {
                pop.dismiss()
            }
            pop.show()
        }

        mViewBind.createRandom.clickNoRepeat {
            if (gender == 0) {
                ToastUtils2.show("请选择性别")
                return@clickNoRepeat
            }
            // The result arrives later through the randomDescription observer set up in
            // createObserver.
            mViewModel.randomDes(gender)
        }

        //对输入内容过滤
        mViewBind.nameEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!updatingText) {
                    updatingText = true // 防止递归调用
                    // start + count marks the end of the just-inserted range in the unsanitized
                    // text s. Sanitizing and stripping spaces can shorten the text, so the cursor
                    // is worked out from s and that end rather than reused as is.
                    val str = InputSanitizer.sanitize(s?.toString())
                    val newText = str?.replace(" ", "")
                    // The cursor is then placed after what is left of the text up to the edit's end.
                    // For example, if the sanitized text is "ab c" after pasting two characters at
                    // index 2, the cursor goes to 3, the end of "abc".
                    mViewBind.nameEt.setText(newText)
                    //光标位置减去被移除的空格数
                    mViewBind.nameEt.setSelection(InputSanitizer.cursor(s, start + count))
                    updatingText = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        //对输入内容过滤
        mViewBind.desEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter first shows the length before sanitizing, and the nested call made
                // by setText below then overwrites it with the new length. For example, typing a
                // space into "ab" briefly shows 3/800, then 2/800 once the space is removed, if
                // sanitizing changes nothing else.
                mViewBind.desCount.text = "${s?.length}/800"

                if (!updatingText) {
                    updatingText = true // 防止递归调用
                    val str = InputSanitizer.sanitize(s?.toString())
                    val newText = str?.replace(" ", "")
                    mViewBind.desEt.setText(newText)
                    //光标位置减去被移除的空格数
                    mViewBind.desEt.setSelection(InputSanitizer.cursor(s, start + count))
                    updatingText = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        //对输入内容过滤
        mViewBind.prologueEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same two-stage count as the description, shown against 300.
                mViewBind.prologueCount.text = "${s?.length}/300"

                if (!updatingText) {
                    updatingText = true // 防止递归调用
                    val str = InputSanitizer.sanitize(s?.toString())
                    val newText = str?.replace(" ", "")
                    mViewBind.prologueEt.setText(newText)
                    //光标位置减去被移除的空格数
                    mViewBind.prologueEt.setSelection(InputSanitizer.cursor(s, start + count))
                    updatingText = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Each switch keeps its state only in isSelected, which Next reads when it builds the
        // RalreTro.
        mViewBind.publicSwitch.clickNoRepeat {
            mViewBind.publicSwitch.isSelected = !mViewBind.publicSwitch.isSelected
        }

        mViewBind.otherTrainSwitch.clickNoRepeat {
            mViewBind.otherTrainSwitch.isSelected = !mViewBind.otherTrainSwitch.isSelected
        }

        mViewBind.intimacySwitch.clickNoRepeat {
            mViewBind.intimacySwitch.isSelected = !mViewBind.intimacySwitch.isSelected
        }

        mViewBind.intimacyTips.clickNoRepeat {
            it.showIntimacyPop()
        }

        mViewBind.nextBtn.clickNoRepeat {
            // Checks run in screen order and stop at the first missing field, showing that field's
            // toast. Only emptiness is tested here; lengths are not checked.
            if (gender == 0) {
                ToastUtils2.show("请选择性别")
                return@clickNoRepeat
            }
            if (StringUtils.isEmpty(mViewBind.nameEt.text)) {
                ToastUtils2.show("请输入昵称")
                return@clickNoRepeat
            }

            if (StringUtils.isEmpty(mViewBind.tagContent.text)) {
                ToastUtils2.show("请选择标签")
                return@clickNoRepeat
            }

            if (StringUtils.isEmpty(soundId)) {
                ToastUtils2.show("请选择声音")
                return@clickNoRepeat
            }

            if (StringUtils.isEmpty(mViewBind.desEt.text)) {
                ToastUtils2.show("请输入描述")
                return@clickNoRepeat
            }

            if (StringUtils.isEmpty(mViewBind.prologueEt.text)) {
                ToastUtils2.show("请输入开场白")
                return@clickNoRepeat
            }

            val ralreTro = RalreTro()
            ralreTro.nickname = mViewBind.nameEt.text.toString()
            ralreTro.intro = mViewBind.prologueEt.text.toString()
            ralreTro.gender = gender
            ralreTro.tag = mViewBind.tagContent.text.toString()
            ralreTro.sound = soundId
            ralreTro.brief = mViewBind.desEt.text.toString()
            ralreTro.opened = if (mViewBind.publicSwitch.isSelected) 1 else 0
            // Mapped the other way round from the other two switches: selected gives 0, unselected
            // gives 1.
            ralreTro.allowOtherTrain = if (mViewBind.otherTrainSwitch.isSelected) 0 else 1
            ralreTro.enableHoney = if (mViewBind.intimacySwitch.isSelected) 1 else 0
            // The owner's nickname is read from UserManage at the moment Next is pressed.
            ralreTro.userNickName = UserManage.getUserNickName()

            // The collected RalreTro is handed to the head-image step. Nothing is sent from this
            // screen.
            CreateRalreTroHeadImgActivity.start(this, ralreTro)
        }

    }
}
