/*
 * Binds the item_mine_ralre_tro layout to typed view references, two of which are GifImageViews.
 * Either inflate overload builds the view tree and passes its root to bind. bind resolves each
 * required id in a fixed order and only then builds the holder, whose final fields keep the views.
 * The first id with no matching view ends the lookup, and bind throws a NullPointerException
 * naming that resource, so a layout missing any required view fails at bind time.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeConstrainLayout;
import com.draveno.basic.widgets.ShapeLinearLayout;
import com.draveno.basic.widgets.ShapeTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemMineRalreTroBinding implements ViewBinding {
  @NonNull
  public final ShapeConstrainLayout rootView;

  /**
   * Looked up by the id cancel_button.
   */
  @NonNull
  public final ShapeTextView tagText;

  @NonNull
  public final FontTextView timeText;

  @NonNull
  public final ImageView coverIcon;

  /**
   * Looked up by the id info_layout_672, a different id from the one ItemHomeDiscoverBinding uses
   * for its field of the same name.
   */
  @NonNull
  public final ShapeLinearLayout infoLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final FontTextView descText;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Looked up by the id status_tag.
   */
  @NonNull
  public final ShapeTextView levelText;

  @NonNull
  public final ShapeTextView actionText;

  @NonNull
  public final ImageView dotImage;

  /**
   * Looked up by the id status_text, and that view must be a GifImageView.
   */
  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final FontTextView footerText;
  /**
   * Looked up by the id item_layout, and that view must be a LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout itemLayout;
  /**
   * Looked up by the id voice, and that view must be a GifImageView.
   */
  @NonNull
  public final pl.droidsonroids.gif.GifImageView voice;

  public ItemMineRalreTroBinding(@NonNull ShapeConstrainLayout rootView,
      @NonNull ShapeTextView tagText, @NonNull FontTextView timeText, @NonNull ImageView coverIcon,
      @NonNull ShapeLinearLayout infoLayout, @NonNull ShapeableImageView avatarImage,
      @NonNull FontTextView descText, @NonNull ImageView arrowIcon, @NonNull ShapeTextView levelText,
      @NonNull ShapeTextView actionText, @NonNull ImageView dotImage, @NonNull GifImageView gifImage,
      @NonNull FontTextView footerText, @NonNull android.widget.LinearLayout itemLayout, @NonNull pl.droidsonroids.gif.GifImageView voice) {
    this.rootView = rootView;
    this.tagText = tagText;
    this.timeText = timeText;
    this.coverIcon = coverIcon;
    this.infoLayout = infoLayout;
    this.avatarImage = avatarImage;
    this.descText = descText;
    this.arrowIcon = arrowIcon;
    this.levelText = levelText;
    this.actionText = actionText;
    this.dotImage = dotImage;
    this.gifImage = gifImage;
    this.footerText = footerText;
    this.itemLayout = itemLayout;
    this.voice = voice;
  }

  @Override
  @NonNull
  public ShapeConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineRalreTroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineRalreTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attaching is a separate step.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_mine_ralre_tro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineRalreTroBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // A break from any step jumps past the constructor with id still holding the id that failed.
    missingId: {
      id = R.id.cancel_button;
      // findViewById returns the view typed as the variable, so a view of another type under this
      // id throws ClassCastException instead of returning null.
      ShapeTextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.content_text;
      FontTextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.edit_name_icon;
      ImageView coverIcon = rootView.findViewById(id);
      if (coverIcon == null) {
        break missingId;
      }

      id = R.id.info_layout_672;
      ShapeLinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image_700;
      ShapeableImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.name_text_889;
      FontTextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.more_image_974;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.status_tag;
      ShapeTextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.version_tag;
      ShapeTextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.v;
      ImageView dotImage = rootView.findViewById(id);
      if (dotImage == null) {
        break missingId;
      }

      // For example, if every earlier id is found but status_text is absent, the block breaks
      // here, the message names status_text, and footer_text, item_layout and voice are not
      // checked.
      id = R.id.status_text;
      GifImageView gifImage = rootView.findViewById(id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.footer_text;
      FontTextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.item_layout;
      android.widget.LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.voice;
      pl.droidsonroids.gif.GifImageView voice = rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }
      // The root is cast without a check and must be a ShapeConstrainLayout.
      return new ItemMineRalreTroBinding((ShapeConstrainLayout) rootView, tagText, timeText,
          coverIcon, infoLayout, avatarImage, descText, arrowIcon, levelText, actionText, dotImage,
          gifImage, footerText, itemLayout, voice);
    }
    // getResourceName maps the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
