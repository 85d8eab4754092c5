/*
 * Inflates or wraps the pop_share_recall layout and checks that all of its required child views
 * are present. Both inflate overloads lead to bind. bind looks up each child by id in a fixed
 * order and throws on the first one it cannot find. Only the root layout is kept as a field, and
 * getRoot returns it.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralretro.fenshen.R;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeConstrainLayout;

public final class PopShareRecallBinding implements ViewBinding {
  /**
   * The root of the bound layout; bind passes the same object that it also casts as the separate
   * root argument.
   */
  @NonNull
  public final ShapeConstrainLayout rootView;

  /**
   * Only rootView is stored; the other arguments matter only in that bind must find each of them
   * before it calls this constructor.
   */
  public PopShareRecallBinding(@NonNull ShapeConstrainLayout rootView, @NonNull TextView bottom,
      @NonNull ImageView complain, @NonNull ShapeConstrainLayout contentLayout,
      @NonNull ImageView copy, @NonNull ShapeableImageView leftImage, @NonNull View line1,
      @NonNull FontTextView paramList, @NonNull ImageView recharge,
      @NonNull ShapeConstrainLayout root, @NonNull RecyclerView scene, @NonNull ImageView share,
      @NonNull ShapeConstrainLayout shareLayout, @NonNull NestedScrollView topLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareRecallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the inflated root itself comes back (passing true
    // would return the parent); attaching is then done by hand.
    View root = inflater.inflate(R.layout.pop_share_recall, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when attachToParent is true, otherwise addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareRecallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // A break jumps past the return to the error code, with id still holding the id that failed;
    // reaching the end of the block means every view was found.
    missingId: {
      id = R.id.bottom;
      TextView bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.complain;
      ImageView complain = rootView.findViewById(R.id.complain);
      if (complain == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ShapeConstrainLayout contentLayout = rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = rootView.findViewById(R.id.copy);
      if (copy == null) {
        break missingId;
      }

      id = R.id.left_image;
      ShapeableImageView leftImage = rootView.findViewById(R.id.left_image);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.param_list;
      FontTextView paramList = rootView.findViewById(R.id.param_list);
      if (paramList == null) {
        break missingId;
      }

      id = R.id.recharge;
      ImageView recharge = rootView.findViewById(R.id.recharge);
      if (recharge == null) {
        break missingId;
      }

      // The root is taken from rootView itself rather than looked up, so no id is recorded; the
      // cast throws ClassCastException if the layout root is not a ShapeConstrainLayout.
      ShapeConstrainLayout root = (ShapeConstrainLayout) rootView;

      id = R.id.scene;
      RecyclerView scene = rootView.findViewById(R.id.scene);
      if (scene == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      ShapeConstrainLayout shareLayout = rootView.findViewById(R.id.share_layout);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      NestedScrollView topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      return new PopShareRecallBinding((ShapeConstrainLayout) rootView, bottom, complain,
          contentLayout, copy, leftImage, line1, paramList, recharge, root, scene, share,
          shareLayout, topLayout);
    }
    // getResourceName returns the full "package:id/name" form, so a missing bottom view produces a
    // message ending in ":id/bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
