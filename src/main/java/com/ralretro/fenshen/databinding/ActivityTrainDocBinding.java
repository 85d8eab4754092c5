/*
 * Inflates the activity_train_doc layout and checks that it holds four required child views,
 * throwing if any of them is absent. The inflate overloads build the view tree and pass its root
 * to bind. bind looks the views up one by one in a nested chain and calls the constructor only
 * when all are found, so any binding that is returned means every required view exists. The root,
 * cast to ShapeConstrainLayout, is the only state kept, and getRoot returns it.
 */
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
import com.ralretro.fenshen.R;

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
        // id is set before each lookup, so when the chain falls through to the throw it holds the
        // id of the first null result. For example, if logo_image is found but avatar_image_700 is
        // not, id is still R.id.avatar_image_700 at the throw.
        int id = R.id.logo_image;
        ImageView backImage = rootView.findViewById(R.id.logo_image);
        if (backImage != null) {
            id = R.id.avatar_image_700;
            ShapeableImageView avatar = rootView.findViewById(R.id.avatar_image_700);
            if (avatar != null) {
                id = R.id.live_recycler_view;
                RecyclerView recyclerView = rootView.findViewById(R.id.live_recycler_view);
                if (recyclerView != null) {
                    id = R.id.input;
                    EditText input = rootView.findViewById(R.id.input);
                    if (input != null) {
                        // The cast throws ClassCastException if the view given to bind is not a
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
        // Passing a null parent leaves the root detached, and the root gets no layout params from
        // any parent.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ShapeConstrainLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityTrainDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the layout's own root, which bind needs to cast. When
        // attachToParent is true, the root is then added to parent by hand.
        View root = inflater.inflate(R.layout.activity_train_doc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
