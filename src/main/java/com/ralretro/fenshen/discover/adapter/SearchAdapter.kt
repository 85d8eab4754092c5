/*
 * Binds each RalreTro search result into an item_search row, filling in the nickname, ID text,
 * avatar, tags, chat count, brief, gender icon and voice length. When keyword is set, the first
 * case-insensitive match in the nickname and in the ID text is turned red through HighlightUtils.
 * Taps on the play button are passed out through onVoiceClick.
 */
package com.ralretro.fenshen.discover.adapter

import common.basic.core.util.loadImage
import android.view.View
import android.widget.ImageView
import app.auth.TagHelper
import app.ui.view.clickNoRepeat
import app.ui.view.HighlightUtils
import common.basic.core.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralretro.fenshen.R
import com.ralretro.fenshen.bean.RalreTro
import com.ralretro.fenshen.databinding.ItemSearchBinding
import com.draveno.basic.ext.bext.getColorSafe
import pl.droidsonroids.gif.GifImageView
import java.util.Locale

class SearchAdapter(layoutResId: Int = R.layout.item_search) :
    BaseQuickAdapter<RalreTro, BaseViewHolder>(layoutResId) {
    /**
     * Receives the item id, its adapter position and the two voice views, so the caller can drive
     * playback; while it is null, taps do nothing.
     */
    var onVoiceClick: ((avatarId: Int?, position: Int?, iv: ImageView, gifIv: GifImageView) -> Unit)? =
        null
    var keyword = ""
    override fun convert(holder: BaseViewHolder, ralreTro: RalreTro) {
        val binding = ItemSearchBinding.bind(holder.itemView)
        var name = ralreTro.nickname
        val fenshenId = "ID:${ralreTro.id}"
        // Plain text is set on every bind, so a recycled row drops any earlier highlight before a
        // new match is applied.
        binding.time.text = name
        if (ralreTro.isVerify()) {
            binding.indicator.visibility = View.VISIBLE
        } else {
            binding.indicator.visibility = View.GONE
        }
        binding.name.text = fenshenId
        //搜索标示
        if (keyword.isNotEmpty()) {
            // Both sides are uppercased with Locale.ROOT, so case is ignored whatever the device
            // locale, and only the first occurrence is used; for nickname "Alice" and keyword
            // "li", index is 1 and endIndex is 3.
            val index = name.uppercase(Locale.ROOT).indexOf(keyword.uppercase(Locale.ROOT))
            val endIndex = index + keyword.length
            if (index >= 0 && endIndex <= name.length) {
                val nameRange = index..endIndex
                binding.time?.let { tv -> HighlightUtils.highlight(tv, name, nameRange, getColorSafe(R.color.red)) }
            }
            val idIndex = fenshenId.uppercase(Locale.ROOT).indexOf(keyword.uppercase(Locale.ROOT))
            // The whole "ID:" text is searched, so for id 42 and keyword "42", idIndex is 3 and
            // the range is 3..5.
            val idRange = idIndex..idIndex + keyword.length
            if (idIndex >= 0 && idRange.last <= fenshenId.length) {
                binding.name?.let { tv -> HighlightUtils.highlight(tv, fenshenId, idRange, getColorSafe(R.color.red)) }
            }
        }
        binding.img.loadImage(ralreTro.avatar, R.drawable.ic_default_avatar)
        TagHelper.setTagStyle(binding.action, ralreTro.costEnergy.toString())
        binding.badge.text = "${ralreTro.sessionCount}人聊过"
        binding.subtitle.text = ralreTro.brief
        // Only gender 1 gets the male icon; any other value shows the female icon.
        if (ralreTro.gender == 1) {
            binding.icon.setImageResource(R.mipmap.ic_man_color)
        } else {
            binding.icon.setImageResource(R.mipmap.ic_woman_color)
        }

        TagHelper.setTagStyle(binding.action, ralreTro.tag)
        if (ralreTro.soundDuration > 0) {
            binding.extra.visibility = View.VISIBLE
            binding.extra.text = "${ralreTro.soundDuration}“"
        } else binding.extra.visibility = View.GONE
        binding.playVoice.clickNoRepeat {
            // getItemPosition runs at tap time, so the position reflects the list when the button
            // is clicked.
            onVoiceClick?.invoke(ralreTro.id, getItemPosition(ralreTro), binding.playVoice, binding.voice)
        }
    }
}
