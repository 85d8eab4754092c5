/*
 * Inflates a popup top bar rooted in a ShapeLinearLayout and exposes it as a ViewBinding. bind
 * requires two ImageViews under the root and throws, naming the first missing ID, if either is
 * absent.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draveno.basic.widgets.ShapeLinearLayout;
import com.ralretro.fenshen.R;

public final class PopChatTopBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * Only the root is stored; back and more are checked by bind and then dropped.
   */
  public PopChatTopBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView more) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, but attaching waits for the next step.
    View root = inflater.inflate(R.layout.pop_chat_top, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If back is missing, its ID is reported and the second lookup never runs.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.shape_layout;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      // Both children were found; the root must be a ShapeLinearLayout for the cast.
      return new PopChatTopBinding((ShapeLinearLayout) rootView, back, more);
    }
    // Resolves the last searched int ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
