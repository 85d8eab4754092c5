/*
 * Runs a one-to-one chat screen for the avatar passed in the "data" extra. The user can send text,
 * play voice replies and pick messages for a long image, a recall or a rollback. initView wires
 * the views first, because the click handlers installed by initChatClick need the adapter it
 * creates. loadData then asks RequestChatVM for the conversation and the avatar info, and every
 * reply comes back through the LiveData streams subscribed in createObserver. The adapter's
 * selectMode (0 normal, 1 pick for share or recall, 3 pick a rollback point) decides which bottom
 * group shows and which taps select, while selectedCount and the two limits feed the button
 * labels. A global layout listener lifts the input bar above the soft keyboard until onDestroy
 * removes it.
 */
package com.ralretro.fenshen.chat

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.auth.VoiceRecorder
import com.app.main.util.SensitiveWordFilter
import app.popup.showBlewPop
import app.popup.showTopPop
import app.ui.view.clickNoRepeat
import app.ui.view.hideView
import app.ui.view.setBottomUpLinearLayout
import app.ui.view.disableView
import app.ui.view.showView
import app.ui.view.pop.configurePop
import common.util.ToastUtils2
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Ref
import com.ralretro.fenshen.R
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.ConversationInfo
import com.ralretro.fenshen.bean.Message
import com.ralretro.fenshen.bean.RalreTro
import com.ralretro.fenshen.chat.adapter.MessageAdapter
import com.ralretro.fenshen.chat.vm.RequestChatVM
import com.ralretro.fenshen.clone.RalreTroDetailActivity
import com.ralretro.fenshen.databinding.ActivityChatBinding
import com.ralretro.fenshen.widgets.pop.ChatDetailMorePop
import com.ralretro.fenshen.widgets.pop.ShareRecallPop
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.ext.bext.dpToPxApp
import com.draveno.basic.ext.parseState
import common.basic.core.util.loadImage
import com.draveno.basic.pop.showCenterOptPop
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

/**
 * Description: 聊天详情-单聊
 */
class ChatActivity : TOHOVBBasicActivity<RequestChatVM, ActivityChatBinding>() {
    /**
     * Read from the "id" extra, 0 when missing. It is passed to sendMsg, getChatHistory and
     * CreateRecallActivity, and the last of these needs it non-null.
     */
    var chatId: Int? = 0

    /**
     * Read by isNotCheckpointMessage, where a value of 1 makes it return false; the adapter keeps
     * its own selectMode for taps.
     */
    var selectMode = 0

    /**
     * Raised or lowered by each tap in onClick and reset to 0 by resetSelection. The long-image,
     * recall and rollback buttons check it against their limits.
     */
    var selectedCount = 0 //选择的个数

    //首次布局时的可见区域高度，用于计算软键盘弹起的高度
    private var keyboardHeight = 0
    /**
     * Caps selectedCount for createRecall; with 3 picked the label reads 创建回忆(3/50).
     */
    private var recallLimit = 50 //回忆建立最大支持50条
    /**
     * Caps selectedCount for shotScreen, and is shown in its label the same way.
     */
    private var longImageLimit = 50 //长图最大支持50条

    /**
     * Set once in initView. Everything else reaches the message list and its selection state
     * through it, so earlier calls are skipped by the safe calls.
     */
    var adapter: MessageAdapter? = null
    /**
     * Passed unchanged to loadMessages on pull-to-refresh.
     */
    var page = 1

    /**
     * Set from the "data" extra in initView and read by almost every handler, so nothing may touch
     * it before initView.
     */
    lateinit var mData: RalreTro
    /**
     * Read by isNotCheckpointMessage for checkPointMax; while it is null, no message counts as
     * past the checkpoint.
     */
    var conversation: ConversationInfo? = null

    /**
     * Resolved on first use. It is 1 when the extra is missing and null only if there is no
     * intent.
     */
    private val sourceLazy = lazy { intent?.getIntExtra("source", 1) }

    /**
     * Defaults to 0, which is what the three-argument start leaves it at, since that overload puts
     * no recallId.
     */
    private val recallIdLazy = lazy { intent?.getIntExtra("recallId", 0) }

