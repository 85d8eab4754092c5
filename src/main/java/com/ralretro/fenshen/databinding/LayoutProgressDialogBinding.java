/*
 * Inflates the progress dialog layout, whose root is a ShapeRelativeLayout, and exposes that root
 * as a ViewBinding. The inflate overloads hand the new view to bind, which requires four children,
 * including a NumberProgressBar and two FontTextViews, to be present before it returns a binding.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralretro.fenshen.R;
import androidx.viewbinding.ViewBinding;

import com.azhon.appupdate.view.NumberProgressBar;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeRelativeLayout;

public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  /**
   * Keeps just the root; the cancel, count, progressBar and title arguments are checked by bind
   * but not stored here.
   */
  public LayoutProgressDialogBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView cancel, @NonNull FontTextView count,
      @NonNull NumberProgressBar progressBar, @NonNull FontTextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the returned root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false and attachment happens
    // below.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order decides which ID is reported: if both count and title are absent, count is
    // named because it is checked first.
    missingId: {
      id = R.id.more_image;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.count;
      FontTextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      NumberProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ShapeRelativeLayout; another root type raises
      // ClassCastException instead of the missing-view error.
      return new LayoutProgressDialogBinding((ShapeRelativeLayout) rootView, cancel, count,
          progressBar, title);
    }
    // id holds the last ID that was searched for, which getResourceName resolves to its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
