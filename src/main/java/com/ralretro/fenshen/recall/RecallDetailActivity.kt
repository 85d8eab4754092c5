/*
 * Shows one recall: the Recall passed in the launch intent is drawn at once, then a fresh copy is
 * fetched through the view model and replaces mData when recallInfoResult delivers it. Like,
 * delete and chat actions read mData, so initView must set it before any click or observer runs. A
 * like result triggers another detail fetch. A delete result posts an EventBus event and closes
 * the screen. The pageType extra set to 1 switches the layout to its view-only form.
 */
package com.ralretro.fenshen.recall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralretro.fenshen.R
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.RalreTro
import com.ralretro.fenshen.bean.Recall
import com.ralretro.fenshen.chat.ChatActivity
import com.ralretro.fenshen.databinding.ActivityRecallDetailBinding
import com.ralretro.fenshen.recall.adapter.RecallContentAdapter
import com.ralretro.fenshen.recall.vm.RequestRecallVM
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.ext.parseState
import com.draveno.basic.pop.showDefaultCenterOptPop
import com.draveno.basic.pop.ButtonEvent
import common.event.BusEvent
import app.ui.view.hideView
import common.basic.core.util.loadImage
import app.ui.view.setAdapterWithEmptyView
import app.ui.view.clickNoRepeat
import app.ui.view.setVerticalLinearLayout
import app.ui.view.showView
import common.util.ToastUtils2
import org.greenrobot.eventbus.EventBus

class RecallDetailActivity : TOHOVBBasicActivity<RequestRecallVM, ActivityRecallDetailBinding>() {

    private lateinit var mData: Recall
    private var contentAdapter: RecallContentAdapter? = null
    /**
     * Reads 0 when the extra is absent, as with Launcher.start; it is null only if there is no
     * intent.
     */
    private val pageType: Int? by lazy { intent?.getIntExtra("pageType", 0) }

    fun requestDetail() {
        mViewModel.fetchRecallInfo(mData.id)
    }

    /**
     * Local like flag, reset from each fetched detail and flipped by the zan button before the
     * request is sent.
     */
    private var liked = 0

    fun renderRecall() {
        mViewBind.title.text = mData.title
        mViewBind.brief.text = mData.brief
        mViewBind.user1Name.text = mData.ralreTroName
        mViewBind.user2Name.text = mData.userName
        mViewBind.user1Img.loadImage(mData.ralreTroImg)
        mViewBind.user2Img.loadImage(mData.userImg)
        mViewBind.likeCount.text = mData.likeCount.toString()
        // Both count views show the same likeCount value.
        mViewBind.zanCount.text = mData.likeCount.toString()
        // Only open == 1 is shown as public; any other value shows as private.
        mViewBind.open.text = if (mData.open == 1) "公开" else "私密"
        if (mData.isRalreTroIsVerify) {
            mViewBind.v.showView()
        } else {
            mViewBind.v.hideView()
        }
        // During the first call from initView, contentAdapter is still null, so these two calls
        // are skipped.
        contentAdapter?.setList(mData.messageList)
        contentAdapter?.setCurrentUserId(mData.userId)
        if (mData.liked == 1) {
            mViewBind.zanImg.setImageResource(R.mipmap.ic_like)
        } else {
            mViewBind.zanImg.setImageResource(R.mipmap.ic_like_un)
        }
        // The creator sees delete and the like count; everyone else gets the zan button instead.
        if (mData.creatorId() == UserManage.getUserId()) {
            mViewBind.zan.hideView()
            mViewBind.delete.showView()
            mViewBind.like.showView()
            mViewBind.likeCount.showView()
        } else {
            mViewBind.zan.showView()
            mViewBind.delete.hideView()
            mViewBind.like.hideView()
            mViewBind.likeCount.hideView()
        }
        // pageType 1 hides the like, delete and load actions
        if (pageType == 1) {
            mViewBind.zan.hideView()
            mViewBind.delete.hideView()
            mViewBind.like.showView()
            mViewBind.likeCount.showView()
            mViewBind.load.hideView()
        }
    }

