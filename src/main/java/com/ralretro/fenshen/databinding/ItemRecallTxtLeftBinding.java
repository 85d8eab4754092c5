/*
 * Binds the item_recall_txt_left layout, which needs a child with ID content under a
 * ShapeConstrainLayout root. It can inflate its own copy, or bind a view that already sits in a
 * larger hierarchy, as ItemRecallMessageBinding does for its left child.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeConstrainLayout;

public final class ItemRecallTxtLeftBinding implements ViewBinding {
  @NonNull
  public final ShapeConstrainLayout rootView;

  @NonNull
  public final FontTextView content;

  /**
   * Same object as rootView, because bind passes the root in both places.
   */
  @NonNull
  public final ShapeConstrainLayout container;

  public ItemRecallTxtLeftBinding(@NonNull ShapeConstrainLayout rootView,
      @NonNull FontTextView content, @NonNull ShapeConstrainLayout container) {
    this.rootView = rootView;
    this.content = content;
    this.container = container;
  }

  @Override
  @NonNull
  public ShapeConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecallTxtLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecallTxtLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recall_txt_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecallTxtLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      FontTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root doubles as the container, so this step needs no lookup and can fail only through
      // the cast.
      ShapeConstrainLayout container = (ShapeConstrainLayout) rootView;

      return new ItemRecallTxtLeftBinding((ShapeConstrainLayout) rootView, content, container);
    }
    // id can only hold R.id.content here, since that is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
