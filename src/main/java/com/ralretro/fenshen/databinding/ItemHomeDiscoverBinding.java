/*
 * Binds the item_home_discover layout, whose root is a ShapeConstrainLayout, to typed view
 * references that include a GifImageView. inflate builds the tree from the layout and hands its
 * root to bind. bind finds the children in a fixed order and fills the final fields only after
 * every lookup has succeeded, so a binding never holds a partial set of views. On the first absent
 * id it throws a NullPointerException naming that resource, and the lookups after it are not
 * tried.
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

public final class ItemHomeDiscoverBinding implements ViewBinding {
  @NonNull
  public final ShapeConstrainLayout rootView;

  @NonNull
  public final FontTextView titleText;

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
   * Looked up by the id name_tag.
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
   * Looked up by the id version_tag.
   */
  @NonNull
  public final ShapeTextView actionText;

  @NonNull
  public final ImageView dotImage;

  /**
   * Looked up by the id status_text, so the view under that id must be a GifImageView.
   */
  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final FontTextView footerText;

  public ItemHomeDiscoverBinding(@NonNull ShapeConstrainLayout rootView,
      @NonNull FontTextView titleText, @NonNull ShapeTextView tagText,
      @NonNull FontTextView timeText, @NonNull ImageView coverIcon,
      @NonNull ShapeLinearLayout infoLayout, @NonNull ShapeableImageView avatarImage,
      @NonNull FontTextView descText, @NonNull ImageView arrowIcon,
      @NonNull ShapeTextView actionText, @NonNull ImageView dotImage,
      @NonNull GifImageView gifImage, @NonNull FontTextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.coverIcon = coverIcon;
    this.infoLayout = infoLayout;
    this.avatarImage = avatarImage;
    this.descText = descText;
    this.arrowIcon = arrowIcon;
    this.actionText = actionText;
    this.dotImage = dotImage;
    this.gifImage = gifImage;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ShapeConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-provided layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so the parent can still supply
    // layout params. A true attachToParent needs a non-null parent, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.item_home_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDiscoverBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break here leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.title_text_513;
      FontTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      // For example, if title_text_513 is found but cancel_button is not, the break happens here,
      // id holds cancel_button, and content_text and the later ids are never looked up.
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

      id = R.id.name_tag;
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

      id = R.id.version_tag;
      ShapeTextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView dotImage = rootView.findViewById(id);
      if (dotImage == null) {
        break missingId;
      }

      id = R.id.status_text;
      // The found view is assigned to a GifImageView, so a plain view of another type under this
      // id throws ClassCastException.
      GifImageView gifImage = rootView.findViewById(id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.footer_text;
      FontTextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast without a check and must be a ShapeConstrainLayout.
      return new ItemHomeDiscoverBinding((ShapeConstrainLayout) rootView, titleText, tagText,
          timeText, coverIcon, infoLayout, avatarImage, descText, arrowIcon, actionText, dotImage,
          gifImage, footerText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
