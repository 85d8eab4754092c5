/*
 * Gives typed access to the setting layout, whose root is a ShapeLinearLayout. inflate builds the
 * tree from R.layout.activity_ralre_tro_setting and passes its root to bind. bind searches for
 * eleven required IDs in order and stops at the first absent one, which it reports by resource
 * name in a NullPointerException. When all are found, the constructor stores the views in public
 * final fields.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ralretro.fenshen.R;

import com.draveno.basic.widgets.ShapeLinearLayout;

public final class ActivityRalreTroSettingBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * Filled from R.id.logo_image, the same ID the detail layout uses for its arrowImage.
   */
  @NonNull
  public final ImageView arrowImage;

  /**
   * Filled from R.id.divider_image, so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final LinearLayout startLayout;
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView delete;
  @NonNull
  public final android.widget.ImageView intimacySwitch;
  @NonNull
  public final android.widget.ImageView trainSwitch;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView transfer;

  /**
   * The parameter order must match the argument list in bind exactly: several neighbouring
   * parameters are ImageViews, so a swap would still compile and wire the wrong view.
   */
  public ActivityRalreTroSettingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull LinearLayout infoLayout,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView moreImage,
      @NonNull LinearLayout startLayout, @NonNull android.widget.ImageView back, @NonNull com.draveno.basic.widgets.FontTextView delete, @NonNull android.widget.ImageView intimacySwitch, @NonNull android.widget.ImageView trainSwitch, @NonNull com.draveno.basic.widgets.FontTextView transfer) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.infoLayout = infoLayout;
    this.iv2 = iv2;
    this.moreImage = moreImage;
    this.startLayout = startLayout;
    this.back = back;
    this.delete = delete;
    this.intimacySwitch = intimacySwitch;
    this.trainSwitch = trainSwitch;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRalreTroSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRalreTroSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_ralre_tro_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRalreTroSettingBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.logo_image;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      // infoLayout is read from R.id.divider_image. A view of another class under that ID throws
      // ClassCastException here rather than taking the missing-ID path.
      id = R.id.divider_image;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      // iv2 and iv3 come from R.id.left_icon and R.id.right_icon, in that order.
      id = R.id.left_icon;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      // moreImage uses R.id.more_image_218, not the suffixed ID read by the detail layout.
      id = R.id.more_image_218;
      ImageView moreImage = rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      // The remaining lookups use IDs that match their variable names.
      id = R.id.back;
      android.widget.ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      com.draveno.basic.widgets.FontTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.intimacy_switch;
      android.widget.ImageView intimacySwitch = rootView.findViewById(id);
      if (intimacySwitch == null) {
        break missingId;
      }

      id = R.id.train_switch;
      android.widget.ImageView trainSwitch = rootView.findViewById(id);
      if (trainSwitch == null) {
        break missingId;
      }

      id = R.id.transfer;
      com.draveno.basic.widgets.FontTextView transfer = rootView.findViewById(id);
      if (transfer == null) {
        break missingId;
      }
      // Reached only when all eleven lookups succeed; the cast fails if the root is not a
      // ShapeLinearLayout.
      return new ActivityRalreTroSettingBinding((ShapeLinearLayout) rootView, arrowImage,
          infoLayout, iv2, iv3, moreImage, startLayout, back, delete, intimacySwitch, trainSwitch, transfer);
    }
    // Runs only after a break, with id left on the first missing view, and resolves it to its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
