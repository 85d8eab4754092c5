/*
 * Binds pop_share_community, a layout rooted at a ConstraintLayout. bind checks nine child IDs in
 * order and passes the root view both as rootView and as the root parameter. nickName, qr and qr2
 * are filled from IDs qr_1, qr_2 and qr_3, whose numbering does not follow the variable names. If
 * any child that is looked up is missing, a NullPointerException names it.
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

public final class PopShareCommunityBinding implements ViewBinding {
  /**
   * Root ConstraintLayout returned by getRoot. It is the same view that bind passes as root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public PopShareCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull ConstraintLayout btPost, @NonNull ImageView ivQr, @NonNull FontTextView name,
      @NonNull FontTextView nickName, @NonNull ImageView qr, @NonNull ImageView qr2,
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
  public static PopShareCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attachToParent true requires a non-null parent
    // for the addView that follows.
    View root = inflater.inflate(R.layout.pop_share_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareCommunityBinding bind(@NonNull View rootView) {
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
      FontTextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // nickName is read from R.id.qr_1 and must be a FontTextView, while qr and qr2 below come
      // from qr_2 and qr_3 and must be ImageViews.
      id = R.id.qr_1;
      FontTextView nickName = rootView.findViewById(R.id.qr_1);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.qr_2;
      ImageView qr = rootView.findViewById(R.id.qr_2);
      if (qr == null) {
        break missingId;
      }

      id = R.id.qr_3;
      ImageView qr2 = rootView.findViewById(R.id.qr_3);
      if (qr2 == null) {
        break missingId;
      }

      // root needs no lookup or null check because it is the view passed in, cast to
      // ConstraintLayout. id is left unchanged because this step never breaks out.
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

      return new PopShareCommunityBinding((ConstraintLayout) rootView, bottom, btPost, ivQr, name,
          nickName, qr, qr2, root, roundIcon, share);
    }
    // id still holds the last ID tried, which is the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
