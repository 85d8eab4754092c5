/*
 * Binds the layout_chat_loading_small layout: a LinearLayout root that must hold an
 * AVLoadingIndicatorView with ID loading. Inflation and binding follow the same inflate-then-bind
 * path as the item bindings, with a single required child.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class LayoutChatLoadingSmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutChatLoadingSmallBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView loading) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatLoadingSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatLoadingSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout itself; a given parent only
    // supplies layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.layout_chat_loading_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatLoadingSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.loading;
      AVLoadingIndicatorView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutChatLoadingSmallBinding((LinearLayout) rootView, loading);
    }
    // Only R.id.loading can reach this line, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
