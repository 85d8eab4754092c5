/*
 * Inflates or wraps the pop_tag_choose layout, whose root is a ShapeLinearLayout holding one
 * RecyclerView. Both inflate overloads lead to bind, which fails with the resource name of the id
 * if that list is missing. Only the root is kept, and it is returned by getRoot.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;
import com.draveno.basic.widgets.ShapeLinearLayout;

public final class PopTagChooseBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  public PopTagChooseBinding(@NonNull ShapeLinearLayout rootView, @NonNull RecyclerView tagList) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTagChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTagChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the layout root is returned; attaching to a non-null
    // parent is done afterwards when it is requested.
    View root = inflater.inflate(R.layout.pop_tag_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTagChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.scene;
      // The list is looked up under the id scene, so the layout must give its RecyclerView that id
      // for binding to succeed.
      RecyclerView tagList = rootView.findViewById(R.id.scene);
      if (tagList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeLinearLayout; any other root type throws
      // ClassCastException here.
      return new PopTagChooseBinding((ShapeLinearLayout) rootView, tagList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
