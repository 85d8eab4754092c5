/*
 * Inflates the avatar choice popup, whose root is a ShapeLinearLayout, and hands it back as a
 * ViewBinding. bind confirms that two ShapeTextViews, a LinearLayout and a RecyclerView exist
 * under the root before creating the binding, and throws with the first missing ID otherwise.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draveno.basic.widgets.ShapeLinearLayout;
import com.draveno.basic.widgets.ShapeTextView;
import com.ralretro.fenshen.R;

public final class PopAvatarChooseBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * Stores only the root layout; cancel, head, ok and rv are validated by bind but not retained.
   */
  public PopAvatarChooseBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView cancel, @NonNull LinearLayout head, @NonNull ShapeTextView ok,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAvatarChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAvatarChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is not attached during inflation.
    View root = inflater.inflate(R.layout.pop_avatar_choose, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAvatarChooseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the constructor call, and the code after it reads id to
    // name the child that was not found.
    missingId: {
      id = R.id.cancel;
      ShapeTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.foot_layout;
      LinearLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ok;
      ShapeTextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.live_recycler_view;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root cast requires a ShapeLinearLayout; any other root type fails with
      // ClassCastException after all four lookups pass.
      return new PopAvatarChooseBinding((ShapeLinearLayout) rootView, cancel, head, ok, rv);
    }
    // For example, if the RecyclerView lookup fails, id still holds R.id.live_recycler_view and
    // its resource name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
