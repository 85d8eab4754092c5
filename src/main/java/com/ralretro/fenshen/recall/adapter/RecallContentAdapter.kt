/*
 * Renders messages as chat bubbles, putting a message on the right only when its fromId equals
 * currentUserId and human is 1, the same rule RecallMessageAdapter uses. currentUserId starts as
 * the logged-in user, and setCurrentUserId changes which sender counts as the owner.
 */
package com.ralretro.fenshen.recall.adapter

import app.ui.view.hideView
import app.ui.view.showView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralretro.fenshen.R
import com.ralretro.fenshen.app.UserManage
import com.ralretro.fenshen.bean.Message
import com.ralretro.fenshen.databinding.ItemRecallMessageBinding

class RecallContentAdapter(layoutResId: Int = R.layout.item_recall_message) :
    BaseQuickAdapter<Message, BaseViewHolder>(layoutResId) {
    private var currentUserId = UserManage.getUserId()

    override fun convert(holder: BaseViewHolder, item: Message) {
        val binding = ItemRecallMessageBinding.bind(holder.itemView)
        if (item.fromId == currentUserId) {
            // With currentUserId 5, a message with fromId 5 and human 1 goes right, while fromId 5
            // with human 0 goes left.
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
        // No redraw is triggered, so rows already bound keep their sides until they are bound
        // again; set this before supplying data.
        this.currentUserId = userId
    }
}
