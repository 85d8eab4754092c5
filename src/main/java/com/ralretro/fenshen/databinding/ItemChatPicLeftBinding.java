/*
 * Binds the item_chat_pic_left layout, exposing its FrameLayout root and one AvatarImage found
 * under id contentLeft. inflate builds the tree unattached and passes it to bind, which looks the
 * image up once and stores it in the avatar field.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;
import com.ralretro.fenshen.widgets.view.AvatarImage;

public final class ItemChatPicLeftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AvatarImage avatar;

  public ItemChatPicLeftBinding(@NonNull FrameLayout rootView, @NonNull AvatarImage avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPicLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params to the inflater; it receives the view through addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemChatPicLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_pic_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPicLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      AvatarImage avatar = rootView.findViewById(R.id.contentLeft);
      if (avatar == null) {
        id = R.id.contentLeft;
        break missingId;
      }
      return new ItemChatPicLeftBinding((FrameLayout) rootView, avatar);
    }
    // Reached only by the break, so id is contentLeft; the thrown message names it in full
    // resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
