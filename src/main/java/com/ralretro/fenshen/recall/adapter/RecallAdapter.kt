/*
 * Binds each recall card with its title, two names, two avatars, like count, a public or private
 * label and a verification badge, and fills a nested list that previews at most four of the
 * recall's messages. The nested RecallMessageAdapter is built anew on each bind with currentUserId
 * set to the recall's userId, so bubble sides follow the recall's owner, not the logged-in user.
 * Tapping a preview message opens the same detail screen that a card tap opens in the fragment.
 */
package com.ralretro.fenshen.recall.adapter

import app.ui.view.hideView
import app.ui.view.setAdapterWithEmptyView
import app.ui.view.clickNoRepeat
import app.ui.view.setVerticalLinearLayout
import app.ui.view.showView
import common.basic.core.util.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralretro.fenshen.R
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.Message
import com.ralretro.fenshen.bean.Recall
import com.ralretro.fenshen.databinding.ItemHomeRecallBinding
import com.ralretro.fenshen.databinding.ItemRecallMessageBinding
import com.ralretro.fenshen.recall.RecallDetailActivity

class RecallAdapter(layoutResId: Int = R.layout.item_home_recall) :
    BaseQuickAdapter<Recall, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Recall) {
        val binding = ItemHomeRecallBinding.bind(holder.itemView)
        binding.titleText.text  = item.title
        binding.nameText.text = item.ralreTroName
        binding.subtitleText.text  = item.userName
        binding.user1Img.loadImage(item.ralreTroImg)
        binding.user2Img.loadImage(item.userImg)
        binding.headerText.text  = item.likeCount.toString()
        // open equal to 1 shows the public label; any other value shows the private one.
        binding.actionText.text  = if (item.open == 1) "公开" else "私密"
        binding.like.clickNoRepeat {

        }
        binding.v.apply {
            // The badge shows only when isRalreTroIsVerify is true.
            if (item.isRalreTroIsVerify)
                showView()
            else
                hideView()
        }

        val messageList = binding.itemList
        messageList.setVerticalLinearLayout()
        // A fresh adapter on each bind keeps a recycled card from showing the previous recall's
        // messages.
        val adapter = RecallMessageAdapter()
        adapter.setCurrentUserId(item.userId)
        // The preview is capped at four: seven messages give subList(0, 4), the first four, and
        // three messages give subList(0, 3), all of them.
        adapter.setNewData(item.messageList.subList(0, if (item.messageList.size > 4) 4 else item.messageList.size))
        adapter.setOnItemClickListener { _, _, _ ->
            RecallDetailActivity.start(adapter.context, item)
        }
        adapter.setAdapterWithEmptyView(messageList, R.mipmap.ic_topic_empty, "", "")
    }


    class RecallMessageAdapter(layoutResId: Int = R.layout.item_recall_message) :
        BaseQuickAdapter<Message, BaseViewHolder>(layoutResId) {
        /**
         * Starts as the logged-in user, but the card's bind step always replaces it with the
         * recall owner's id.
         */
        private var currentUserId = UserManage.getUserId()

        override fun convert(holder: BaseViewHolder, item: Message) {
            val binding = ItemRecallMessageBinding.bind(holder.itemView)
            // A message goes right only when it comes from currentUserId and human is 1; that
            // user's other messages, and everyone else's, go left.
            if (item.fromId == currentUserId) {
                if (item.human == 1) {
                    binding.left.container.hideView()
                    binding.right.container.showView()
                    binding.right.content.text = item.message
                } else {
                    binding.left.container.showView()
                    binding.right.container.hideView()
                    binding.left.content.text = item.message
                }
            } else {
                binding.left.container.showView()
                binding.right.container.hideView()
                binding.left.content.text = item.message
            }
        }

        fun setCurrentUserId(userId: Int) {
            this.currentUserId = userId
        }
    }
}
