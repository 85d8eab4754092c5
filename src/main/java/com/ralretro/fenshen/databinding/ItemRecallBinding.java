/*
 * Inflates or wraps the item_recall layout, and checks that ten required child views exist under
 * the given root before it builds a binding. Both inflate overloads lead into bind, which looks up
 * each ID in a fixed order. It builds the binding only when every lookup succeeds; the first
 * failure aborts with a NullPointerException that names that ID. The root must be a
 * ShapeConstrainLayout, or the cast in bind fails.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralretro.fenshen.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeConstrainLayout;
import com.draveno.basic.widgets.ShapeFrameLayout;
import com.draveno.basic.widgets.ShapeTextView;

public final class ItemRecallBinding implements ViewBinding {
  /**
   * Root of the inflated item_recall layout, and the view that getRoot returns.
   */
  @NonNull
  public final ShapeConstrainLayout rootView;

  /**
   * Callers normally reach this through bind, which has already confirmed that every argument was
   * found under rootView.
   */
  public ItemRecallBinding(@NonNull ShapeConstrainLayout rootView,
      @NonNull ShapeFrameLayout frameColor, @NonNull ShapeableImageView ivHeader,
      @NonNull ImageView ivRecall, @NonNull FontTextView nickname,
      @NonNull FontTextView nicknameHor, @NonNull RecyclerView rvWidget,
      @NonNull FontTextView time, @NonNull FontTextView title,
      @NonNull ShapeTextView tvWhoseMessage, @NonNull FontTextView tvWordMessage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root tag's layout_* attributes get no LayoutParams from a
    // parent and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a given
    // parent still supplies LayoutParams. Attaching is done by hand so that bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.item_recall, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true; the one-argument overload
      // always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecallBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores the ID it is about to look up before calling findViewById, so after a break
    // id still holds the ID that came back null. For example, if R.id.time is absent, control
    // leaves the block with id set to R.id.time, and the lookups for title, version_tag and
    // fifth_text never run.
    missingId: {
      id = R.id.control_layout;
      ShapeFrameLayout frameColor = rootView.findViewById(id);
      if (frameColor == null) {
        break missingId;
      }

      id = R.id.avatar_image_700;
      ShapeableImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.first_image_759;
      ImageView ivRecall = rootView.findViewById(id);
      if (ivRecall == null) {
        break missingId;
      }

      id = R.id.second_text;
      FontTextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.name_text_889;
      FontTextView nicknameHor = rootView.findViewById(id);
      if (nicknameHor == null) {
        break missingId;
      }

      id = R.id.live_recycler_view;
      RecyclerView rvWidget = rootView.findViewById(id);
      if (rvWidget == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version_tag;
      ShapeTextView tvWhoseMessage = rootView.findViewById(id);
      if (tvWhoseMessage == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      FontTextView tvWordMessage = rootView.findViewById(id);
      if (tvWordMessage == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast assumes the layout's root tag is a
      // ShapeConstrainLayout and throws ClassCastException otherwise.
      return new ItemRecallBinding((ShapeConstrainLayout) rootView, frameColor, ivHeader, ivRecall,
          nickname, nicknameHor, rvWidget, time, title, tvWhoseMessage, tvWordMessage);
    }
    // Turns the numeric ID into its resource name, so the exception message names the missing view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
