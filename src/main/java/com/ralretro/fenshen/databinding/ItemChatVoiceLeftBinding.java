/*
 * Binds the item_chat_voice_left layout and exposes its FrameLayout root plus six child views
 * under field names that differ from their ids. bind checks nine ids in a fixed order and throws
 * on the first one missing; the constructor then keeps text, image, progressBar, label, icon and
 * container, while avatar, textWrapper and textSecond are checked but not stored.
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

public final class ItemChatVoiceLeftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The FontTextView found under id contentLeft.
   */
  @NonNull
  public final FontTextView text;

  /**
   * The ImageView found under id textImage.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The FontTextView under id textLabel; the view under textSecond is not kept.
   */
  @NonNull
  public final FontTextView label;

  /**
   * The ImageView found under id textIcon.
   */
  @NonNull
  public final ImageView icon;

  /**
   * The ShapeLinearLayout found under id voiceWrapper.
   */
  @NonNull
  public final ShapeLinearLayout container;

  /**
   * Arguments follow the lookup order in bind; swapping two of the same type, such as textLabel
   * and textSecond, would compile yet store the wrong view.
   */
  public ItemChatVoiceLeftBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull FontTextView text, @NonNull LinearLayout textWrapper, @NonNull ImageView textImage,
      @NonNull ProgressBar progressBar, @NonNull FontTextView textLabel,
      @NonNull FontTextView textSecond, @NonNull ImageView textIcon,
      @NonNull ShapeLinearLayout voiceWrapper) {
    this.rootView = rootView;
    this.text = text;
    this.image = textImage;
    this.progressBar = progressBar;
    this.label = textLabel;
    this.icon = textIcon;
    this.container = voiceWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent may be null.
   */
  @NonNull
  public static ItemChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_voice_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVoiceLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run avatar, contentLeft, contentLayout, textImage, progressBar, textLabel,
    // textSecond, textIcon, voiceWrapper; with both progressBar and textIcon missing, id ends as
    // progressBar.
    missingId: {
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }
      FontTextView text = rootView.findViewById(R.id.contentLeft);
      if (text == null) {
        id = R.id.contentLeft;
        break missingId;
      }
      // Id contentLayout is read into the local textWrapper, typed as a plain LinearLayout.
      LinearLayout textWrapper = rootView.findViewById(R.id.contentLayout);
      if (textWrapper == null) {
        id = R.id.contentLayout;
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
      FontTextView textSecond = rootView.findViewById(R.id.textSecond);
      if (textSecond == null) {
        id = R.id.textSecond;
        break missingId;
      }
      ImageView textIcon = rootView.findViewById(R.id.textIcon);
      if (textIcon == null) {
        id = R.id.textIcon;
        break missingId;
      }
      ShapeLinearLayout voiceWrapper = rootView.findViewById(R.id.voiceWrapper);
      if (voiceWrapper == null) {
        id = R.id.voiceWrapper;
        break missingId;
      }
      return new ItemChatVoiceLeftBinding((FrameLayout) rootView, avatar, text, textWrapper,
          textImage, progressBar, textLabel, textSecond, textIcon, voiceWrapper);
    }
    // Only a break reaches here, so id is the first missing view's id in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