    /**
     * The play/pause ImageView and the bar of the voice message last started. The progress
     * listener uses them to stop a repeat tap and to reset the previous item before another plays.
     */
    var curPlayView: View? = null
    var progressBar: ProgressBar? = null
    var handler = Handler()

    // 语音播放进度，每100毫秒前进一次直到最大值
    var progressRunnable: Runnable = object : Runnable {
        // Worked case: with max 3000 the bar reaches 3000 on the 30th run and stops rescheduling.
        // The progress listener cancels it early through removeCallbacksAndMessages(null).
        override fun run() {
            progressBar?.let {
                it.progress = it.progress + 100
                if (it.progress < it.max) {
                    handler.postDelayed(this, 100)
                }
            }
        }
    }

    /**
     * Fires on every global layout of the window. It is added as the last step of initView and
     * removed in onDestroy, so this one instance must be kept for the removal.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { adjustForKeyboard(this@ChatActivity) }

    override fun dismissLoading() {
    }

    /**
     * API 23 is needed by the Context.getColor call used for the list divider.
     */
    @RequiresApi(23)
    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to 0 when the extra is absent.
        chatId = intent?.getIntExtra("id", 0)
        // The "data" extra must be a RalreTro, and the cast throws otherwise. Both start
        // overloads put one.
        mData = intent?.getSerializableExtra("data") as RalreTro
        mViewBind.back.clickNoRepeat { finish() }
        // The close button leaves any selection mode.
        mViewBind.close.clickNoRepeat { resetSelection() }

