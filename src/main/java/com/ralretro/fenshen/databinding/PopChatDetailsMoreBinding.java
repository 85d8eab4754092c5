/*
 * Inflates the chat details menu layout, rooted in a ShapeConstrainLayout, and wraps the root as a
 * ViewBinding. bind checks eight children under the root, a TextView, two ImageViews and five
 * LinearLayouts, and stops at the first one it cannot find. Only the root is kept in the binding,
 * so later access to the children goes through getRoot.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;
import com.draveno.basic.widgets.ShapeConstrainLayout;

public final class PopChatDetailsMoreBinding implements ViewBinding {
  @NonNull
  public final ShapeConstrainLayout rootView;

  /**
   * Of the nine arguments only rootView is stored; the eight children must be non-null but the
   * constructor keeps no reference to them.
   */
  public PopChatDetailsMoreBinding(@NonNull ShapeConstrainLayout rootView,
      @NonNull TextView bottom, @NonNull ImageView ivAuthenticateLogo1,
      @NonNull LinearLayout llHomepage, @NonNull LinearLayout llRename,
      @NonNull LinearLayout llSendMessage, @NonNull ImageView next1,
      @NonNull LinearLayout profileClone, @NonNull LinearLayout moreOption) {
    this.rootView = rootView;
  }

  /**
   * Returns the root with its concrete ShapeConstrainLayout type rather than plain View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ShapeConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatDetailsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent for layout params but returns the
    // layout root itself.
    View root = inflater.inflate(R.layout.pop_chat_details_more, parent, false);
    // Callers passing attachToParent true must also pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatDetailsMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Eight lookups run one after another; if several children are missing, only the earliest in
    // this order is reported, since the first break ends the block.
    missingId: {
      id = R.id.bottom;
      TextView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.more_image;
      ImageView ivAuthenticateLogo1 = rootView.findViewById(id);
      if (ivAuthenticateLogo1 == null) {
        break missingId;
      }

      id = R.id.title_text_519;
      LinearLayout llHomepage = rootView.findViewById(id);
      if (llHomepage == null) {
        break missingId;
      }

      id = R.id.send_text;
      LinearLayout llRename = rootView.findViewById(id);
      if (llRename == null) {
        break missingId;
      }

      id = R.id.ll_send_message;
      LinearLayout llSendMessage = rootView.findViewById(id);
      if (llSendMessage == null) {
        break missingId;
      }

      id = R.id.next1;
      ImageView next1 = rootView.findViewById(id);
      if (next1 == null) {
        break missingId;
      }

      id = R.id.profile_clone;
      LinearLayout profileClone = rootView.findViewById(id);
      if (profileClone == null) {
        break missingId;
      }

      id = R.id.more_option;
      LinearLayout moreOption = rootView.findViewById(id);
      if (moreOption == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; a root that is not a ShapeConstrainLayout causes
      // ClassCastException here.
      return new PopChatDetailsMoreBinding((ShapeConstrainLayout) rootView, bottom,
          ivAuthenticateLogo1, llHomepage, llRename, llSendMessage, next1, profileClone,
          moreOption);
    }
    // id still holds the ID of the failed lookup, and getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
