/*
 * Inflates fragment_home_discover and gathers ten child views under a ShapeLinearLayout root. bind
 * walks seven required lookups, from title_633 through container, and throws NullPointerException
 * with the resource name of the first that is null. After those, filter, m_banner and search_l are
 * looked up without any check. The root and nine of the views are held in public final fields;
 * getRoot returns the root, and the inflate overloads route every new tree through bind.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralretro.fenshen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeLinearLayout;
import com.draveno.basic.widgets.ShapeTextView;
import com.youth.banner.Banner;

public final class FragmentHomeDiscoverBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout root;
    @NonNull
    public final FontTextView title;
    @NonNull
    public final Banner banner;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShapeTextView actionText;
    @NonNull
    public final RelativeLayout container;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView filter;
  @NonNull
  public final com.youth.banner.Banner mBanner;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView searchL;

    /**
     * Parameters arrive in bind's lookup order. Several share a type (FontTextView twice after
     * container, Banner twice), so a swapped argument would still compile but bind the wrong view.
     */
    public FragmentHomeDiscoverBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull FontTextView title,
            @NonNull Banner banner,
            @NonNull TextView hintText,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull ShapeTextView actionText,
            @NonNull RelativeLayout container, @NonNull com.draveno.basic.widgets.FontTextView filter, @NonNull com.youth.banner.Banner mBanner, @NonNull com.draveno.basic.widgets.FontTextView searchL) {
        this.root = rootView;
        this.title = title;
        this.banner = banner;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.actionText = actionText;
        this.container = container;
    this.filter = filter;
    this.mBanner = mBanner;
    this.searchL = searchL;
    }

    @NonNull
    public static FragmentHomeDiscoverBinding bind(@NonNull View rootView) {
        // Lookups follow ascending ids with id set first; if R.id.banner and R.id.container are both
        // absent, only R.id.banner is named.
        int id = R.id.title_633;
        FontTextView title = rootView.findViewById(R.id.title_633);
        if (title != null) {
            id = R.id.banner;
            Banner banner = rootView.findViewById(R.id.banner);
            if (banner != null) {
                id = R.id.cross_icon;
                // The view under cross_icon must be a TextView or subclass; the implicit cast on
                // assignment throws ClassCastException otherwise.
                TextView hintText = rootView.findViewById(R.id.cross_icon);
                if (hintText != null) {
                    id = R.id.refresh_layout;
                    // refresh_layout must resolve to a SmartRefreshLayout for this assignment.
                    SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
                    if (refreshLayout != null) {
                        id = R.id.live_recycler_view;
                        RecyclerView recyclerView = rootView.findViewById(R.id.live_recycler_view);
                        if (recyclerView != null) {
                            id = R.id.search_input;
                            // actionText is the ShapeTextView found under R.id.search_input.
                            ShapeTextView actionText = rootView.findViewById(R.id.search_input);
                            if (actionText != null) {
                                id = R.id.container;
                                RelativeLayout container = rootView.findViewById(R.id.container);
                                if (container != null) {
      // These three lookups run only after container was found, and no null check follows them.
      // The binding is therefore built even when filter, m_banner or search_l is absent from the
      // layout, and nothing below can reach the throw.
      id = R.id.filter;
      com.draveno.basic.widgets.FontTextView filter = rootView.findViewById(id);

      id = R.id.m_banner;
      com.youth.banner.Banner mBanner = rootView.findViewById(id);

      id = R.id.search_l;
      com.draveno.basic.widgets.FontTextView searchL = rootView.findViewById(id);
                                    // The argument order must match the constructor exactly. The
                                    // root cast throws ClassCastException if the root is not a
                                    // ShapeLinearLayout.
                                    return new FragmentHomeDiscoverBinding((ShapeLinearLayout) rootView, title, banner, hintText, refreshLayout, recyclerView, actionText, container, filter, mBanner, searchL);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from the seven checked lookups. For example, with title_633, banner and
        // cross_icon present but refresh_layout absent, id is R.id.refresh_layout and the message
        // names it.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static FragmentHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root for bind to cast, while
        // parent still supplies layout params when given.
        View root = inflater.inflate(R.layout.fragment_home_discover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
