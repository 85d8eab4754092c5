/*
 * Binds pop_share_invite. bind checks ten child IDs in order and passes the root ConstraintLayout
 * both as rootView and as root. inflate creates the tree and passes it straight to bind. The text
 * slot inviteTip and the three ImageViews qr1 to qr3 are filled from the IDs name and qr_1 to
 * qr_3. The first child found missing aborts binding with a NullPointerException that names it.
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
import com.draveno.basic.widgets.FontTextView;

public final class PopShareInviteBinding implements ViewBinding {
  /**
   * Root ConstraintLayout returned by getRoot. It is the same object bind passes as root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public PopShareInviteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull ConstraintLayout btPost, @NonNull ImageView ivQr, @NonNull FontTextView inviteTip,
      @NonNull ImageView qr1, @NonNull ImageView qr2, @NonNull ImageView qr3,
      @NonNull ConstraintLayout root, @NonNull ImageView roundIcon,
      @NonNull ConstraintLayout share) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. Otherwise the tree is returned,
    // attached only if requested.
    View root = inflater.inflate(R.layout.pop_share_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareInviteBinding bind(@NonNull View rootView) {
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

      id = R.id.name;
      // inviteTip is bound from R.id.name and must be a FontTextView.
      FontTextView inviteTip = rootView.findViewById(R.id.name);
      if (inviteTip == null) {
        break missingId;
      }

      id = R.id.qr_1;
      // qr1, qr2 and qr3 map to qr_1, qr_2 and qr_3 in order, and each must be an ImageView.
      ImageView qr1 = rootView.findViewById(R.id.qr_1);
      if (qr1 == null) {
        break missingId;
      }

      id = R.id.qr_2;
      ImageView qr2 = rootView.findViewById(R.id.qr_2);
      if (qr2 == null) {
        break missingId;
      }

      id = R.id.qr_3;
      ImageView qr3 = rootView.findViewById(R.id.qr_3);
      if (qr3 == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so it cannot trigger the missing-view path. id
      // keeps the value from the qr_3 check.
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

      return new PopShareInviteBinding((ConstraintLayout) rootView, bottom, btPost, ivQr, inviteTip,
          qr1, qr2, qr3, root, roundIcon, share);
    }
    // The exception message names the resource of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
