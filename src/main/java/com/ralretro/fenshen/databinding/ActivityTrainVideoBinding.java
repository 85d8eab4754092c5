/*
 * Inflates activity_train_video and verifies eight required child views before creating the
 * binding: four ImageViews, two ShapeableImageViews, a ConstraintLayout Group and a RecyclerView.
 * Control runs from inflate to bind to the constructor. bind assigns id before each findViewById,
 * so the final throw can name the first lookup that came back null. The binding keeps only the
 * root, cast to ShapeConstrainLayout, and exposes it through getRoot.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralretro.fenshen.R;
import com.draveno.basic.widgets.ShapeConstrainLayout;

public final class ActivityTrainVideoBinding implements ViewBinding {
    @NonNull
    public final ShapeConstrainLayout root;

    public ActivityTrainVideoBinding(@NonNull ShapeConstrainLayout rootView,
            @NonNull ImageView addImage,
            @NonNull ImageView backImage,
            @NonNull ImageView playImage,
            @NonNull ShapeableImageView avatar,
            @NonNull ShapeableImageView coverImage,
            @NonNull Group controlsGroup,
            @NonNull RecyclerView recyclerView,
            @NonNull ImageView moreImage) {
        this.root = rootView;
    }

    @NonNull
    public static ActivityTrainVideoBinding bind(@NonNull View rootView) {
        // Lookups run from R.id.add to R.id.third_layout, and id holds whichever one is being
        // tried. For example, with add, logo_image and divider_image present but avatar_image_700
        // absent, the exception names avatar_image_700.
        int id = R.id.add;
        ImageView addImage = rootView.findViewById(R.id.add);
        if (addImage != null) {
            id = R.id.logo_image;
            ImageView backImage = rootView.findViewById(R.id.logo_image);
            if (backImage != null) {
                id = R.id.divider_image;
                // findViewById returns its generic type by inference, so the view under
                // divider_image must be an ImageView or the assignment throws ClassCastException.
                ImageView playImage = rootView.findViewById(R.id.divider_image);
                if (playImage != null) {
                    id = R.id.avatar_image_700;
                    ShapeableImageView avatar = rootView.findViewById(R.id.avatar_image_700);
                    if (avatar != null) {
                        id = R.id.decor_image;
                        ShapeableImageView coverImage = rootView.findViewById(R.id.decor_image);
                        if (coverImage != null) {
                            id = R.id.success_group;
                            // The view under success_group must be a ConstraintLayout Group, for
                            // the same cast reason.
                            Group controlsGroup = rootView.findViewById(R.id.success_group);
                            if (controlsGroup != null) {
                                id = R.id.live_recycler_view;
                                RecyclerView recyclerView = rootView.findViewById(R.id.live_recycler_view);
                                if (recyclerView != null) {
                                    id = R.id.third_layout;
                                    // The view under third_layout must likewise be an ImageView
                                    // for this assignment to succeed.
                                    ImageView moreImage = rootView.findViewById(R.id.third_layout);
                                    if (moreImage != null) {
                                        // Only this path creates a binding, and on it all eight
                                        // locals are non-null. The root cast throws
                                        // ClassCastException if the layout root is not a
                                        // ShapeConstrainLayout.
                                        return new ActivityTrainVideoBinding((ShapeConstrainLayout) rootView, addImage, backImage, playImage, avatar, coverImage, controlsGroup, recyclerView, moreImage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any of the eight lookups returns null. id is then the first missing
        // view's id, and getResourceName turns it into a readable name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static ActivityTrainVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ShapeConstrainLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityTrainVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind casts.
        // addView attaches it afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_train_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
