/*
 * Inflates or wraps the pop_voice_choose layout and requires three children: one ShapeTextView and
 * two ShapeLinearLayouts. bind checks them in the order ocText, text1, text2 and throws on the
 * first one missing, naming its id resource. Only the root ShapeLinearLayout is kept, and getRoot
 * exposes it.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;
import com.draveno.basic.widgets.ShapeLinearLayout;
import com.draveno.basic.widgets.ShapeTextView;

public final class PopVoiceChooseBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * The three child arguments are checked for presence by bind but are not kept; only the root is
   * stored.
   */
  public PopVoiceChooseBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView ocText,
      @NonNull ShapeLinearLayout text1, @NonNull ShapeLinearLayout text2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVoiceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVoiceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its root is returned, then added to the parent
    // only if attachToParent is true, in which case the parent must be non-null.
    View root = inflater.inflate(R.layout.pop_voice_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVoiceChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      // The check order decides which id is reported when several views are missing: if both text1
      // and text2 are absent, the error names text1.
      id = R.id.ocText;
      ShapeTextView ocText = rootView.findViewById(R.id.ocText);
      if (ocText == null) {
        break missingId;
      }

      id = R.id.text1;
      ShapeLinearLayout text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      ShapeLinearLayout text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout for this cast to succeed.
      return new PopVoiceChooseBinding((ShapeLinearLayout) rootView, ocText, text1, text2);
    }
    // The id still holds the first lookup that failed, and it is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
