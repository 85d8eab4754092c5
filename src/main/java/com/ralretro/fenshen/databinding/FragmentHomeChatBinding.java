/*
 * Inflates fragment_home_chat and binds a FontTextView and a RecyclerViewSmar that sit under a
 * ShapeLinearLayout root. Both child views are required. bind throws NullPointerException naming
 * the first one missing; otherwise the constructor stores both views together with the root in
 * public final fields.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;
import com.ralretro.fenshen.widgets.view.RecyclerViewSmar;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeLinearLayout;

public final class FragmentHomeChatBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout root;
    @NonNull
    public final FontTextView title;
    @NonNull
    public final RecyclerViewSmar recyclerView;

    public FragmentHomeChatBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull FontTextView title,
            @NonNull RecyclerViewSmar recyclerView) {
        this.root = rootView;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentHomeChatBinding bind(@NonNull View rootView) {
        // The title field holds whatever view carries R.id.current_balance. That view must be a
        // FontTextView, or the implicit cast on assignment throws ClassCastException.
        int id = R.id.current_balance;
        FontTextView title = rootView.findViewById(R.id.current_balance);
        if (title != null) {
            id = R.id.live_recycler_view;
            // The view under live_recycler_view must be a RecyclerViewSmar for this assignment to
            // succeed. If it is absent, id already names it for the exception.
            RecyclerViewSmar recyclerView = rootView.findViewById(R.id.live_recycler_view);
            if (recyclerView != null) {
                // The root cast requires the layout root to be a ShapeLinearLayout.
                return new FragmentHomeChatBinding((ShapeLinearLayout) rootView, title, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static FragmentHomeChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHomeChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root for bind. addView attaches it
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
