/*
 * Binds pop_share_empty. bind looks up five children in order and reuses the passed-in
 * ConstraintLayout as both rootView and root. inflate creates the tree and hands it to bind. A
 * missing child stops binding with a NullPointerException that names its ID.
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

public final class PopShareEmptyBinding implements ViewBinding {
  /**
   * Root ConstraintLayout exposed through getRoot. bind casts its argument to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public PopShareEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull ConstraintLayout btPost, @NonNull ImageView ivQr, @NonNull ConstraintLayout root,
      @NonNull ImageView roundIcon, @NonNull ConstraintLayout share) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from parent, then attaches with addView
    // only when asked; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.pop_share_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bottom;
      TextView bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bt_post;
      ConstraintLayout btPost = rootView.findViewById(R.id.bt_post);
      if (btPost == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(R.id.iv_qr);
      if (ivQr == null) {
        break missingId;
      }

      // root is the view passed in rather than a looked-up child, so it cannot be missing. The
      // cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.round_icon;
      ImageView roundIcon = rootView.findViewById(R.id.round_icon);
      if (roundIcon == null) {
        break missingId;
      }

      id = R.id.share;
      ConstraintLayout share = rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      return new PopShareEmptyBinding((ConstraintLayout) rootView, bottom, btPost, ivQr, root,
          roundIcon, share);
    }
    // Only reached through a break. By then id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
