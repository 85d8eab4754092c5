/*
 * Fills one list row per RalreTro with its avatar, chat count, brief, gender icon, tag style,
 * nickname, sound duration and a public or private label, and sends taps on the info area to the
 * detail screen. convert runs on every bind of a recycled row, so each branching view is set in
 * both branches and no row keeps a value from the item it showed before.
 */
package com.ralretro.fenshen.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralretro.fenshen.R;
import com.ralretro.fenshen.bean.RalreTro;
import com.ralretro.fenshen.clone.RalreTroDetailActivity;
import com.ralretro.fenshen.databinding.ItemMineRalreTroBinding;

import app.auth.TagHelper;
import common.basic.core.util.ImageLoader;

/**
 * Binds one RalreTro per row through ItemMineRalreTroBinding, so layout changes must keep the
 * binding's view ids.
 */
public class MineRalreTroAdapter extends BaseQuickAdapter<RalreTro, BaseViewHolder> {

    private void openDetail(RalreTro ralreTro, View view) {
        // Starts the detail screen with the row's id, the fixed value 2 and the RalreTro itself.
        RalreTroDetailActivity.Companion.start(getContext(), ralreTro.getId(), 2, ralreTro);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RalreTro ralreTro) {
        // Binds to the holder's itemView on each call rather than keeping a binding on the holder.
        ItemMineRalreTroBinding binding = ItemMineRalreTroBinding.bind(holder.itemView);

        ImageLoader.getInstance().loadImage(getContext(), ralreTro.getAvatar(), binding.avatarImage, R.drawable.ic_default_avatar);
        // Appends the suffix to the session count, so a count of 5 shows 5人聊过.
        binding.tagText.setText(ralreTro.getSessionCount() + "人聊过");
        binding.timeText.setText(ralreTro.getBrief());
        // Only gender 1 picks the male icon. Every other value, including 0, falls to the female
        // icon.
        if (ralreTro.getGender() == 1) {
            binding.coverIcon.setImageResource(R.mipmap.ic_man);
        } else {
            binding.coverIcon.setImageResource(R.mipmap.ic_woman);
        }

        //标签
        TagHelper.setTagStyle(binding.actionText, ralreTro.getTag());
        binding.descText.setText(ralreTro.getNickname());
        // Shows the duration followed by a closing quote mark, so 12 becomes 12”.
        binding.footerText.setText(ralreTro.getSoundDuration() + "\u201C");

        //公开还是私密
        if (ralreTro.isPublic()) {
            binding.levelText.setText("公开");
        } else {
            binding.levelText.setText("私密");
        }

        // Only the info area opens the detail screen. The lambda captures this row's RalreTro, so
        // it is set again on every bind.
        binding.infoLayout.setOnClickListener(view -> openDetail(ralreTro, view));
        binding.arrowIcon.setOnClickListener(view -> {

        });
    }

    /**
     * Protected, so only subclasses or classes in this package can create it. It starts with no
     * data list.
     */
    protected MineRalreTroAdapter() {
        super(0, null);
    }
}
