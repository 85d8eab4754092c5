/*
 * Inflates the chat message layout and wraps its root FrameLayout behind the ViewBinding contract.
 * Both inflate overloads end in bind, which looks up seven child views under the root in a fixed
 * order and throws on the first one it cannot find. Only the root is kept, so callers reach
 * everything else through getRoot.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;
import com.draveno.basic.widgets.ShapeLinearLayout;
import com.draveno.basic.widgets.ShapeTextView;

public final class LayoutChatMsgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only rootView is stored; the seven child arguments are required to be non-null by their
   * annotations but are not held in fields.
   */
  public LayoutChatMsgBinding(@NonNull FrameLayout rootView, @NonNull ImageView error,
      @NonNull ViewStub left, @NonNull ShapeTextView questMsg, @NonNull ViewStub right,
      @NonNull LinearLayout root, @NonNull TextView showTime, @NonNull ShapeLinearLayout shapeRoot) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so attaching is left to the next step.
    View root = inflater.inflate(R.layout.layout_chat_msg, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just
    // searched for, and the code after the block reports that ID.
    missingId: {
      id = R.id.icon_image;
      ImageView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.left;
      ViewStub left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.quest_msg;
      ShapeTextView questMsg = rootView.findViewById(id);
      if (questMsg == null) {
        break missingId;
      }

      id = R.id.right;
      ViewStub right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.show_time;
      TextView showTime = rootView.findViewById(id);
      if (showTime == null) {
        break missingId;
      }

      id = R.id.shape_root;
      ShapeLinearLayout shapeRoot = rootView.findViewById(id);
      if (shapeRoot == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root of the bound view is not a FrameLayout.
      return new LayoutChatMsgBinding((FrameLayout) rootView, error, left, questMsg, right, root,
          showTime, shapeRoot);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing left stub,
    // for example, is reported by the name of R.id.left rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
