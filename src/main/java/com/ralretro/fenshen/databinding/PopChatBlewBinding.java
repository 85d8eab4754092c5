/*
 * Inflates a small popup layout rooted in a ShapeLinearLayout and exposes the root as a
 * ViewBinding. bind requires three FontTextViews and one plain View to be found under the root, in
 * a fixed order, before it builds the binding.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeLinearLayout;
import com.ralretro.fenshen.R;

public final class PopChatBlewBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * Only rootView is assigned; the text views and the line view are taken as non-null but not
   * stored.
   */
  public PopChatBlewBinding(@NonNull ShapeLinearLayout rootView, @NonNull FontTextView albumText,
      @NonNull View line, @NonNull FontTextView photoText, @NonNull FontTextView recallText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatBlewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatBlewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params while attachToRoot is false, so the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.pop_chat_blew, parent, false);
    // This step needs a non-null parent; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatBlewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The first null lookup ends the block, and id at that moment is the ID reported in the
    // exception.
    missingId: {
      id = R.id.ok;
      FontTextView albumText = rootView.findViewById(id);
      if (albumText == null) {
        break missingId;
      }

      id = R.id.line_459;
      // Looked up as a plain View, so any view type with this ID satisfies the check.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      FontTextView photoText = rootView.findViewById(id);
      if (photoText == null) {
        break missingId;
      }

      id = R.id.recall_text;
      FontTextView recallText = rootView.findViewById(id);
      if (recallText == null) {
        break missingId;
      }

      // The cast assumes a ShapeLinearLayout root and throws ClassCastException for any other
      // type.
      return new PopChatBlewBinding((ShapeLinearLayout) rootView, albumText, line, photoText,
          recallText);
    }
    // Converts the failing int ID to its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
