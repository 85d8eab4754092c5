/*
 * Inflates activity_train_record and requires five child views: logo_image, action_image,
 * avatar_image_700, submit_text and record_icon. inflate hands the new root to bind. bind builds
 * the binding only once every lookup returns non-null; otherwise it throws NullPointerException
 * carrying the resource name of the first missing id. Only the root, cast to ShapeConstrainLayout,
 * is stored, and getRoot returns it.
 */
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
import com.ralretro.fenshen.R;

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
        // Lookups run in ascending id order and id is set before each one; with both
        // R.id.action_image and R.id.record_icon missing, the message names R.id.action_image.
        int id = R.id.logo_image;
        ImageView backImage = rootView.findViewById(R.id.logo_image);
        if (backImage != null) {
            id = R.id.action_image;
            ImageView actionImage = rootView.findViewById(R.id.action_image);
            if (actionImage != null) {
                id = R.id.avatar_image_700;
                ShapeableImageView avatar = rootView.findViewById(R.id.avatar_image_700);
                if (avatar != null) {
                    id = R.id.submit_text;
                    ShapeTextView submitText = rootView.findViewById(R.id.submit_text);
                    if (submitText != null) {
                        id = R.id.record_icon;
                        ImageView recordIcon = rootView.findViewById(R.id.record_icon);
                        if (recordIcon != null) {
                            // The constructor is reached only from this innermost branch, so all
                            // five looked-up views are non-null here. The cast throws
                            // ClassCastException if the root is any other type.
                            return new ActivityTrainRecordBinding((ShapeConstrainLayout) rootView, backImage, actionImage, avatar, submitText, recordIcon);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package-qualified resource name, so the
        // message points at the layout entry to check rather than a bare number.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static ActivityTrainRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, which gives a detached root with no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ShapeConstrainLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityTrainRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root itself and not parent.
        // Attaching, when asked for, happens afterwards through addView.
        View root = inflater.inflate(R.layout.activity_train_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
