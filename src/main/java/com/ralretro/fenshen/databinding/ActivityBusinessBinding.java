/*
 * Gives typed, final references to the four image views of the activity_business layout and to its
 * top view. inflate creates the tree and passes its root to bind, which looks each view up by id
 * and only builds the binding when all four are found. getRoot returns the top view.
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

import com.draveno.basic.widgets.ShapeLinearLayout;

/**
 * ViewBinding for the business activity layout.
 */
public final class ActivityBusinessBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout root;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final android.widget.ImageView qrcode;

  /**
   * Arguments are stored without checks and matched by position. Since four of them are
   * ImageViews, swapping two still compiles, so keep the order bind uses.
   */
  public ActivityBusinessBinding(@NonNull ShapeLinearLayout root, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull android.widget.ImageView back, @NonNull android.widget.ImageView qrcode) {
    this.root = root;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.back = back;
    this.qrcode = qrcode;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the inflated view, while a non-null parent
    // still sets its layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.logo_image;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image_027;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.back;
      android.widget.ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // qrcode is the last lookup, so reaching the return means all four ids resolved.
      id = R.id.qrcode;
      android.widget.ImageView qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }
      // The top view must be a ShapeLinearLayout or this cast throws ClassCastException.
      return new ActivityBusinessBinding((ShapeLinearLayout) rootView, firstImage, secondImage, back, qrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
