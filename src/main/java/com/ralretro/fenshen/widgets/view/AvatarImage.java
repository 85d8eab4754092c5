/*
 * An image view that loads an avatar, sending real avatar URLs through ChatImageLoader and
 * everything else through ImageLoader with the default avatar drawable.
 */
package com.ralretro.fenshen.widgets.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralretro.fenshen.R;

import app.auth.ChatImageLoader;
import common.basic.core.util.ImageLoader;

public class AvatarImage extends AppCompatImageView {
    public AvatarImage(@NonNull Context context) {
        super(context);
    }

    public void loadAvatar(String avatar) {
        // Null, empty, or any string containing "ic_avatar" takes the else branch, which passes
        // R.drawable.ic_default_avatar to ImageLoader.
        if (avatar != null && !avatar.isEmpty() && !avatar.contains("ic_avatar")) {
            ChatImageLoader.loadImage(getContext(), this, avatar);
        } else {
            ImageLoader.getInstance().loadImage(getContext(), avatar, this, R.drawable.ic_default_avatar);
        }
    }

    public AvatarImage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarImage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
