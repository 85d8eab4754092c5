/*
 * Binds the pop_share_meta_clone layout, whose root is a ConstraintLayout. inflate creates that
 * tree and hands it to bind. bind looks up sixteen children in a fixed order and passes the root
 * both as rootView and as root, so the constructor takes eighteen views. Many variables are
 * fetched under IDs unlike their names, so the ID in each lookup decides which view fills each
 * slot. The first child not found aborts binding with a NullPointerException naming its ID.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ralretro.fenshen.R;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeConstrainLayout;
import com.draveno.basic.widgets.ShapeTextView;

public final class PopShareRalreTroBinding implements ViewBinding {
  /**
   * Root ConstraintLayout returned by getRoot, cast from the view given to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public PopShareRalreTroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull ImageView btNftAllowance, @NonNull ConstraintLayout btPersona,
      @NonNull ImageView ivQr, @NonNull ShapeTextView ivQrDownload, @NonNull FontTextView level,
      @NonNull ImageView levelIcon, @NonNull ShapeableImageView ownNftIcon,
      @NonNull View ownNftIcon2, @NonNull FontTextView ownNftName, @NonNull FontTextView ownNftNum,
      @NonNull ImageView qr, @NonNull ConstraintLayout root, @NonNull ImageView roundIcon,
      @NonNull ShapeConstrainLayout shareAllower,
      @NonNull ShapeTextView tvOwnNft, @NonNull FontTextView userName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareRalreTroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareRalreTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is pop_share_meta_clone. Any view passed directly to bind needs the same
    // IDs and view types.
    View root = inflater.inflate(R.layout.pop_share_meta_clone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareRalreTroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bottom;
      TextView bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bt_nft_allowance;
      ImageView btNftAllowance = rootView.findViewById(R.id.bt_nft_allowance);
      if (btNftAllowance == null) {
        break missingId;
      }

      id = R.id.bt_post;
      // btPersona is looked up under R.id.bt_post and must be a ConstraintLayout.
      ConstraintLayout btPersona = rootView.findViewById(R.id.bt_post);
      if (btPersona == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(R.id.iv_qr);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_qr_download;
      ShapeTextView ivQrDownload = rootView.findViewById(R.id.iv_qr_download);
      if (ivQrDownload == null) {
        break missingId;
      }

      id = R.id.name;
      // level is bound from R.id.name, not from an ID of its own name.
      FontTextView level = rootView.findViewById(R.id.name);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_icon;
      ImageView levelIcon = rootView.findViewById(R.id.level_icon);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.own_nft_icon;
      // own_nft_icon must be a ShapeableImageView from the Material library; a plain ImageView
      // there fails the typed assignment.
      ShapeableImageView ownNftIcon = rootView.findViewById(R.id.own_nft_icon);
      if (ownNftIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      // ownNftIcon2 comes from R.id.line1 and is typed only as View, so any view type with that ID
      // satisfies it.
      View ownNftIcon2 = rootView.findViewById(R.id.line1);
      if (ownNftIcon2 == null) {
        break missingId;
      }

      id = R.id.own_nft_name;
      FontTextView ownNftName = rootView.findViewById(R.id.own_nft_name);
      if (ownNftName == null) {
        break missingId;
      }

      id = R.id.own_nft_num;
      FontTextView ownNftNum = rootView.findViewById(R.id.own_nft_num);
      if (ownNftNum == null) {
        break missingId;
      }

      id = R.id.qr_3;
      // qr is read from R.id.qr_3; this layout's binding does not look up qr_1 or qr_2.
      ImageView qr = rootView.findViewById(R.id.qr_3);
      if (qr == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.round_icon;
      ImageView roundIcon = rootView.findViewById(R.id.round_icon);
      if (roundIcon == null) {
        break missingId;
      }

      id = R.id.share;
      // shareAllower is bound from R.id.share and must be a ShapeConstrainLayout.
      ShapeConstrainLayout shareAllower = rootView.findViewById(R.id.share);
      if (shareAllower == null) {
        break missingId;
      }

      id = R.id.tv_own_nft;
      ShapeTextView tvOwnNft = rootView.findViewById(R.id.tv_own_nft);
      if (tvOwnNft == null) {
        break missingId;
      }

      // userName binds the view with R.id.title, which must be a FontTextView.
      id = R.id.title;
      FontTextView userName = rootView.findViewById(R.id.title);
      if (userName == null) {
        break missingId;
      }

      return new PopShareRalreTroBinding((ConstraintLayout) rootView, bottom, btNftAllowance,
          btPersona, ivQr, ivQrDownload, level, levelIcon, ownNftIcon, ownNftIcon2, ownNftName,
          ownNftNum, qr, root, roundIcon, shareAllower, tvOwnNft, userName);
    }
    // id holds the ID of the first lookup that returned null, and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
