/*
 * Binds the item_energy_recharge layout to typed view references. The inflate overloads build the
 * view tree from the layout and pass its root to bind. bind looks up each required child by id in
 * a fixed order and, once all are found, wraps them in a holder of final fields. The first id that
 * finds no view ends the lookup, and bind throws with that resource's name, so a layout that lacks
 * a required view fails at bind time rather than at first use.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeConstrainLayout;
import com.ralretro.fenshen.R;

public final class ItemEnergyRechargeBinding implements ViewBinding {
  @NonNull
  public final ShapeConstrainLayout rootView;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView valueText;

  /**
   * Set from the cast root, so this is the same object as rootView.
   */
  @NonNull
  public final ShapeConstrainLayout contentLayout;

  public ItemEnergyRechargeBinding(@NonNull ShapeConstrainLayout rootView,
      @NonNull FontTextView titleText, @NonNull ImageView iconImage,
      @NonNull FontTextView valueText, @NonNull ShapeConstrainLayout contentLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ShapeConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so the parent can supply layout
    // params for the root's layout attributes. Attaching is a separate step, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_energy_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergyRechargeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.current_balance;
      FontTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_faille_bottom_logo;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.value_text;
      FontTextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      ShapeConstrainLayout contentLayout = (ShapeConstrainLayout) rootView;

      // The cast throws ClassCastException if the given view is not a ShapeConstrainLayout.
      return new ItemEnergyRechargeBinding((ShapeConstrainLayout) rootView, titleText, iconImage,
          valueText, contentLayout);
    }
    // getResourceName turns the id of the failed lookup into a package:type/entry string. For
    // example, a missing value_text view is reported under its value_text entry, and any views
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
