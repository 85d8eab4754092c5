/*
 * Binds each ConversationInfo to a recycled item_home_chat row, filling in the avatar, last
 * message, formatted time, creator tag, energy cost, nickname, verify dot and gender icon. Rows
 * whose status is not 1 then have these overwritten: the nickname slot shows the reason in grey
 * normal type, and the time fields are blanked.
 */
package com.ralretro.fenshen.chat.adapter

import android.graphics.Typeface
import android.view.View
import app.ui.view.hideView
import common.basic.core.util.loadImage
import app.ui.view.showView
import app.auth.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralretro.fenshen.R
import com.ralretro.fenshen.bean.ConversationInfo
import com.ralretro.fenshen.databinding.ItemHomeChatBinding
import com.draveno.basic.ext.bext.getColorSafe

class HomeChatAdapter(layoutId: Int = R.layout.item_home_chat) : BaseQuickAdapter<ConversationInfo, BaseViewHolder>(layoutId) {
    var itemClickListener: ((adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: ConversationInfo) {
        val binding = ItemHomeChatBinding.bind(holder.itemView)
        // 加载头像
        binding.img.loadImage(item.soulAvatar)
        // 设置最后一条消息
        binding.timeText.text = item.lastMessage
        // 设置时间
        binding.nameText.text = DateUtils.formatChatTime(item.latestMsgSendTime)
        // 设置是否是创作者
        binding.createTag.hideView()
        // createTag is hidden first and shown only for creators, because a reused row may still
        // carry the tag from an earlier item.
        if (item.isCreator) {
            binding.createTag.showView()
        }
        // The position is read from layoutPosition when the tap happens, not when the row is
        // bound. A tap does nothing while itemClickListener is null.
        binding.badgeText.setOnClickListener { itemClickListener?.invoke(this, it, holder.layoutPosition) }
        // 设置能量
        binding.countText.text = item.costEnergy.toString()
        // 设置昵称
        binding.messageText.text = item.soulNickName
        // Colour and bold weight are reset on every bind because the status branch below changes
        // them, and a recycled row would otherwise keep that look.
        binding.messageText.setTextColor(R.color._FF303133.getColorSafe())
        binding.messageText.setTypeface(null, Typeface.BOLD)
        // 设置认证标识
        if (item.isVerify()) {
            binding.dotImage.visibility = View.VISIBLE
        } else {
            binding.dotImage.visibility = View.GONE
        }
        // 设置性别图标
        if (item.soulGender == 1) {
            binding.statusIcon.setImageResource(R.mipmap.ic_man)
        } else {
            binding.statusIcon.setImageResource(R.mipmap.ic_woman)
        }

        // 状态异常时显示原因
        if (item.status == null || item.status != 1) {
            binding.messageText.text = item.reason.toString()
            binding.messageText.setTextColor(R.color._FFC6C9CF.getColorSafe())
            binding.messageText.setTypeface(null, Typeface.NORMAL)
            binding.timeText.text = "-"
            binding.nameText.text = ""
        }
    }
}
