/*
 * Binds the item_train_record layout, which requires four children under a ShapeConstrainLayout
 * root: two FontTextViews, an ImageView and a ShapeTextView. bind checks them in the order
 * name_text, name_text_889, tag_icon, train_info and throws a NullPointerException naming the
 * first missing one. Otherwise it builds the binding from the root and the four views.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeConstrainLayout;
import com.draveno.basic.widgets.ShapeTextView;
import com.ralretro.fenshen.R;

public final class ItemTrainRecordBinding implements ViewBinding {
  @NonNull
  public final ShapeConstrainLayout rootView;

  public ItemTrainRecordBinding(@NonNull ShapeConstrainLayout rootView,
      @NonNull FontTextView activity, @NonNull FontTextView time, @NonNull ImageView tagIcon,
      @NonNull ShapeTextView trainInfo) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_train_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The view kept as activity comes from name_text. Because this is the first lookup, its
      // absence is reported even when every other child is missing too.
      id = R.id.name_text;
      FontTextView activity = rootView.findViewById(id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.name_text_889;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tag_icon;
      ImageView tagIcon = rootView.findViewById(id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.train_info;
      ShapeTextView trainInfo = rootView.findViewById(id);
      if (trainInfo == null) {
        break missingId;
      }

      // Passes the views in the constructor's parameter order: activity, time, tagIcon, trainInfo.
      return new ItemTrainRecordBinding((ShapeConstrainLayout) rootView, activity, time, tagIcon,
          trainInfo);
    }
    // Example: if tag_icon and train_info are both absent, id is R.id.tag_icon, because the block
    // breaks at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
