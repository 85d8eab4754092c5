/*
 * Inflates or wraps the popup_read_protocol_tips layout, a LinearLayout root that must contain a
 * ShapeTextView with id protocol_tips. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and hand it to bind. bind throws a NullPointerException naming
 * the id if that child is absent.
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
import com.draveno.basic.widgets.ShapeTextView;

public final class PopupReadProtocolTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PopupReadProtocolTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView protocolTips) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReadProtocolTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReadProtocolTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, which bind needs
    // as its root view.
    View root = inflater.inflate(R.layout.popup_read_protocol_tips, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReadProtocolTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.protocol_tips;
      ShapeTextView protocolTips = rootView.findViewById(R.id.protocol_tips);
      if (protocolTips == null) {
        break missingId;
      }

      // The child is only checked for presence and then given to the constructor, which stores
      // just the root; the root must be a LinearLayout or the cast throws.
      return new PopupReadProtocolTipsBinding((LinearLayout) rootView, protocolTips);
    }
    // The message carries the full resource name, ending in ":id/protocol_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
