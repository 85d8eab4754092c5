/*
 * Binds the item_recall_message layout and wraps its two included children in their own bindings.
 * bind finds the view with ID left and hands it to ItemRecallTxtLeftBinding.bind, then does the
 * same for right with ItemRecallTxtRightBinding.bind. A view missing inside either child therefore
 * fails with that child's own exception before this binding is built.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;
import com.draveno.basic.widgets.ShapeConstrainLayout;

public final class ItemRecallMessageBinding implements ViewBinding {
  @NonNull
  public final ShapeConstrainLayout rootView;

  /**
   * Sub-binding whose root is the view found under R.id.left inside this layout.
   */
  @NonNull
  public final ItemRecallTxtLeftBinding left;

  @NonNull
  public final ItemRecallTxtRightBinding right;

  public ItemRecallMessageBinding(@NonNull ShapeConstrainLayout rootView,
      @NonNull ItemRecallTxtLeftBinding left, @NonNull ItemRecallTxtRightBinding right) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public ShapeConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecallMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecallMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recall_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecallMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.left;
      View left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }
      // The left child is bound at once, before right is looked up, so an error inside the left
      // child is reported even when right is missing too.
      ItemRecallTxtLeftBinding binding_left = ItemRecallTxtLeftBinding.bind(left);

      id = R.id.right;
      View right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }
      ItemRecallTxtRightBinding binding_right = ItemRecallTxtRightBinding.bind(right);

      return new ItemRecallMessageBinding((ShapeConstrainLayout) rootView, binding_left,
          binding_right);
    }
    // id is either R.id.left or R.id.right here; failures inside a child binding throw from that
    // child's bind and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
