/*
 * Binds the item_search layout by finding fourteen child views under a ShapeConstrainLayout root
 * and exposing each one through a public final field. bind looks them up in a fixed order and
 * stops at the first missing view, throwing a NullPointerException whose message names that ID.
 * Otherwise it passes all fourteen views to the constructor in the same order as its parameter
 * list. Some IDs, such as avatar_image_700 and name_text_889, are also used by other bindings in
 * this package, but each lookup searches only this layout's root.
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
import com.draveno.basic.widgets.ShapeTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  public final ShapeConstrainLayout rootView;

  @NonNull
  public final ShapeTextView badge;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final FontTextView name;

  /**
   * Filled from the view with ID name_text_889.
   */
  @NonNull
  public final FontTextView time;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeTextView action;

  @NonNull
  public final ImageView indicator;

  /**
   * Filled from the view with ID status_text, which has to be a GifImageView.
   */
  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final FontTextView extra;
  /**
   * These fully qualified types name the same ImageView and GifImageView classes as the imported
   * names used above.
   */
  @NonNull
  public final android.widget.ImageView img;
  @NonNull
  public final android.widget.ImageView playVoice;
  @NonNull
  public final pl.droidsonroids.gif.GifImageView voice;

  /**
   * The parameter order must match the order in which bind passes the views. Swapping two
   * parameters of the same type, such as the FontTextViews name, time and extra, would still
   * compile but assign the wrong views.
   */
  public ItemSearchBinding(@NonNull ShapeConstrainLayout rootView, @NonNull ShapeTextView badge,
      @NonNull FontTextView subtitle, @NonNull ImageView icon, @NonNull ShapeableImageView avatar,
      @NonNull FontTextView name, @NonNull FontTextView time, @NonNull ImageView image,
      @NonNull ShapeTextView action, @NonNull ImageView indicator, @NonNull GifImageView gifImage,
      @NonNull FontTextView extra, @NonNull android.widget.ImageView img, @NonNull android.widget.ImageView playVoice, @NonNull pl.droidsonroids.gif.GifImageView voice) {
    this.rootView = rootView;
    this.badge = badge;
    this.subtitle = subtitle;
    this.icon = icon;
    this.avatar = avatar;
    this.name = name;
    this.time = time;
    this.image = image;
    this.action = action;
    this.indicator = indicator;
    this.gifImage = gifImage;
    this.extra = extra;
    this.img = img;
    this.playVoice = playVoice;
    this.voice = voice;
  }

  @Override
  @NonNull
  public ShapeConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_button;
      ShapeTextView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.content_text;
      FontTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.edit_name_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.avatar_image_700;
      ShapeableImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.start_text;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_text_889;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.more_image_974;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.version_tag;
      ShapeTextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      // The fully qualified R is the same class as the imported R, so this is an ordinary lookup
      // of the ID v.
      id = com.ralretro.fenshen.R.id.v;
      ImageView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.status_text;
      // findViewById is generic, so a view of another class under status_text throws
      // ClassCastException at this assignment instead of reaching the null check.
      GifImageView gifImage = rootView.findViewById(id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.footer_text;
      FontTextView extra = rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.img;
      android.widget.ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.play_voice;
      android.widget.ImageView playVoice = rootView.findViewById(id);
      if (playVoice == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.voice;
      pl.droidsonroids.gif.GifImageView voice = rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }
      // All fourteen views were found. The root is cast to ShapeConstrainLayout, and any other
      // root type throws ClassCastException.
      return new ItemSearchBinding((ShapeConstrainLayout) rootView, badge, subtitle, icon, avatar,
          name, time, image, action, indicator, gifImage, extra, img, playVoice, voice);
    }
    // Example: if only img is missing, the eleven lookups before it have succeeded and id is
    // R.id.img, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
