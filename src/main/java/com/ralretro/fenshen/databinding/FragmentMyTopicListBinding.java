/*
 * Binds the fragment_my_topic_list layout, exposing its ShapeLinearLayout root and the
 * RecyclerViewSmar it holds. inflate creates the tree without attaching it, optionally adds it to
 * a parent, then hands it to bind, which does the single lookup and builds a holder with final
 * fields.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;
import com.ralretro.fenshen.widgets.view.RecyclerViewSmar;
import com.draveno.basic.widgets.ShapeLinearLayout;

public final class FragmentMyTopicListBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerViewSmar recyclerView;

  public FragmentMyTopicListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerViewSmar recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView rather than by the inflater, so bind always receives the
   * layout's own root; attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentMyTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTopicListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      RecyclerViewSmar recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      return new FragmentMyTopicListBinding((ShapeLinearLayout) rootView, recyclerView);
    }
    // For example, if no recyclerView is found, the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
