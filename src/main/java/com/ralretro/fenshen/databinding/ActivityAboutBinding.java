/*
 * Gives typed, final references to the views of the activity_about layout so callers skip repeated
 * lookups. Both inflate overloads build the view tree and pass its top view to bind. bind finds
 * every required child by id before it calls the constructor, so a binding exists only when all
 * eleven child views were found. getRoot returns that top view, which bind casts to
 * ShapeLinearLayout.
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

import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeLinearLayout;

/**
 * ViewBinding for the about activity layout.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The layout's top view: the same object passed to bind, and the one getRoot returns for the
   * caller to display or attach.
   */
  @NonNull
  public final ShapeLinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final FontTextView versionText;
  /**
   * These fully qualified declarations name the same FontTextView and ImageView classes as the
   * imports. bind fills them from the ids agreement, back, business, privacy and update.
   */
  @NonNull
  public final com.draveno.basic.widgets.FontTextView agreement;
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView business;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView privacy;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView update;

  /**
   * Stores each argument as given, without null checks, so only bind guarantees the non-null
   * contract. A direct caller must supply all twelve views in this order.
   */
  public ActivityAboutBinding(@NonNull ShapeLinearLayout root, @NonNull LinearLayout contentLayout,
      @NonNull ImageView logoImage, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull FontTextView versionText, @NonNull com.draveno.basic.widgets.FontTextView agreement, @NonNull android.widget.ImageView back, @NonNull com.draveno.basic.widgets.FontTextView business, @NonNull com.draveno.basic.widgets.FontTextView privacy, @NonNull com.draveno.basic.widgets.FontTextView update) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.versionText = versionText;
    this.agreement = agreement;
    this.back = back;
    this.business = business;
    this.privacy = privacy;
    this.update = update;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  /**
   * Inflating with no parent means root layout attributes that need a container's LayoutParams are
   * not applied.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns the inflated view itself rather
    // than parent, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id holding the id that failed. For example, if content_layout_377 and
    // logo_image are found but first_layout_434 is not, the message names first_layout_434.
    missingId: {
      id = R.id.content_layout_377;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.first_layout_434;
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.third_layout;
      LinearLayout thirdLayout = rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.version_text;
      FontTextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }
      id = R.id.agreement;
      com.draveno.basic.widgets.FontTextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.back;
      android.widget.ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.business;
      com.draveno.basic.widgets.FontTextView business = rootView.findViewById(id);
      if (business == null) {
        break missingId;
      }

      id = R.id.privacy;
      com.draveno.basic.widgets.FontTextView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.update;
      com.draveno.basic.widgets.FontTextView update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ShapeLinearLayout; any other type throws
      // ClassCastException after every lookup has succeeded.
      return new ActivityAboutBinding((ShapeLinearLayout) rootView, contentLayout, logoImage,
          firstLayout, secondLayout, thirdLayout, versionText, agreement, back, business, privacy, update);
    }
    // getResourceName gives the package:type/entry form of the id, which reads better in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
