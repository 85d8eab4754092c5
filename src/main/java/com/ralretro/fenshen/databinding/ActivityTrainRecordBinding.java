package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draveno.basic.widgets.ShapeConstrainLayout;
import com.draveno.basic.widgets.ShapeTextView;

/**
 * Binds a layout whose five child views are all required; only the root is exposed.
 */
public final class ActivityTrainRecordBinding implements ViewBinding {
    @NonNull
    public final ShapeConstrainLayout root;

    public ActivityTrainRecordBinding(@NonNull ShapeConstrainLayout rootView,
            @NonNull ImageView backImage,
            @NonNull ImageView actionImage,
            @NonNull ShapeableImageView avatar,
            @NonNull ShapeTextView submitText,
            @NonNull ImageView recordIcon) {
        this.root = rootView;
    }

    @NonNull
    public static ActivityTrainRecordBinding bind(@NonNull View rootView) {
        // Lookups run in ascending id order and id is set before each one; with both 2131296440
        // and 2131297060 missing, the message names 2131296440.
        int id = 2131296401;
        ImageView backImage = rootView.findViewById(2131296401);
        if (backImage != null) {
            id = 2131296440;
            ImageView actionImage = rootView.findViewById(2131296440);
            if (actionImage != null) {
                id = 2131296700;
                ShapeableImageView avatar = rootView.findViewById(2131296700);
                if (avatar != null) {
                    id = 2131297033;
                    ShapeTextView submitText = rootView.findViewById(2131297033);
                    if (submitText != null) {
                        id = 2131297060;
                        ImageView recordIcon = rootView.findViewById(2131297060);
                        if (recordIcon != null) {
                            // The root must be a ShapeConstrainLayout or the cast throws
                            // ClassCastException.
                            return new ActivityTrainRecordBinding((ShapeConstrainLayout) rootView, backImage, actionImage, avatar, submitText, recordIcon);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static ActivityTrainRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no LayoutParams from the root's layout
        // attributes.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ShapeConstrainLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityTrainRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done here, not by the inflater; true with a null parent fails at addView.
        View root = inflater.inflate(2131492936, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
