/*
 * Binds the item_chat_txt_left layout and exposes its FrameLayout root and the FontTextView with
 * id contentLeft as text. bind requires four views, avatar, contentLeft, textWrapper and
 * textSecond, checking them in that order, yet the constructor stores only the root and text; the
 * rest must still be present.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeLinearLayout;

public final class ItemChatTxtLeftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FontTextView text;

  public ItemChatTxtLeftBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull FontTextView text, @NonNull ShapeLinearLayout textWrapper,
      @NonNull FontTextView textLabel) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTxtLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemChatTxtLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_txt_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTxtLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first lookup that returns null decides the message: with both avatar and textWrapper
    // missing, id is avatar and the later checks never run.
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
      ShapeLinearLayout textWrapper = rootView.findViewById(R.id.textWrapper);
      if (textWrapper == null) {
        id = R.id.textWrapper;
        break missingId;
      }
      // The view with id textSecond is bound to the textLabel parameter.
      FontTextView textLabel = rootView.findViewById(R.id.textSecond);
      if (textLabel == null) {
        id = R.id.textSecond;
        break missingId;
      }
      // The cast requires the root to be a FrameLayout, else ClassCastException; every child was
      // found, so each constructor argument is non-null.
      return new ItemChatTxtLeftBinding((FrameLayout) rootView, avatar, text, textWrapper,
          textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
