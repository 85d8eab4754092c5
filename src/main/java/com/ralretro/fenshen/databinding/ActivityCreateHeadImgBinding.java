/*
 * Gives typed, final references to the views of the activity_create_head_img layout. inflate
 * builds the tree and passes its top view to bind, which runs seventeen lookups by id in a fixed
 * order and throws at the first absent view. Only when all succeed does it call the constructor,
 * which stores the views into fields, and getRoot returns the top view as a ShapeConstrainLayout.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralretro.fenshen.R;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeConstrainLayout;
import com.draveno.basic.widgets.ShapeTextView;

/**
 * ViewBinding for the create head image activity layout.
 */
public final class ActivityCreateHeadImgBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to ShapeConstrainLayout and getRoot returns it.
   */
  @NonNull
  public final ShapeConstrainLayout root;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView saveText;

  /**
   * A plain android EditText, unlike desEt, which is a ShapeEditText; bind checks each against its
   * own declared type.
   */
  @NonNull
  public final EditText nicknameEdit;

  /**
   * Must be a ShapeableImageView in the layout, since the lookup casts to that class.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ShapeTextView confirmButton;
  /**
   * These fully qualified declarations use the same classes as the imports. Each is filled from
   * the id matching its name in snake case, such as createRandom from create_random and nextBtn
   * from next_btn.
   */
  @NonNull
  public final android.widget.ImageView add;
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView createRandom;
  @NonNull
  public final com.draveno.basic.widgets.ShapeEditText desEt;
  @NonNull
  public final android.widget.ImageView img;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView nextBtn;

  /**
   * Parameters are matched by position, and many share the ImageView or FontTextView type. The
   * order must stay in step with the call in bind, or fields receive the wrong views without a
   * compile error.
   */
  public ActivityCreateHeadImgBinding(@NonNull ShapeConstrainLayout root,
      @NonNull ImageView backImage, @NonNull ImageView cameraImage, @NonNull FontTextView titleText,
      @NonNull ImageView dividerImage, @NonNull FontTextView saveText,
      @NonNull EditText nicknameEdit, @NonNull ShapeableImageView avatarImage,
      @NonNull ShapeableImageView decorImage, @NonNull Group successGroup,
      @NonNull ShapeTextView confirmButton, @NonNull ImageView iconImage, @NonNull android.widget.ImageView add, @NonNull android.widget.ImageView back, @NonNull com.draveno.basic.widgets.FontTextView createRandom, @NonNull com.draveno.basic.widgets.ShapeEditText desEt, @NonNull android.widget.ImageView img, @NonNull com.draveno.basic.widgets.FontTextView nextBtn) {
    this.root = root;
    this.backImage = backImage;
    this.cameraImage = cameraImage;
    this.titleText = titleText;
    this.saveText = saveText;
    this.nicknameEdit = nicknameEdit;
    this.avatarImage = avatarImage;
    this.confirmButton = confirmButton;
    this.add = add;
    this.back = back;
    this.createRandom = createRandom;
    this.desEt = desEt;
    this.img = img;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ShapeConstrainLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCreateHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new view and parent only provides layout params.
    // Attaching happens by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_head_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a missing view throws after the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateHeadImgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id on the failed lookup. If, say, all views through save_text exist but
    // nickname_edit does not, id equals R.id.nickname_edit below.
    missingId: {
      id = com.ralretro.fenshen.R.id.add;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView cameraImage = rootView.findViewById(id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.title_text_518;
      FontTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // divider_image is checked as an ImageView, while decor_image below must be a
      // ShapeableImageView.
      id = R.id.divider_image;
      ImageView dividerImage = rootView.findViewById(id);
      if (dividerImage == null) {
        break missingId;
      }

      id = R.id.save_text;
      FontTextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.nickname_edit;
      EditText nicknameEdit = rootView.findViewById(id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.avatar_image_700;
      ShapeableImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.decor_image;
      ShapeableImageView decorImage = rootView.findViewById(id);
      if (decorImage == null) {
        break missingId;
      }

      // success_group is a ConstraintLayout Group, itself a View, so findViewById finds it like
      // the other children.
      id = R.id.success_group;
      Group successGroup = rootView.findViewById(id);
      if (successGroup == null) {
        break missingId;
      }

      id = R.id.confirm_button_908;
      ShapeTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.third_layout;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.add;
      android.widget.ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.back;
      android.widget.ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.create_random;
      com.draveno.basic.widgets.FontTextView createRandom = rootView.findViewById(id);
      if (createRandom == null) {
        break missingId;
      }

      // des_et must be a ShapeEditText; an ordinary EditText under this id throws
      // ClassCastException at this assignment.
      id = com.ralretro.fenshen.R.id.des_et;
      com.draveno.basic.widgets.ShapeEditText desEt = rootView.findViewById(id);
      if (desEt == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.img;
      android.widget.ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.next_btn;
      com.draveno.basic.widgets.FontTextView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }
      // Arguments follow the constructor's order exactly. The cast throws ClassCastException
      // unless the top view is a ShapeConstrainLayout.
      return new ActivityCreateHeadImgBinding((ShapeConstrainLayout) rootView, backImage,
          cameraImage, titleText, dividerImage, saveText, nicknameEdit, avatarImage, decorImage,
          successGroup, confirmButton, iconImage, add, back, createRandom, desEt, img, nextBtn);
    }
    // Converts the failing integer id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
