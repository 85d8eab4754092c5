/*
 * Binds the item_msg_change layout, whose root is a ShapeLinearLayout. bind requires views with
 * the ids icon_image and content to exist before it builds the binding, and throws a
 * NullPointerException naming the first missing one. The binding exposes only the root, through
 * rootView and getRoot.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeLinearLayout;

public final class ItemMsgChangeBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  public ItemMsgChangeBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull FontTextView contentText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_msg_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgChangeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.content;
      FontTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated top element is not a ShapeLinearLayout.
      return new ItemMsgChangeBinding((ShapeLinearLayout) rootView, iconImage, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
