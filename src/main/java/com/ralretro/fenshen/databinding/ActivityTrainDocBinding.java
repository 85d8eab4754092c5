package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draveno.basic.widgets.ShapeConstrainLayout;

/**
 * Binds one inflated layout; bind succeeds only when all four child views exist, and getRoot is
 * the only accessor.
 */
public final class ActivityTrainDocBinding implements ViewBinding {
    @NonNull
    public final ShapeConstrainLayout root;

    public ActivityTrainDocBinding(@NonNull ShapeConstrainLayout rootView,
            @NonNull ImageView backImage,
            @NonNull ShapeableImageView avatar,
            @NonNull RecyclerView recyclerView,
            @NonNull EditText input) {
        this.root = rootView;
    }

    @NonNull
    public static ActivityTrainDocBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception names the first missing view.
        int id = 2131296401;
        ImageView backImage = rootView.findViewById(2131296401);
        if (backImage != null) {
            id = 2131296700;
            ShapeableImageView avatar = rootView.findViewById(2131296700);
            if (avatar != null) {
                id = 2131297058;
                RecyclerView recyclerView = rootView.findViewById(2131297058);
                if (recyclerView != null) {
                    id = 2131297255;
                    EditText input = rootView.findViewById(2131297255);
                    if (input != null) {
                        // Throws ClassCastException if the bound root is not a
                        // ShapeConstrainLayout.
                        return new ActivityTrainDocBinding((ShapeConstrainLayout) rootView, backImage, avatar, recyclerView, input);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static ActivityTrainDocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ShapeConstrainLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityTrainDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent yields layout params for the root; false defers attaching to the addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(2131492935, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
