/*
 * Binds the item_recall_txt_right layout: a LinearLayout root that holds a FontTextView with ID
 * content. It follows the same steps as the left variant except for the root type. Code that
 * handles both sides therefore gets content fields of one class but container fields of different
 * classes.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;
import com.draveno.basic.widgets.FontTextView;

public final class ItemRecallTxtRightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView content;

  /**
   * Always the same LinearLayout as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout container;

  public ItemRecallTxtRightBinding(@NonNull LinearLayout rootView, @NonNull FontTextView content,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.content = content;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecallTxtRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecallTxtRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recall_txt_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecallTxtRightBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      FontTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Casting here means a layout whose root is not a LinearLayout fails with ClassCastException
      // rather than with the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemRecallTxtRightBinding((LinearLayout) rootView, content, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only R.id.content can be missing at this point, so the message always names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
