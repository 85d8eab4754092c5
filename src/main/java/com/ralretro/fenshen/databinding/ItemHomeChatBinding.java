/*
 * Binds the item_home_chat layout to typed view references. Both inflate overloads create the view
 * tree from the layout and pass its root to bind. bind resolves each child by id in a fixed order
 * and, once every lookup succeeds, builds the holder whose final fields keep those views for the
 * life of the binding. The first id that resolves to no view ends the lookup and is reported by
 * resource name in a NullPointerException, so a layout change that drops or renames a required id
 * shows up at once at bind time.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeConstrainLayout;
import com.draveno.basic.widgets.ShapeLinearLayout;
import com.draveno.basic.widgets.ShapeTextView;

public final class ItemHomeChatBinding implements ViewBinding {
  @NonNull
  public final ShapeConstrainLayout rootView;

  @NonNull
  public final ShapeTextView badgeText;

  @NonNull
  public final FontTextView nameText;

  /**
   * Looked up by the id content_text.
   */
  @NonNull
  public final FontTextView timeText;

  /**
   * Looked up by the id current_balance, and that view must be a ShapeTextView.
   */
  @NonNull
  public final ShapeTextView countText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Looked up by the id name_text_889.
   */
  @NonNull
  public final FontTextView messageText;

  @NonNull
  public final ImageView dotImage;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView createTag;
  @NonNull
  public final android.widget.ImageView img;

  public ItemHomeChatBinding(@NonNull ShapeConstrainLayout rootView,
      @NonNull ShapeTextView badgeText, @NonNull FontTextView nameText,
      @NonNull FontTextView timeText, @NonNull ShapeTextView countText,
      @NonNull ShapeLinearLayout statusLayout, @NonNull ImageView statusIcon,
      @NonNull ShapeableImageView avatarImage, @NonNull FontTextView messageText,
      @NonNull ImageView dotImage, @NonNull com.draveno.basic.widgets.FontTextView createTag, @NonNull android.widget.ImageView img) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.countText = countText;
    this.statusIcon = statusIcon;
    this.avatarImage = avatarImage;
    this.messageText = messageText;
    this.dotImage = dotImage;
    this.createTag = createTag;
    this.img = img;
  }

  @Override
  @NonNull
  public ShapeConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until whoever adds it
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the parent can still supply layout params for it.
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_home_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChatBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, while id still
    // holds the value that failed.
    missingId: {
      id = R.id.badge_text;
      // findViewById searches the root and its descendants. The assignment relies on the found
      // view being of the declared type, so a view of another type under this id throws
      // ClassCastException.
      ShapeTextView badgeText = rootView.findViewById(id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.name_text;
      FontTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.content_text;
      FontTextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.current_balance;
      ShapeTextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ShapeLinearLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.edit_name_icon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.avatar_image_700;
      ShapeableImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.name_text_889;
      FontTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.v;
      ImageView dotImage = rootView.findViewById(id);
      if (dotImage == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.create_tag;
      com.draveno.basic.widgets.FontTextView createTag = rootView.findViewById(id);
      if (createTag == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.img;
      android.widget.ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }
      // Casting the root requires the top element of the inflated layout to be a
      // ShapeConstrainLayout.
      return new ItemHomeChatBinding((ShapeConstrainLayout) rootView, badgeText, nameText, timeText,
          countText, statusLayout, statusIcon, avatarImage, messageText, dotImage, createTag, img);
    }
    // The message carries the resource name of the first id that was not found. For example, if
    // only create_tag is absent, the ten lookups before it succeed and the create_tag entry is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
