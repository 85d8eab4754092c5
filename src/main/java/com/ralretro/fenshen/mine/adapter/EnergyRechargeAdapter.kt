/*
 * Shows each EnergyRecharge as a card with its count as the title and its price prefixed with ¥.
 * The selected card gets a thicker border in a different color. Selection is read from the item's
 * isSelect flag, so callers change that flag and refresh the rows to move the highlight.
 */
package com.ralretro.fenshen.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralretro.fenshen.R
import com.ralretro.fenshen.bean.EnergyRecharge
import com.ralretro.fenshen.databinding.ItemEnergyRechargeBinding
import lib.util.DimenUtils
import lib.util.ResourceUtils

class EnergyRechargeAdapter(
    layoutResId: Int = R.layout.item_energy_recharge
) : BaseQuickAdapter<EnergyRecharge, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: EnergyRecharge) {
        ItemEnergyRechargeBinding.bind(holder.itemView).run {
            titleText.text = item.count.toString()
            valueText.text = "¥${item.price}"

            // Both branches set the width and the color, so a recycled card never keeps the
            // previous item's border.
            if (item.isSelect) {
                contentLayout.strokeWidth = DimenUtils.dpToPx(2)
                contentLayout.setStroke(ResourceUtils.getColor(R.color.wb2))
            } else {
                contentLayout.strokeWidth = DimenUtils.dpToPx(1)
                contentLayout.setStroke(ResourceUtils.getColor(R.color.gra_f3))
            }
        }
    }
}
