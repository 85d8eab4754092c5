/*
 * Holds direct references to the views of the activity_home layout. inflate builds the layout and
 * calls bind. bind looks up four IDs in order and returns a binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ralretro.fenshen.R;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * 描述: 首页 Activity 的 ViewBinding 视图绑定类
 */
public final class ActivityHomeBinding implements ViewBinding {
    /**
     * 根视图容器 (线性布局)
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from R.id.action_button, not from an ID spelled like the field.
     */
    @NonNull
    public final GifImageView splashGif;

    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;
  /**
   * Bound from R.id.create_btn.
   */
  @NonNull
  public final android.widget.ImageView createBtn;

    /**
     * Stores each view under the parameter of the same name.
     */
    public ActivityHomeBinding(
            @NonNull LinearLayout rootView, @NonNull GifImageView splashGif,
            @NonNull CommonTabLayout tabLayout, @NonNull ViewPager2 viewPager
    , @NonNull android.widget.ImageView createBtn) {
        this.rootView = rootView;
        this.splashGif = splashGif;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    this.createBtn = createBtn;
    }

    /**
     * Returns the view given to bind, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // The inflater never attaches the view; the parent, when given, only shapes the root's
        // LayoutParams, and attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must contain all four IDs and must be a LinearLayout, because it is cast at
     * construction.
     */
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run in this order, and the first null breaks to the throw.
            id = R.id.action_button;
            GifImageView splashGif = rootView.findViewById(id);
            if (splashGif == null) break missingId;

            id = R.id.tab_layout;
            CommonTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) break missingId;

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) break missingId;

      id = R.id.create_btn;
      android.widget.ImageView createBtn = rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }
            // Reached only after all four lookups succeed.
            return new ActivityHomeBinding((LinearLayout) rootView, splashGif, tabLayout, viewPager, createBtn);
        }
        // Uses the ID from the failed step to name the missing view, for example a name of the
        // form package:id/tab_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
