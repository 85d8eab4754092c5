/*
 * Binds the item_tag layout, whose ConstraintLayout root must contain a ShapeTextView with ID
 * submit_button. It follows the same path as the other bindings here: inflate detached, attach by
 * hand if asked, then bind checks the single required child.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draveno.basic.widgets.ShapeTextView;
import com.ralretro.fenshen.R;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTagBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView tag) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // There is only one lookup, so when the exception is thrown its message always names
      // submit_button.
      id = R.id.submit_button;
      ShapeTextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout or a subclass of it; a different root
      // type throws ClassCastException.
      return new ItemTagBinding((ConstraintLayout) rootView, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
