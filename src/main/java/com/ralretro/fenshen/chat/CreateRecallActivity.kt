/*
 * Turns a picked set of chat messages into a recall. It reads the session id, message id list,
 * messages and a RalreTro from the launching intent, and shows at most four of the messages in a
 * bottom-up list. The user enters a title and a description and can toggle the recall public;
 * create sends these to RequestRecallVM.createRecall. createObserver watches createRecallResult
 * and handles the result. The two text watchers share the textUpdating flag.
 */
package com.ralretro.fenshen.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.ralretro.fenshen.R
import com.ralretro.fenshen.bean.Message
import com.ralretro.fenshen.bean.RalreTro
import com.ralretro.fenshen.bean.Recall
import com.ralretro.fenshen.databinding.ActivityCreateRecallBinding
import com.ralretro.fenshen.mine.MyRalreTroManageActivity
import com.ralretro.fenshen.recall.adapter.RecallAdapter
import com.ralretro.fenshen.recall.vm.RequestRecallVM
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.ext.parseState
import lib.app.core.util.filter.InputSanitizer
import app.ui.view.clickNoRepeat
import app.ui.view.setBottomUpLinearLayout
import app.ui.view.setAdapterWithEmptyView
import com.draveno.basic.state.ResultState
import lib.util.StringUtils
import common.util.ToastUtils2

//创建回忆界面
class CreateRecallActivity:TOHOVBBasicActivity<RequestRecallVM, ActivityCreateRecallBinding>() {

    /**
     * Filled in initView from the "messages" extra and null before that.
     */
    private var messages: ArrayList<Message>? = null
    /**
     * Read lazily on first use, which is the create click; it is 0 when the extra is absent.
     */
    private val sessionId:Int? by lazy {
        intent?.getIntExtra("sessionId",0)
    }
    private val messageIdList: String?  by lazy {
        intent?.getStringExtra("messageIdList")
    }
    /**
     * Needs the "ralreTro" extra; the non-null cast fails on first access if it is missing.
     */
    private val ralreTro:RalreTro  by lazy {
        intent?.getSerializableExtra("ralreTro") as RalreTro
    }
    /**
     * Set while a watcher rewrites its own field, so the onTextChanged that setText triggers skips
     * filtering.
     */
    private var textUpdating = false //防止连续通知造成内存溢出
    override fun initView(savedInstanceState: Bundle?) {
        messages = intent?.getSerializableExtra("messages") as ArrayList<Message>
        mViewBind.recyclerView.setBottomUpLinearLayout()
        val requestAdapter = RecallAdapter.RecallMessageAdapter()
        messages?.let {
            if (it.isNotEmpty()){
                // 最多展示4条消息
                val messages = it.subList(0, if(it.size > 4) 4 else it.size)
                requestAdapter.setList(messages)
            }
        }
        // Shows the empty image with blank texts when no messages were set.
        requestAdapter.setAdapterWithEmptyView(mViewBind.recyclerView,R.mipmap.ic_topic_empty,"","")
        initListeners()
    }
    override fun initEvent() {

    }

    override fun showLoading(message: String) {

    }

    override fun createObserver() {
        mViewModel.createRecallResult.observe(this) {
            handleCreateResult(it)
        }
    }

    /**
     * The first lambda handles success and the second handles failure. A null recall on success
     * does nothing and the screen stays open.
     */
    private fun handleCreateResult(it: ResultState<Recall>) {
        parseState(it,{recall->
            recall?.let {
            ToastUtils2.show("创建成功")
                // Opens the manage screen with 2, then finish removes this screen from the back
                // stack.
                MyRalreTroManageActivity.start(this, 2)
                finish()
            }
        },{
            ToastUtils2.show("创建失败")
        })
    }

    private fun initListeners(){
        mViewBind.back.clickNoRepeat {
            finish()
        }
        mViewBind.titleEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs again inside the nested call from setText, so the counter ends up showing
                // the filtered length.
                mViewBind.countText.text = "${s?.length}/20"
                // 只有非内部调用时才执行过滤逻辑，防止递归调用
                if (!textUpdating) {
                    textUpdating = true
                    // Sanitizes the text and then strips every space, e.g. "a b" becomes "ab".
                    val str = InputSanitizer.sanitize(s?.toString())
                    val filtered = str?.replace(" ","")
                    mViewBind.titleEt.setText(filtered)
                    // 保持光标在正确位置
                    mViewBind.titleEt.setSelection(InputSanitizer.cursor(s, start + count))
                    textUpdating = false
                }
            }
        })
        mViewBind.desEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The description length is written into titleText.
                mViewBind.titleText.text = "${s?.length}/20"

                // 只有非内部调用时才执行过滤逻辑，防止递归调用
                if (!textUpdating) {
                    textUpdating = true
                    val str = InputSanitizer.sanitize(s?.toString())
                    val filtered = str?.replace(" ","")
                    mViewBind.desEt.setText(filtered)
                    // 保持光标在正确位置
                    mViewBind.desEt.setSelection(InputSanitizer.cursor(s, start + count))
                    textUpdating = false
                }
            }
        })
        mViewBind.publicSwitch.clickNoRepeat {
            // Only a RalreTro whose isPublic() is false blocks the toggle; the switch keeps its
            // current state.
            if(ralreTro!=null&& ralreTro.isPublic()==false){
                ToastUtils2.show("私有智能体,不可公开回忆")
                return@clickNoRepeat
            }
            // The selected state is the public flag that the create click reads.
            mViewBind.publicSwitch.isSelected=!mViewBind.publicSwitch.isSelected
        }
        mViewBind.edit.clickNoRepeat {

        }
        mViewBind.createBtn.clickNoRepeat {
            // Only the title is required; the description may be empty.
            if(StringUtils.isEmpty(mViewBind.titleEt.text)){
                ToastUtils2.show("标题不可为空")
                return@clickNoRepeat
            }

            // Public is sent as 1 or 0. A missing messageIdList extra makes the !! throw here.
            mViewModel.createRecall(mViewBind.titleEt.text?.toString()!!,mViewBind.desEt.text?.toString(), sessionId!!, messageIdList!!,if(mViewBind.publicSwitch.isSelected)1 else 0)
        }
    }

    companion object {
        /**
         * Messages go straight onto the intent and the rest go in a bundle merged by putExtras.
         * Keys must match the reads above.
         */
        fun start(context: Context, sessionId:Int,messageIdList: String,messages:ArrayList<Message>,ralreTro: RalreTro) {
            val intent = Intent(context, CreateRecallActivity::class.java)
            intent.putExtra("messages",messages)
            val bundle = Bundle()
            bundle.putInt("sessionId",sessionId)
            bundle.putString("messageIdList",messageIdList)
            bundle.putSerializable("ralreTro", ralreTro)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
