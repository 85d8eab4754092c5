/*
 * Binds the pop_one_input layout. inflate creates the tree, and bind checks six required children
 * before returning a binding whose root is the ShapeLinearLayout. Several variables are looked up
 * under IDs that differ from their own names, so the ID in each lookup, not the variable name,
 * decides which view is bound. A missing child raises a NullPointerException that names its ID.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeLinearLayout;
import com.draveno.basic.widgets.ShapeTextView;

public final class PopOneInputBinding implements ViewBinding {
  /**
   * Root ShapeLinearLayout passed to bind, which casts it, and returned from getRoot.
   */
  @NonNull
  public final ShapeLinearLayout rootView;

  public PopOneInputBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView btSave,
      @NonNull LinearLayout layRoot, @NonNull ShapeTextView tvCancel, @NonNull EditText tvContent,
      @NonNull FontTextView tvFont, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params during inflation. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_one_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOneInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // btSave is found under R.id.accept and must be a ShapeTextView. A view of another type at
      // that ID fails the typed assignment with ClassCastException.
      id = R.id.accept;
      ShapeTextView btSave = rootView.findViewById(R.id.accept);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.bt_post;
      // layRoot comes from R.id.bt_post and must be a LinearLayout or a subclass of it.
      LinearLayout layRoot = rootView.findViewById(R.id.bt_post);
      if (layRoot == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      EditText tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFont;
      FontTextView tvFont = rootView.findViewById(R.id.tvFont);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.title;
      // tvTitle is bound from R.id.title. Being the last check, it is reported only when every
      // earlier lookup succeeded.
      FontTextView tvTitle = rootView.findViewById(R.id.title);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopOneInputBinding((ShapeLinearLayout) rootView, btSave, layRoot, tvCancel,
          tvContent, tvFont, tvTitle);
    }
    // Reached only through a break, when id names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
