/*
 * Binds the item_avatar_choose layout and exposes only its ConstraintLayout root. bind requires
 * two child views, an ImageView with id avatar and a ShapeableImageView with id image, and throws
 * if either is absent, but the constructor keeps neither, so callers reach the children through
 * the root.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralretro.fenshen.R;

public final class ItemAvatarChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemAvatarChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconRight,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_avatar_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run avatar first, then image, so when both are missing the message names avatar.
    missingId: {
      ImageView iconRight = rootView.findViewById(R.id.avatar);
      if (iconRight == null) {
        id = R.id.avatar;
        break missingId;
      }
      ShapeableImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemAvatarChooseBinding((ConstraintLayout) rootView, iconRight, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
