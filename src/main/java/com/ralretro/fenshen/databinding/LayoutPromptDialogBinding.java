/*
 * Inflates the prompt dialog layout and binds it from its root RelativeLayout. bind checks for two
 * Buttons, an ImageView and two FontTextViews in a fixed order, and either builds the binding or
 * throws a NullPointerException naming the first absent ID. The inflate overloads differ only in
 * whether a parent is supplied and whether the view is added to it.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralretro.fenshen.R;
import androidx.viewbinding.ViewBinding;

import com.draveno.basic.widgets.FontTextView;

public final class LayoutPromptDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only the RelativeLayout root becomes a field; the five child views passed in are required
   * non-null but are not kept.
   */
  public LayoutPromptDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull ImageView iconFinanceShieldEncrypt, @NonNull Button ok,
      @NonNull FontTextView subTitle, @NonNull FontTextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.layout_prompt_dialog, parent, false);
    // Attaching needs a non-null parent; with a null parent and attachToParent true, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromptDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order, and a null from any of them jumps past the return to the
    // error path with id unchanged.
    missingId: {
      id = R.id.action_image;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.more_image;
      ImageView iconFinanceShieldEncrypt = rootView.findViewById(id);
      if (iconFinanceShieldEncrypt == null) {
        break missingId;
      }

      id = R.id.ok_497;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.count;
      FontTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All five children were found; the root must be a RelativeLayout for this cast to succeed.
      return new LayoutPromptDialogBinding((RelativeLayout) rootView, cancel,
          iconFinanceShieldEncrypt, ok, subTitle, title);
    }
    // The message carries the resource name of the first missing child, resolved from the int in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
