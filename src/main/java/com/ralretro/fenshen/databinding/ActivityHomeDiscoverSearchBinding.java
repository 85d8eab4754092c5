/*
 * Holds direct references to the views of the activity_home_discover_search layout. inflate builds
 * that layout without attaching it, optionally adds it to a parent, and then calls bind. bind
 * looks up ten views in a fixed order and returns a binding only if every lookup finds one.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralretro.fenshen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draveno.basic.widgets.ShapeEditText;
import com.draveno.basic.widgets.ShapeLinearLayout;

/**
 * 描述: 首页发现搜索 Activity 的视图绑定类
 */
public final class ActivityHomeDiscoverSearchBinding implements ViewBinding {
    /**
     * Bound from R.id.logo_image.
     */
    @NonNull
    public final ImageView backIcon;

    /**
     * Bound from R.id.cross_icon.
     */
    @NonNull
    public final ImageView crossIcon;

    /**
     * Bound from R.id.refresh_layout, the same ID that refreshLayout reads.
     */
    @NonNull
    public final SmartRefreshLayout livePullToRefresh;

    @NonNull
    public final RecyclerView liveRecyclerView;

    /**
     * Bound from R.id.search_input, a different ID from R.id.search_et, which searchEt uses.
     */
    @NonNull
    public final ShapeEditText searchInput;

    /**
     * 根布局视图
     */
    @NonNull
    public final ShapeLinearLayout rootView;
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView mQuery;
  /**
   * Read from R.id.refresh_layout, like livePullToRefresh. Both lookups search the same root for
   * the same ID, so the two fields hold the same view.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resultList;
  @NonNull
  public final com.draveno.basic.widgets.ShapeEditText searchEt;

    /**
     * Parameters are stored under their own names. Several share a type, so the argument order in
     * bind must match this order.
     */
    public ActivityHomeDiscoverSearchBinding(
            @NonNull ShapeLinearLayout rootView, @NonNull ImageView backIcon,
            @NonNull ImageView crossIcon, @NonNull SmartRefreshLayout livePullToRefresh,
            @NonNull RecyclerView liveRecyclerView, @NonNull ShapeEditText searchInput
    , @NonNull android.widget.ImageView back, @NonNull com.draveno.basic.widgets.FontTextView mQuery, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView resultList, @NonNull com.draveno.basic.widgets.ShapeEditText searchEt) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.crossIcon = crossIcon;
        this.livePullToRefresh = livePullToRefresh;
        this.liveRecyclerView = liveRecyclerView;
        this.searchInput = searchInput;
    this.back = back;
    this.mQuery = mQuery;
    this.refreshLayout = refreshLayout;
    this.resultList = resultList;
    this.searchEt = searchEt;
    }

    /**
     * Returns the view given to bind, typed as ShapeLinearLayout.
     */
    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeDiscoverSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeDiscoverSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // The inflater never attaches the view. The parent, if present, only supplies
        // LayoutParams; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_home_discover_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must hold every required ID and must itself be a ShapeLinearLayout, because it is
     * cast before construction.
     */
    @NonNull
    public static ActivityHomeDiscoverSearchBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, skipping the return and reaching the throw.
        missingId: {
            id = R.id.logo_image;
            ImageView backIcon = rootView.findViewById(id);
            if (backIcon == null) break missingId;

            id = R.id.cross_icon;
            ImageView crossIcon = rootView.findViewById(id);
            if (crossIcon == null) break missingId;

            // findViewById returns the first view in the subtree with this ID, which is also what
            // the later R.id.refresh_layout lookup returns.
            id = R.id.refresh_layout;
            SmartRefreshLayout livePullToRefresh = rootView.findViewById(id);
            if (livePullToRefresh == null) break missingId;

            id = R.id.live_recycler_view;
            RecyclerView liveRecyclerView = rootView.findViewById(id);
            if (liveRecyclerView == null) break missingId;

            id = R.id.search_input;
            ShapeEditText searchInput = rootView.findViewById(id);
            if (searchInput == null) break missingId;

      id = R.id.back;
      android.widget.ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.m_query;
      com.draveno.basic.widgets.FontTextView mQuery = rootView.findViewById(id);
      if (mQuery == null) {
        break missingId;
      }

      // The lookup for R.id.refresh_layout repeats here. It already succeeded above, so on the
      // same tree it finds the same view.
      id = R.id.refresh_layout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.result_list;
      androidx.recyclerview.widget.RecyclerView resultList = rootView.findViewById(id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.search_et;
      com.draveno.basic.widgets.ShapeEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }
            // Reached only when all ten lookups return non-null views.
            return new ActivityHomeDiscoverSearchBinding(
                    (ShapeLinearLayout) rootView, backIcon, crossIcon,
                    livePullToRefresh, liveRecyclerView, searchInput, back, mQuery, refreshLayout, resultList, searchEt);
        }
        // Names the ID left from the failed step, for example as package:id/result_list if only
        // that view were missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
