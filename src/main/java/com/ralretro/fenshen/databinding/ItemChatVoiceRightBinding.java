/*
 * Binds the item_chat_voice_right layout, exposing its FrameLayout root, text from id
 * contentRight, image from textImage and label from textLabel. bind checks eight ids in a fixed
 * order and throws on the first missing; avatar, contentLayout, progressBar, textWrapper and
 * textSecond must exist but are not stored. Unlike the left voice item it has no voiceWrapper
 * lookup: its ShapeLinearLayout comes from id textWrapper.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeLinearLayout;

public final class ItemChatVoiceRightBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView label;

  /**
   * Parameter order here differs from the left voice binding, with textWrapper before text;
   * arguments must match it or same-typed views, such as text and textLabel, would be swapped
   * silently.
   */
  public ItemChatVoiceRightBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout textWrapper, @NonNull FontTextView text, @NonNull ImageView textImage,
      @NonNull ProgressBar progressBar, @NonNull FontTextView textLabel,
      @NonNull ShapeLinearLayout voiceWrapper, @NonNull FontTextView textsecond) {
    this.rootView = rootView;
    this.text = text;
    this.image = textImage;
    this.label = textLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_voice_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVoiceRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run avatar, contentLayout, contentRight, textImage, progressBar, textLabel,
    // textWrapper, textSecond; if only textSecond is missing, the other seven are found first and
    // id ends as textSecond.
    missingId: {
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }
      LinearLayout textWrapper = rootView.findViewById(R.id.contentLayout);
      if (textWrapper == null) {
        id = R.id.contentLayout;
        break missingId;
      }
      FontTextView text = rootView.findViewById(R.id.contentRight);
      if (text == null) {
        id = R.id.contentRight;
        break missingId;
      }
      ImageView textImage = rootView.findViewById(R.id.textImage);
      if (textImage == null) {
        id = R.id.textImage;
        break missingId;
      }
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }
      FontTextView textLabel = rootView.findViewById(R.id.textLabel);
      if (textLabel == null) {
        id = R.id.textLabel;
        break missingId;
      }
      // The local voiceWrapper is read from id textWrapper; a view of another type under that id
      // throws ClassCastException on assignment.
      ShapeLinearLayout voiceWrapper = rootView.findViewById(R.id.textWrapper);
      if (voiceWrapper == null) {
        id = R.id.textWrapper;
        break missingId;
      }
      FontTextView textsecond = rootView.findViewById(R.id.textSecond);
      if (textsecond == null) {
        id = R.id.textSecond;
        break missingId;
      }
      return new ItemChatVoiceRightBinding((FrameLayout) rootView, avatar, textWrapper, text,
          textImage, progressBar, textLabel, voiceWrapper, textsecond);
    }
    // Reached only through a break, so id is always assigned before getResourceName uses it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
