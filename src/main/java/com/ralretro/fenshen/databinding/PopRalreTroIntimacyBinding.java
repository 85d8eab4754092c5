/*
 * Inflates a layout rooted in a ShapeLinearLayout and wraps the root as a ViewBinding. With no
 * child lookups, bind only checks for null and casts the root.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draveno.basic.widgets.ShapeLinearLayout;
import com.ralretro.fenshen.R;

public final class PopRalreTroIntimacyBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * The root is the only view this binding takes.
   */
  public PopRalreTroIntimacyBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRalreTroIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRalreTroIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed just for layout params; attaching is handled separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_ralre_tro_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRalreTroIntimacyBinding bind(@NonNull View rootView) {
    // Any view other than null passes this check; a null rootView throws a NullPointerException
    // whose message is simply "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type than ShapeLinearLayout throws ClassCastException here.
    return new PopRalreTroIntimacyBinding((ShapeLinearLayout) rootView);
  }
}
