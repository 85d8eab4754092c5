/*
 * Inflates a long-press popup rooted in a ShapeLinearLayout and returns it as a ViewBinding. bind
 * looks up four ShapeTextViews in a fixed order and, once all are found, builds the binding around
 * the root; otherwise it throws with the first missing ID.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draveno.basic.widgets.ShapeLinearLayout;
import com.draveno.basic.widgets.ShapeTextView;
import com.ralretro.fenshen.R;

public final class PopDiscoverLongClickBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * Keeps only the root; the four ShapeTextView arguments are required non-null but not stored.
   */
  public PopDiscoverLongClickBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView copyText, @NonNull ShapeTextView delText,
      @NonNull ShapeTextView favoriteText, @NonNull ShapeTextView shareText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDiscoverLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDiscoverLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only, so the returned view has no parent yet.
    View root = inflater.inflate(R.layout.pop_discover_long_click, parent, false);
    // Adding to the parent needs a non-null parent; a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDiscoverLongClickBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A missing view breaks out here, with id set to that view's ID for the error path below.
    missingId: {
      id = R.id.action_image;
      ShapeTextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.del_text;
      ShapeTextView delText = rootView.findViewById(id);
      if (delText == null) {
        break missingId;
      }

      id = R.id.refresh_icon;
      ShapeTextView favoriteText = rootView.findViewById(id);
      if (favoriteText == null) {
        break missingId;
      }

      id = R.id.share_text;
      ShapeTextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      // The cast requires a ShapeLinearLayout root and throws ClassCastException for other types.
      return new PopDiscoverLongClickBinding((ShapeLinearLayout) rootView, copyText, delText,
          favoriteText, shareText);
    }
    // For example, if both del_text and share_text are absent, del_text is named, since it is
    // searched first and the block ends there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
