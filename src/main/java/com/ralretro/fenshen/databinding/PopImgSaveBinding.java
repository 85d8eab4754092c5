/*
 * Inflates an image save popup rooted in a ConstraintLayout and exposes it as a ViewBinding. bind
 * looks up six children by ID and also passes the root itself as one of the constructor arguments,
 * so the constructor receives the same ConstraintLayout twice.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;

public final class PopImgSaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only rootView is assigned; the other seven arguments, including rootConstraint, which is the
   * same object as rootView, are not kept.
   */
  public PopImgSaveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull ConstraintLayout bottomConstraint, @NonNull ImageView iconSizeImage,
      @NonNull ImageView iconSizeRotath, @NonNull ConstraintLayout rootConstraint,
      @NonNull ImageView save, @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImgSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImgSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted for layout params while the view stays unattached, so the layout root is
    // returned.
    View root = inflater.inflate(R.layout.pop_img_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImgSaveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first null, and id then holds that child's ID for the message.
    missingId: {
      id = R.id.bottom;
      TextView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.first_layout;
      ConstraintLayout bottomConstraint = rootView.findViewById(id);
      if (bottomConstraint == null) {
        break missingId;
      }

      id = R.id.more_image;
      ImageView iconSizeImage = rootView.findViewById(id);
      if (iconSizeImage == null) {
        break missingId;
      }

      id = R.id.avatar_image_700;
      ImageView iconSizeRotath = rootView.findViewById(id);
      if (iconSizeRotath == null) {
        break missingId;
      }

      // Taken from the root itself rather than by ID, so this cast throws ClassCastException
      // before the remaining lookups run if the root is not a ConstraintLayout.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      // Lookups resume after the cast, so a wrong root type is reported ahead of any missing next1
      // or top_constraint.
      id = R.id.next1;
      ImageView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.top_constraint;
      ConstraintLayout topConstraint = rootView.findViewById(id);
      if (topConstraint == null) {
        break missingId;
      }

      // The root is cast again here and is also passed as rootConstraint, so both arguments refer
      // to the same view.
      return new PopImgSaveBinding((ConstraintLayout) rootView, bottom, bottomConstraint,
          iconSizeImage, iconSizeRotath, rootConstraint, save, topConstraint);
    }
    // Only ID lookups reach this path; the root cast above fails with ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
