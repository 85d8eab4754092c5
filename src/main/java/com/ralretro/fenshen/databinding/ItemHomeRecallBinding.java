/*
 * Binds the item_home_recall layout, whose root is a ShapeConstrainLayout holding a RecyclerView
 * among other views, to typed references. The inflate overloads produce the view tree and pass its
 * root to bind. bind checks the ids one after another and builds the holder only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id. The holder
 * gives direct access to the found views, and anything shown in the list is left to the caller,
 * since bind only locates the views.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralretro.fenshen.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeConstrainLayout;
import com.draveno.basic.widgets.ShapeFrameLayout;
import com.draveno.basic.widgets.ShapeTextView;

public final class ItemHomeRecallBinding implements ViewBinding {
  @NonNull
  public final ShapeConstrainLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FontTextView headerText;

  /**
   * Looked up by the id live_recycler_view. bind sets no adapter or layout manager on it, so the
   * caller must attach those before the list shows items.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final ShapeTextView actionText;

  /**
   * Looked up by the id first_shape_image.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final FontTextView nameText;

  /**
   * Looked up by the id second_shape_image.
   */
  @NonNull
  public final ShapeableImageView photoImage;

  @NonNull
  public final FontTextView subtitleText;

  /**
   * Resolved from R.id.v, the same id used for the v field, so both fields refer to the same view.
   */
  @NonNull
  public final ImageView dotImage;
  @NonNull
  public final android.widget.ImageView user1Img;
  @NonNull
  public final android.widget.ImageView user2Img;
  /**
   * Looked up by the id like, and that view must be a LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout like;
  @NonNull
  public final android.widget.ImageView v;

  public ItemHomeRecallBinding(@NonNull ShapeConstrainLayout rootView,
      @NonNull ShapeFrameLayout controlLayout, @NonNull ImageView iconImage,
      @NonNull FontTextView headerText, @NonNull RecyclerView itemList,
      @NonNull FontTextView titleText, @NonNull LinearLayout contentLayout,
      @NonNull ShapeTextView actionText, @NonNull ShapeableImageView avatarImage,
      @NonNull FontTextView nameText, @NonNull ShapeableImageView photoImage,
      @NonNull FontTextView subtitleText, @NonNull ImageView dotImage,
      @NonNull FontTextView footerText, @NonNull android.widget.ImageView user1Img, @NonNull android.widget.ImageView user2Img, @NonNull android.widget.LinearLayout like, @NonNull android.widget.ImageView v) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.headerText = headerText;
    this.itemList = itemList;
    this.titleText = titleText;
    this.actionText = actionText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.photoImage = photoImage;
    this.subtitleText = subtitleText;
    this.dotImage = dotImage;
    this.user1Img = user1Img;
    this.user2Img = user2Img;
    this.like = like;
    this.v = v;
  }

  @Override
  @NonNull
  public ShapeConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root starts without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params but does not attach. With attachToParent true,
    // the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_home_recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecallBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Lookups run in this order, and only the first absent id reaches the error path. For example,
    // a layout lacking both like and user2_img reports user2_img.
    missingId: {
      id = R.id.control_layout;
      ShapeFrameLayout controlLayout = rootView.findViewById(id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.first_image_759;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.second_text;
      FontTextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.live_recycler_view;
      // findViewById searches the whole subtree under the root, including the root itself. The
      // result must be a RecyclerView, or the assignment throws ClassCastException.
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      // Looked up by the id title.
      id = com.ralretro.fenshen.R.id.title;
      FontTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.second_layout_206;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.version_tag;
      ShapeTextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.first_shape_image;
      ShapeableImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.third_text;
      FontTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.second_shape_image;
      ShapeableImageView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      FontTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView dotImage = rootView.findViewById(id);
      if (dotImage == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      FontTextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.user1_img;
      android.widget.ImageView user1Img = rootView.findViewById(id);
      if (user1Img == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.user2_img;
      android.widget.ImageView user2Img = rootView.findViewById(id);
      if (user2Img == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.like;
      android.widget.LinearLayout like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      // Repeats the lookup made for dotImage. Both searches return the first match for R.id.v in
      // the tree, which is the same view.
      id = com.ralretro.fenshen.R.id.v;
      android.widget.ImageView v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }
      // The root is cast without a check, so the layout's top element must be a
      // ShapeConstrainLayout.
      return new ItemHomeRecallBinding((ShapeConstrainLayout) rootView, controlLayout, iconImage,
          headerText, itemList, titleText, contentLayout, actionText, avatarImage, nameText,
          photoImage, subtitleText, dotImage, footerText, user1Img, user2Img, like, v);
    }
    // The message is built from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
