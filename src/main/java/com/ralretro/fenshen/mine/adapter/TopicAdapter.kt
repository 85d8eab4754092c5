/*
 * Declares the list adapter for Topic items, which inflates R.layout.item_topic by default and
 * binds each row through ItemTopicBinding inside convert.
 */
package com.ralretro.fenshen.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralretro.fenshen.R
import com.ralretro.fenshen.bean.Topic
import com.ralretro.fenshen.databinding.ItemTopicBinding

class TopicAdapter(
    layoutResId: Int = R.layout.item_topic
) : BaseQuickAdapter<Topic, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Topic) {
        ItemTopicBinding.bind(holder.itemView).run {

        }
    }
}
