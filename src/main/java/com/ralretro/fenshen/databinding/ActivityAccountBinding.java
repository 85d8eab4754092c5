/*
 * Gives typed, final references to the four child views of the activity_account layout plus its
 * top view. inflate builds the tree and hands its root to bind, which finds each child by id and
 * throws if any is missing, so a binding is only created when all four exist.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ralretro.fenshen.R;

import com.draveno.basic.widgets.ShapeLinearLayout;

/**
 * ViewBinding for the account activity layout.
 */
public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout root;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView account;
  @NonNull
  public final android.widget.ImageView back;

  /**
   * Stores the five views unchecked; bind is the path that ensures none is null.
   */
  public ActivityAccountBinding(@NonNull ShapeLinearLayout root, @NonNull LinearLayout accountLayout,
      @NonNull ImageView avatarImage, @NonNull com.draveno.basic.widgets.FontTextView account, @NonNull android.widget.ImageView back) {
    this.root = root;
    this.accountLayout = accountLayout;
    this.avatarImage = avatarImage;
    this.account = account;
    this.back = back;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new view instead of parent. Attaching is then done
    // by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.account_layout;
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.account;
      com.draveno.basic.widgets.FontTextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.back;
      android.widget.ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the layout's top view is not a
      // ShapeLinearLayout.
      return new ActivityAccountBinding((ShapeLinearLayout) rootView, accountLayout, avatarImage, account, back);
    }
    // If, say, account is absent, id still holds R.id.account here and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
