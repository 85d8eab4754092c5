/*
 * Binds each RalreTro into a profile row showing the avatar, chat count, brief text, a public or
 * private label, a gender icon, the tag style, the nickname, a verification dot and the voice
 * length. Tapping the row opens RalreTroTrainActivity for that id. Tapping the arrow icon calls
 * the listener registered through setVoiceListener, so playback is handled outside the adapter.
 */
package com.ralretro.fenshen.mine.adapter

import common.basic.core.util.loadImage
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralretro.fenshen.R
import com.ralretro.fenshen.bean.RalreTro
import com.ralretro.fenshen.clone.RalreTroTrainActivity
import com.ralretro.fenshen.databinding.ItemMineRalreTroBinding
import app.auth.TagHelper
import common.basic.core.util.ImageLoader
import pl.droidsonroids.gif.GifImageView

class MyRalreTroAdapter(
    layoutResId: Int = R.layout.item_mine_ralre_tro
) : BaseQuickAdapter<RalreTro, BaseViewHolder>(layoutResId) {

    /**
     * Optional callback that receives the item id, its adapter position, the tapped view and the
     * row's voice GifImageView; while it is null, arrow taps do nothing.
     */
    private var voiceListener: ((Int?, Int?, View, GifImageView) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, ralreTro: RalreTro) {
        val binding = ItemMineRalreTroBinding.bind(holder.itemView)
        // The avatar falls back to ic_default_avatar as its placeholder image.
        ImageLoader.getInstance().loadImage(context, ralreTro.avatar, binding.avatarImage, R.drawable.ic_default_avatar)
        binding.run {
            tagText.text = ralreTro.sessionCount.toString() + "人聊过"
            timeText.text = ralreTro.brief
            levelText.text = if (ralreTro.isPublic) "公开" else "私密"
            // Only gender 1 gets the male icon; any other value, including 0, shows the female
            // icon.
            if (ralreTro.gender == 1) {
                coverIcon.setImageResource(R.mipmap.ic_man)
            } else {
                coverIcon.setImageResource(R.mipmap.ic_woman)
            }
            TagHelper.setTagStyle(actionText, ralreTro.tag)
            descText.text = ralreTro.nickname

            if (ralreTro.isVerify()) dotImage.visibility = View.VISIBLE else dotImage.visibility = View.GONE

            // A zero or negative duration hides the footer, so a duration of 12 shows 12“ while 0
            // leaves it hidden.
            if (ralreTro.soundDuration > 0) {
                footerText.visibility = View.VISIBLE
                footerText.text = ralreTro.soundDuration.toString() + "“"
            } else {
                footerText.visibility = View.GONE
            }

            footerText.text = "${ralreTro.soundDuration}“"
            itemLayout.setOnClickListener { RalreTroTrainActivity.start(context, ralreTro.id) }
            arrowIcon.setOnClickListener {
                voiceListener?.invoke(ralreTro.id, getItemPosition(ralreTro), it, voice)
            }
        }
    }

    fun setVoiceListener(listener: ((Int?, Int?, View, GifImageView) -> Unit)?) {
        voiceListener = listener
    }
}
