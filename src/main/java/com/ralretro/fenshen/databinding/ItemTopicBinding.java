/*
 * Binds the item_topic layout, checking that eleven child views exist under a ShapeConstrainLayout
 * root before it builds the binding. Both inflate overloads inflate detached, attach by hand if
 * asked, and pass the root to bind. bind walks the IDs in a fixed order and aborts at the first
 * missing one, naming it in a NullPointerException. The finished binding exposes the root through
 * getRoot.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeConstrainLayout;
import com.draveno.basic.widgets.ShapeLinearLayout;
import com.draveno.basic.widgets.ShapeTextView;

import com.ralretro.fenshen.R;
import pl.droidsonroids.gif.GifImageView;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  public final ShapeConstrainLayout rootView;

  /**
   * The parameter order matches the order of the lookups in bind, which passes the views
   * positionally.
   */
  public ItemTopicBinding(@NonNull ShapeConstrainLayout rootView, @NonNull ShapeTextView badge,
      @NonNull FontTextView subtitle, @NonNull ImageView icon, @NonNull ShapeLinearLayout contain,
      @NonNull ShapeableImageView avatar, @NonNull FontTextView time, @NonNull ImageView image,
      @NonNull ShapeTextView label, @NonNull ShapeTextView action, @NonNull GifImageView gifImage,
      @NonNull FontTextView extra) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false stops the inflater from returning parent, so bind always receives this
    // layout's own root.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Example: if status_tag is missing, the seven lookups before it have run and id is
    // R.id.status_tag when the block breaks. The later version_tag, status_text and footer_text
    // checks are skipped.
    missingId: {
      id = R.id.cancel_button;
      ShapeTextView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.content_text;
      FontTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.edit_name_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info_layout_672;
      ShapeLinearLayout contain = rootView.findViewById(id);
      if (contain == null) {
        break missingId;
      }

      id = R.id.avatar_image_700;
      ShapeableImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // Found under name_text_889, the same ID name that supplies time in the search and
      // train-record bindings.
      id = R.id.name_text_889;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.more_image_974;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.status_tag;
      ShapeTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.version_tag;
      ShapeTextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.status_text;
      // A view under status_text that is not a GifImageView fails here with ClassCastException
      // rather than with the missing-view exception.
      GifImageView gifImage = rootView.findViewById(id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.footer_text;
      FontTextView extra = rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      return new ItemTopicBinding((ShapeConstrainLayout) rootView, badge, subtitle, icon, contain,
          avatar, time, image, label, action, gifImage, extra);
    }
    // id is whichever of the eleven IDs was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
