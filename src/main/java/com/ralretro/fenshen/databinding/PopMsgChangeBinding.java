/*
 * Wraps the pop_msg_change layout. inflate builds the view tree and hands it to bind, which looks
 * up seven required children by ID and builds the binding around the root ShapeLinearLayout;
 * callers then reach the tree through getRoot. If any child is absent, binding stops with a
 * NullPointerException that names the first missing ID, so the layout and this class must keep the
 * same IDs and view types.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeLinearLayout;

public final class PopMsgChangeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * ShapeLinearLayout, so a root of any other type throws ClassCastException before this field is
   * set.
   */
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * Normally reached only through bind, which passes in views it has already checked are non-null.
   */
  public PopMsgChangeBinding(@NonNull ShapeLinearLayout rootView, @NonNull FontTextView accept,
      @NonNull ImageView closePop, @NonNull FontTextView content,
      @NonNull ShapeLinearLayout layTxt, @NonNull RecyclerView recyclerView,
      @NonNull FontTextView title, @NonNull FontTextView txt1) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMsgChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMsgChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the addView
    // below does the attaching. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.pop_msg_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMsgChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the ID that failed. For example,
      // if accept is found but close_pop is not, the error names close_pop and the later lookups
      // never run.
      id = R.id.accept;
      FontTextView accept = rootView.findViewById(R.id.accept);
      if (accept == null) {
        break missingId;
      }

      id = R.id.close_pop;
      ImageView closePop = rootView.findViewById(R.id.close_pop);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.content;
      FontTextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.lay_txt;
      ShapeLinearLayout layTxt = rootView.findViewById(R.id.lay_txt);
      if (layTxt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt1;
      FontTextView txt1 = rootView.findViewById(R.id.txt1);
      if (txt1 == null) {
        break missingId;
      }

      return new PopMsgChangeBinding((ShapeLinearLayout) rootView, accept, closePop, content,
          layTxt, recyclerView, title, txt1);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