        //头部点击 进入化身详情
        mViewBind.img.clickNoRepeat { RalreTroDetailActivity.start(this@ChatActivity, mData.id, 0, mData) }
        mViewBind.more.clickNoRepeat {
            val more = ChatDetailMorePop(this@ChatActivity)
            configurePop(more, false, true)
            // Share opens selection with the long-image button; create-recall opens it without.
            more.setShareClickListener {
                switchToSelectMode(false)
            }
            more.setCreateRecallListener {
                switchToSelectMode(true)
            }
            more.setShareRalreTroListener {
                mViewModel.shareRalreTro(soulId = mData.id)
            }
            // Load shows the rollback group instead, where exactly one message must be chosen.
            more.setLoadListener {
                showMoreGroup()
            }
            more.setResetListener {
                // The reset confirmation hands its action to FirstMessageHandler.
                showCenterOptPop(
                    "",
                    "重启智能体后，智能体将遗忘和您的全部历史回忆，将重新与Ta开启对话，请谨慎重启",
                    R.string.cancel,
                    R.string.reset,
                    R.drawable.bg_red_corners,
                    FirstMessageHandler(this@ChatActivity)
                )
            }
            more.show()
        }
        mViewBind.closeTips.clickNoRepeat {
            mViewBind.tips.hideView()
            // bindHeader reads this key, so once closed the tips stay hidden on later visits.
            SPUtils.getInstance().put("chat_tips_top_close", true)
        }
        mViewBind.refresh.setOnRefreshListener { loadMessages(page) }
        mViewBind.recyclerView.run {
            setBottomUpLinearLayout()
            val messageAdapter = MessageAdapter()
            addItemDecoration(DefaultItemDecoration(getColor(R.color.translucent), 1, dpToPxApp(12f)))
            // Tapping the view that is already playing only stops playback. Otherwise the previous
            // item is reset: the bar goes to 0, all pending handler posts including
            // progressRunnable are dropped, the icon goes back to play and the listener is
            // detached. Then the audio for this message is requested, and the chatAudio observer
            // gets the result. view must be an ImageView, or the casts throw.
            messageAdapter.setProgressListener { adapter, view, position, item, bar ->
                if (curPlayView == view && VoiceRecorder.getInstance().isPlaying()) {
                    VoiceRecorder.getInstance().stop()
                    return@setProgressListener
                }
                progressBar?.progress = 0
                this@ChatActivity.handler.removeCallbacksAndMessages(null)
                curPlayView?.let { (it as ImageView).setImageResource(R.mipmap.ic_play) }
                VoiceRecorder.getInstance().setListener(null)
                mViewModel.getChatAudio(item.sessionId, item.id)
                (view as ImageView).setImageResource(R.mipmap.ic_pause)
                curPlayView = view
                progressBar = bar
            }
            // The activity field and the RecyclerView's own adapter point at the same instance.
            this@ChatActivity.adapter = messageAdapter
            adapter = messageAdapter
            // Any touch on the list drops focus and hides the keyboard. Returning false leaves the
            // touch to the list for scrolling and item clicks.
            setOnTouchListener { view, _ ->
                mViewBind.input.clearFocus()
                val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(view.windowToken, 0)
                false
            }
        }
        mViewBind.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The send button is visible only while the input holds text.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    mViewBind.send.hideView()
                } else mViewBind.send.showView()
            }
        })
        // Empty or sensitive text is refused before anything is shown or sent.
        mViewBind.send.clickNoRepeat {
            if (mViewBind.input.text.isNullOrEmpty()) {
                mViewBind.input.requestFocus()
                ToastUtils2.show("不能发送空消息")
                return@clickNoRepeat
            }
            //敏感词匹配
            if (SensitiveWordFilter.containsSensitiveWord(mViewBind.input.text?.toString())) {
                ToastUtils2.show("发送失败!包含敏感词汇!")
                return@clickNoRepeat
            }
            // The outgoing message is built locally and inserted at position 0 at once, so it
            // appears before the server answers.
            val message = Message()
            message.message = mViewBind.input.text?.toString()
            message.type = 1
            message.createTime = System.currentTimeMillis()
            message.fromId = UserManage.getUserId()
            message.toId = mData.id
            message.receiveUserName = mData.nickname
            message.human = 1
            adapter?.insertMessage(0, message)
            // The text is read here before setText clears it below; reversing the two would send
            // an empty string.
            mViewModel.sendMsg(chatId, mData.id, UserManage.getUserId(), mData.id, 1, mViewBind.input.text?.toString())
            mViewBind.input.setText("")
            scrollToPosition(0)
            mViewBind.send.disableView()
        }
        mViewBind.input.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // The keyboard's send key goes through the same checks as the button, and
                // returning false lets the default handling run as well.
                EditorInfo.IME_ACTION_SEND -> mViewBind.send?.performClick()
            }
            false
        }
        // bindHeader needs mData and initChatClick needs adapter, both set above; resetSelection
        // also writes the first button labels.
        bindHeader()
        loadData()
        resetSelection()
        initChatClick()
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * keyboardHeight holds the first visible height measured. After that, the same height means
     * the keyboard is closed, and any other height lifts bottomLayout by the difference: with 2000
     * first and 1200 now, bottomMargin becomes 800.
     */
    private fun adjustForKeyboard(activity: ChatActivity) {
        // 当前可见区域高度
        val r = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        val newKeyboardHeight = r.height()
        if (activity.keyboardHeight == 0) {
            // 记录初始可见高度
            activity.keyboardHeight = newKeyboardHeight
        } else {
            val layout = activity.mViewBind.bottomLayout.layoutParams as ConstraintLayout.LayoutParams
            val marginBefore = layout.bottomMargin
            if (activity.keyboardHeight == newKeyboardHeight) {
                // 键盘关闭
                layout.bottomMargin = 0
            } else {
                // 键盘弹出
                activity.clampHeight(newKeyboardHeight)
                layout.bottomMargin = activity.keyboardHeight - newKeyboardHeight
            }
            // Set again only on a change: setting it lays the window out, which calls this again.
            if (layout.bottomMargin != marginBefore) activity.mViewBind.bottomLayout.layoutParams = layout
        }
    }

    fun clampHeight(triggerHeight: Int): Int {
        return triggerHeight
    }

    override fun showLoading(message: String) {
    }

    /**
     * Each stream from RequestChatVM goes through parseState with a success handler and an error
     * handler; the handlers built with this get the activity.
     */
    override fun createObserver() {
        mViewModel.createdConversation.observe(this) { parseState(it, ConversationLoadedHandler(this), ConversationLoadErrorHandler(this)) }
        mViewModel.chatHistory.observe(this) { parseState(it, MessagesLoadedHandler(this), MessagesLoadErrorHandler(this)) }
        mViewModel.sentMessage.observe(this) { parseState(it, MessageSentHandler(this), MessageSendErrorHandler(this)) }
        mViewModel.shareInfo.observe(this) { parseState(it, ShareInfoHandler(this), ShareErrorHandler) }
        mViewModel.ralreTroInfo.observe(this) { parseState(it, RalreTroLoadedHandler(this), CloneLoadErrorHandler) }
        mViewModel.chatRead.observe(this) { parseState(it, ValueReceivedHandler, ValueErrorHandler) }
        mViewModel.answerChange.observe(this) { parseState(it, MsgChangeObserver(this), MsgChangeErrorHandler(this)) }
        mViewModel.answerChangeOk.observe(this) { parseState(it, NewMessageHandler(this), MsgChangeErrorHandler(this)) }
        mViewModel.chatAudio.observe(this) { parseState(it, AudioUrlHandler(this), AudioErrorHandler) }
        mViewModel.chatReset.observe(this) { parseState(it, OperationSuccessHandler(this), OperationErrorHandler(this)) }
    }

    //切换为显示选择框状态
    fun switchToSelectMode(hideLongImageButton: Boolean) {
        // Shows the selection group with create-recall and hides the rollback button. The adapter
        // goes to mode 1, so taps select.
        mViewBind.run {
            normalGroup.hideView()
            moreGroup.showView()
            load.hideView()
            createRecall.showView()
            if (hideLongImageButton) {
                shotScreen.hideView()
            } else {
                shotScreen.showView()
            }
        }
        adapter?.setSelectMode(1)
    }

    //切换为不显示选择框状态
    fun resetSelection() {
        // Goes back to the normal group, mode 0 and a counter of 0, and rewrites the labels so
        // they read 0/50 again.
        mViewBind.run {
            normalGroup.showView()
            moreGroup.hideView()
        }
        adapter?.setSelectMode(0)
        selectedCount = 0
        mViewBind.shotScreen.text = "生成长图($selectedCount/$longImageLimit" + ")"
        mViewBind.createRecall.text = "创建回忆($selectedCount/$recallLimit" + ")"
    }

    /**
     * Rollback mode shows only the load button and puts the adapter in mode 3, where onClick
     * refuses some robot messages.
     */
    fun showMoreGroup() {
        mViewBind.run {
            moreGroup.showView()
            normalGroup.hideView()
            createRecall.hideView()
            shotScreen.hideView()
            load.showView()
        }
        adapter?.setSelectMode(3)
    }

    fun scrollToPosition(position: Int) {
        mViewBind.recyclerView.scrollToPosition(position)
    }

    /**
     * Installs the message tap handlers and the three action buttons. It needs adapter to exist,
     * so initView calls it after creating the list.
     */
    private fun initChatClick() {
        adapter?.setClickListener(object : MessageAdapter.MessageActionListener {
            override fun onLongClick(
                adapter: RecyclerView.Adapter<*>,
                view: View,
                position: Int,
                item: Message?
            ) {
                // Both popups are held before either is built, so each menu's actions can dismiss
                // both. trainPop stays empty when the training menu is not shown.
                val menuPop = Ref.ObjectRef<BasePopupView?>()
                val trainPop = Ref.ObjectRef<BasePopupView?>()
                // The fourth argument tells the menu whether this message is past the checkpoint.
                menuPop.element = view.showBlewPop(
                    ItemLongClickCopy(item, this@ChatActivity, menuPop, trainPop),
                    ItemLongClickCancel(this@ChatActivity, menuPop, trainPop),
                    ItemLongClickRecall(this@ChatActivity, item, menuPop, trainPop),
                    isNotCheckpointMessage(item)
                )
                // The training popup is offered for messages not sent by the current user or with
                // human == 2. Even then, it shows only when the avatar allows others to train or
                // the user owns it.
                if (item?.fromId != UserManage.getUserId() || item?.human == 2) {
                    //不是自己的化身，不支持重新加工
                    if (mData.allowOtherTrain != 1 && mData.owner != UserManage.getUserId()) {
                        return
                    }
                    trainPop.element = view.showTopPop(
                        ItemLongClickFeedLike(item, this@ChatActivity, position, menuPop, trainPop),
                        ItemLongClickFeedDislike(item, this@ChatActivity, position, menuPop, trainPop)
                    )
                }
            }

            override fun onClick(
                adapter: RecyclerView.Adapter<*>,
                view: View,
                position: Int,
                item: Message?
            ) {
                // Outside selection mode a tap selects nothing. In showMode 3, messages from
                // MessageAdapter.ROBOT_ID with human == 1 cannot be selected.
                if (this@ChatActivity.adapter?.selectMode == 0) return
                if (this@ChatActivity.adapter?.selectMode == 3 && item?.fromId == MessageAdapter.ROBOT_ID && item?.human == 1) {
                    return
                }
                // Each tap flips the flag and moves the counter with it, then the labels and the
                // whole list are redrawn.
                item?.let { it.isSelected = !it.isSelected }
                if (item?.isSelected == true) {
                    selectedCount++
                } else {
                    selectedCount--
                }
                mViewBind.shotScreen.text = "生成长图($selectedCount/$longImageLimit" + ")"
                mViewBind.createRecall.text = "创建回忆($selectedCount/$recallLimit" + ")"
                this@ChatActivity.adapter?.notifyDataSetChanged()
            }
        })
        mViewBind.shotScreen.clickNoRepeat {
            // The long image needs 1 to longImageLimit selected messages, collected in the
            // adapter's list order.
            if (selectedCount > longImageLimit) {
                ToastUtils2.show("最多只可选取${longImageLimit}个")
                return@clickNoRepeat
            }
            if (selectedCount < 1) {
                ToastUtils2.show("请选择对话")
                return@clickNoRepeat
            }
            val messages: ArrayList<Message> = ArrayList()
            for (message in adapter?.messages!!) {
                if (message.isSelected) {
                    messages.add(message)
                }
            }
            // The title joins 与, the nickname and 的聊天记录.
            ShareRecallPop(
                this@ChatActivity,
                AppConfig.SHARE_URL,
                UserManage.currentUser?.avatar,
                "与" + mData.nickname + "的聊天记录", messages
            ).run {
                configurePop(this, false, true)
                show()
            }
        }
        mViewBind.createRecall.clickNoRepeat {
            // Recall needs a loaded list and 1 to recallLimit selected messages.
            if (adapter?.messages == null || adapter?.messages!!.isEmpty()) {
                ToastUtils2.show("获取聊天列表失败")
                return@clickNoRepeat
            }
            if (selectedCount > recallLimit) {
                ToastUtils2.show("最多只可选取${recallLimit}个")
                return@clickNoRepeat
            }
            if (selectedCount < 1) {
                ToastUtils2.show("请选择对话")
                return@clickNoRepeat
            }
            // Selected ids are joined with commas and the trailing one is removed: ids 12 and 15
            // give "12,15".
            val messages: ArrayList<Message> = ArrayList()
            val sb = StringBuffer()
            for (message in adapter?.messages!!) {
                if (message.isSelected) {
                    messages.add(message)
                    sb.append(message.id)
                    sb.append(",")
                }
            }
            CreateRecallActivity.start(this@ChatActivity, chatId!!, sb.deleteCharAt(sb.length - 1).toString(), messages, mData)
            // Selection is cleared right after the recall screen is started.
            resetSelection()
        }
        mViewBind.load.clickNoRepeat {
            if (adapter?.messages == null || adapter?.messages!!.isEmpty()) {
                ToastUtils2.show("获取聊天列表失败")
                return@clickNoRepeat
            }
            // Rollback allows exactly one selected message; the confirmation hands it to
            // FeedSelectedHandler.
            if (selectedCount != 1) {
                ToastUtils2.show("只可选取1条消息")
                return@clickNoRepeat
            }
            showCenterOptPop(
                "",
                "后退至该条回忆，其后的内容将被智能体遗忘并清除，并重新与Ta对话",
                R.string.cancel,
                R.string.continue_text,
                R.drawable.bg_dialog_light_corners,
                FeedSelectedHandler(this@ChatActivity)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen stops any voice playback and detaches the recorder listener.
        VoiceRecorder.getInstance().stop()
        VoiceRecorder.getInstance().setListener(null)
    }

    /**
     * This value and the recall id reach the server through createConversation in loadData.
     */
    fun getSource(): Int? = sourceLazy.value

    fun getRecallId(): Int? = recallIdLazy.value

    /**
     * @return 是否为检查点之后的最新消息
     */
    private fun isNotCheckpointMessage(item: Message?): Boolean {
        // Only the message at index 0 of the adapter list can return true. The user must also be
        // allowed to train, selectMode must not be 1, and a loaded conversation must have
        // checkPointMax below the message id. For example, checkPointMax 40 and id 41 give true,
        // while a null conversation gives false.
        if (item == adapter?.messages?.firstOrNull()) {
            if (mData.allowOtherTrain != 1 && mData.owner != UserManage.getUserId()) {
                return false
            }
            if (selectMode != 1) {
                return (conversation?.checkPointMax ?: return false) < item?.id!!
            }
        }
        return false
    }

    /**
     * Called from initView; the conversation and avatar replies arrive through createdConversation
     * and ralreTroInfo.
     */
    fun loadData() {
        mViewModel.createConversation(mData.id, getSource(), getRecallId(), UserManage.getUserId())
        mViewModel.getRalreTroInfo(mData.id)
    }

    /**
     * 加载列表
     */
    fun loadMessages(page: Int) {
        // Fetches the given page of chatId's history; the result arrives through chatHistory and
        // MessagesLoadedHandler.
        mViewModel.getChatHistory(chatId, page)
    }

    fun bindHeader() {
        mViewBind.img.loadImage(mData.avatar)
        mViewBind.nickname.text = mData.nickname
        if (mData.isVerify()) mViewBind.verify.visibility = View.VISIBLE else mViewBind.verify.visibility = View.GONE
        mViewBind.costEnergy.text = mData.costEnergy.toString()
        if (!SPUtils.getInstance().getBoolean("chat_tips_top_close", false)) mViewBind.tips.showView()

        // With honey disabled, the level is forced to 0 in mData itself, which lands in the else
        // branch. Levels 1 to 4 show that many icons: level 3 shows intimacy1 to intimacy3.
        if (mData.enableHoney == 0) {
            mData.honeyLevel = 0
        }
        when (mData.honeyLevel) {
            1 -> {
                mViewBind.intimacy1.showView()
                mViewBind.intimacy2.hideView()
                mViewBind.intimacy3.hideView()
                mViewBind.intimacy4.hideView()
            }
            2 -> {
                mViewBind.intimacy1.showView()
                mViewBind.intimacy2.showView()
                mViewBind.intimacy3.hideView()
                mViewBind.intimacy4.hideView()
            }
            3 -> {
                mViewBind.intimacy1.showView()
                mViewBind.intimacy2.showView()
                mViewBind.intimacy3.showView()
                mViewBind.intimacy4.hideView()
            }
            4 -> {
                mViewBind.intimacy1.showView()
                mViewBind.intimacy2.showView()
                mViewBind.intimacy3.showView()
                mViewBind.intimacy4.showView()
            }
            else -> {
                //不打开蜜密度或者其他等级，隐藏蜜密度
                mViewBind.intimacy1.hideView()
                mViewBind.intimacy2.hideView()
                mViewBind.intimacy3.hideView()
                mViewBind.intimacy4.hideView()
            }
        }
    }

    class MessageTimeComparator : Comparator<Message?> {
        /**
         * 时间相同的消息按 id 倒序
         */
        override fun compare(o1: Message?, o2: Message?): Int {
            // Only equal times are ordered: ids 5 and 8 give 8 - 5 = 3, so id 8 sorts first.
            // Different times or a null give 0 and leave the order to the sort.
            return if (o1 != null && o2 != null && o1.time == o2.time) o2.id - o1.id else 0
        }
    }

    companion object {
        // 启动基本聊天
        fun start(context: Context, id: Int, ralreTro: RalreTro) {
            // Puts source 1 and no recallId, so getRecallId later reads 0.
            val intent = Intent(context, ChatActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("id", id)
            bundle.putInt("source", 1)
            bundle.putSerializable("data", ralreTro)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Lets the caller set source and recallId, both of which are sent to createConversation.
         */
        fun start(context: Context, id: Int, ralreTro: RalreTro, recallId: Int, source: Int) {
            val intent = Intent(context, ChatActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("id", id)
            bundle.putInt("recallId", recallId)
            bundle.putInt("source", source)
            bundle.putSerializable("data", ralreTro)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
