/*
 * Shows the discover list of RalreTro items in item_home_discover rows, filling each row from the
 * item's fields in convert. A tap on the row's info area opens a chat, or opens login if no user
 * is logged in. A tap on the arrow icon goes to an outside ItemChildClickListener together with
 * the row's views. That listener is shared by all rows, and it may stay null, in which case arrow
 * taps do nothing.
 */
package com.ralretro.fenshen.discover.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralretro.fenshen.R;
import com.ralretro.fenshen.app.UserManage;
import com.ralretro.fenshen.bean.RalreTro;
import com.ralretro.fenshen.chat.ChatActivity;
import com.ralretro.fenshen.databinding.ItemHomeDiscoverBinding;
import com.ralretro.fenshen.login.LoginActivity;

import app.auth.TagHelper;
import common.basic.core.util.ImageLoader;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class HomeDiscoverAdapter extends BaseQuickAdapter<RalreTro, BaseViewHolder> {
    /**
     * One listener serves all rows; it is read at click time, so setting it later still affects
     * rows that are already bound.
     */
    public ItemChildClickListener listener;


    public HomeDiscoverAdapter(@Nullable List<RalreTro> data) {
        super(R.layout.item_home_discover, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RalreTro item) {
        // A binding is created from the recycled item view on each bind, so every view in the row
        // must exist in the layout.
        ItemHomeDiscoverBinding binding = ItemHomeDiscoverBinding.bind(baseViewHolder.itemView);
        ImageLoader.getInstance().loadImage(getContext(), item.getAvatar(), binding.avatarImage, R.mipmap.ic_default_app_loading);
        // The cost value is shown in the title view as plain digits, for example 5 becomes "5".
        binding.titleText.setText(item.getCostEnergy() + "");
        // The session count gets a Chinese suffix, so 12 is shown as "12人聊过".
        binding.tagText.setText(item.getSessionCount() + "人聊过");
        binding.timeText.setText(item.getBrief());

        // Only gender 1 gets the male icon; any other value, including 0, shows the female icon.
        if (item.getGender() == 1) {
            binding.coverIcon.setImageResource(R.mipmap.ic_man);
        } else {
            binding.coverIcon.setImageResource(R.mipmap.ic_woman);
        }
        // The dot image is shown only for verified items and is removed from the layout otherwise.
        if (item.isVerify()) {
            binding.dotImage.setVisibility(View.VISIBLE);
        } else {
            binding.dotImage.setVisibility(View.GONE);
        }

        TagHelper.setTagStyle(binding.actionText, item.getTag());

        binding.descText.setText(item.getNickname());

        // A zero or negative duration hides the footer; 15 is shown as "15“".
        if (item.getSoundDuration() > 0) {
            binding.footerText.setVisibility(View.VISIBLE);
            binding.footerText.setText((item.getSoundDuration() + "“"));
        } else {
            binding.footerText.setVisibility(View.GONE);
        }
        // Both listeners are set again on each bind, so a recycled row acts on its current item.
        binding.infoLayout.setOnClickListener(v -> onChatClick(item, v));
        binding.arrowIcon.setOnClickListener(v -> onChildClick(item, binding, v));
    }

    public void setListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    private void onChatClick(RalreTro item, View v) {
        if (UserManage.isLoggedIn()) {
            // The item's id and the item itself go to the chat screen.
            ChatActivity.Companion.start(getContext(), item.getId(), item);
        } else {
            // The adapter's context must be a ComponentActivity, otherwise this cast throws
            // ClassCastException.
            LoginActivity.Companion.start((ComponentActivity) getContext());
        }
    }

    private void onChildClick(RalreTro item, ItemHomeDiscoverBinding binding, View v) {
        if (listener != null) {
            // The position is looked up at click time, so it matches the item's current place in
            // the data.
            listener.onItemChildClick(item.getId(), getItemPosition(item), binding.arrowIcon, binding.gifImage);
        }
    }


    /**
     * The callback receives the item id, its position, the arrow icon and the row's GIF view.
     */
    public interface ItemChildClickListener {

        void onItemChildClick(int id, int pos, ImageView image, GifImageView avatarImage);
    }

}