    override fun createObserver() {
        mViewModel.recallInfoResult.observe(this) {
            parseState(it, {
                it?.let {
                    // The fetched object replaces the intent copy, so later clicks use the
                    // server's id, list and flags.
                    mData = it
                    liked = mData.liked
                    renderRecall()
                }
            })
        }
        mViewModel.recallLikeResult.observe(this) {
            parseState(it, {
                // A null result or any liked value other than 1 takes the unlike branch.
                if (it?.liked == 1) {
                    ToastUtils2.show("点赞成功")
                    mViewBind.zanImg.setImageResource(R.mipmap.ic_like)
                } else {
                    ToastUtils2.show("取消点赞")
                    mViewBind.zanImg.setImageResource(R.mipmap.ic_like_un)
                }
                // Re-fetching brings in the updated like state and count, which also resets liked
                // from the server.
                requestDetail()
            }, {
                ToastUtils2.show("操作失败")
            })
        }
        mViewModel.deleteRecallResult.observe(this) {
            parseState(it, {
                ToastUtils2.show("删除成功")
                // Tell listeners that this recall was deleted
                EventBus.getDefault().post(BusEvent(31, mData))
                finish()
            }, {
                ToastUtils2.show("操作失败")
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Casting to the non-null Recall type throws if the "data" extra is missing.
        mData = intent?.getSerializableExtra("data") as Recall
        mViewBind.back.clickNoRepeat {
            finish()
        }
        mViewBind.delete.clickNoRepeat {
            // The callback returns true for either button, but only Positive sends the delete.
            showDefaultCenterOptPop("删除记忆体", "", com.draveno.basic.R.string.cancel, com.draveno.basic.R.string.confirm) { pos ->
                if (pos == ButtonEvent.Positive) {
                    mViewModel.deleteRecall(mData.id)
                }
                true
            }
        }
        mViewBind.load.clickNoRepeat {
            // Only id, nickname and avatar are copied from userSoulEntity; other RalreTro fields
            // keep their defaults.
            val item = RalreTro().apply {
                id = mData.userSoulEntity.id
                nickname = mData.userSoulEntity.nickname
                avatar = mData.userSoulEntity.avatar
            }
            // Passes the recall's id to the chat screen together with the partly filled RalreTro.
            ChatActivity.start(this@RecallDetailActivity, 0, item, mData.id, 2)
        }
        mViewBind.zan.clickNoRepeat {
            // Example: with liked == 0, this sends 1 (like); a second tap before any result
            // arrives sends 0.
            liked = if (liked == 1) 0 else 1
            mViewModel.likeRecall(mData.id, liked)
        }
        // The request is asynchronous, so the next render draws the intent copy until the result
        // arrives.
        requestDetail()
        renderRecall()

        val recyclerView = mViewBind.recyclerView
        recyclerView.setVerticalLinearLayout()
        // The adapter is filled here from the intent copy, because renderRecall above ran before
        // it existed.
        contentAdapter = RecallContentAdapter().apply {
            setCurrentUserId(mData.userId)
            setList(mData.messageList)
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
        contentAdapter?.setAdapterWithEmptyView(recyclerView, R.mipmap.ic_topic_empty, "", "")
    }

    override fun initParam() {
    }

    override fun showMessage(message: String) {
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    companion object Launcher {
        /**
         * Opens the screen without a pageType extra, so pageType reads 0 and the ownership rules
         * decide the buttons.
         */
        fun start(context: Context, recall: Recall) {
            val intent = Intent(context, RecallDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", recall)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Same as start, plus the pageType extra; passing 1 gives the view-only layout.
         */
        fun startWithPageType(context: Context, recall: Recall, pageType: Int) {
            val intent = Intent(context, RecallDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", recall)
            bundle.putInt("pageType", pageType)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
