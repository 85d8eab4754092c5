/*
 * Holds direct references to the views of the activity_create_recall layout. inflate builds that
 * layout without attaching it, optionally adds it to a parent, and then calls bind. bind finds
 * each required ID in a fixed order and builds the binding only after all of them resolve. The
 * first missing ID is reported by name in a NullPointerException.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralretro.fenshen.R;

import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeConstrainLayout;
import com.draveno.basic.widgets.ShapeLinearLayout;
import com.draveno.basic.widgets.ShapeTextView;

/**
 * 描述: 创建召回 Activity 的视图绑定类
 */
public final class ActivityCreateRecallBinding implements ViewBinding {
    /**
     * Bound from R.id.action_button.
     */
    @NonNull
    public final ShapeTextView actionButton;

    /**
     * Bound from R.id.logo_image, not from an ID spelled like the field.
     */
    @NonNull
    public final ImageView backIcon;

    /**
     * Bound from R.id.count_text_204.
     */
    @NonNull
    public final FontTextView countText;

    @NonNull
    public final ImageView emptyIcon;

    /**
     * Bound from R.id.nickname_edit.
     */
    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ShapeLinearLayout listContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchEdit;

    /**
     * Bound from R.id.save_text.
     */
    @NonNull
    public final FontTextView titleText;

    /**
     * 根布局
     */
    @NonNull
    public final ShapeConstrainLayout rootView;
  /**
   * These six fields are bound from IDs spelled like their names in snake case; for example,
   * createBtn comes from R.id.create_btn and titleEt from R.id.title_et.
   */
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView createBtn;
  @NonNull
  public final com.draveno.basic.widgets.ShapeEditText desEt;
  @NonNull
  public final android.widget.ImageView edit;
  @NonNull
  public final android.widget.ImageView publicSwitch;
  @NonNull
  public final com.draveno.basic.widgets.ShapeEditText titleEt;

    /**
     * Parameters are stored under the same names. Several share a type, such as the ImageView
     * ones, so the argument order in bind must match this order exactly or views land in the wrong
     * fields without any compile error.
     */
    public ActivityCreateRecallBinding(
            @NonNull ShapeConstrainLayout rootView, @NonNull ImageView backIcon,
            @NonNull ShapeTextView actionButton, @NonNull FontTextView titleText,
            @NonNull EditText inputEdit, @NonNull ShapeLinearLayout listContainer,
            @NonNull ImageView emptyIcon, @NonNull RecyclerView recyclerView,
            @NonNull FontTextView countText, @NonNull EditText searchEdit
    , @NonNull android.widget.ImageView back, @NonNull com.draveno.basic.widgets.FontTextView createBtn, @NonNull com.draveno.basic.widgets.ShapeEditText desEt, @NonNull android.widget.ImageView edit, @NonNull android.widget.ImageView publicSwitch, @NonNull com.draveno.basic.widgets.ShapeEditText titleEt) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.inputEdit = inputEdit;
        this.listContainer = listContainer;
        this.emptyIcon = emptyIcon;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.searchEdit = searchEdit;
    this.back = back;
    this.createBtn = createBtn;
    this.desEt = desEt;
    this.edit = edit;
    this.publicSwitch = publicSwitch;
    this.titleEt = titleEt;
    }

    /**
     * Returns the view given to bind, typed as ShapeConstrainLayout.
     */
    @Override
    @NonNull
    public ShapeConstrainLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach.
     */
    @NonNull
    public static ActivityCreateRecallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateRecallBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Always inflates without attaching; the parent, when given, only supplies LayoutParams
        // for the root.
        View root = inflater.inflate(R.layout.activity_create_recall, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every required ID must exist under rootView, and rootView itself must be a
     * ShapeConstrainLayout for the cast at construction.
     */
    @NonNull
    public static ActivityCreateRecallBinding bind(@NonNull View rootView) {
        // Kept outside the block so that it still names the failing ID after a break.
        int id;
        // A break jumps past the return, to the code that throws; completing every lookup reaches
        // the return instead.
        missingId: {
            id = R.id.logo_image;
            ImageView backIcon = rootView.findViewById(id);
            if (backIcon == null) break missingId;

            id = R.id.action_button;
            ShapeTextView actionButton = rootView.findViewById(id);
            if (actionButton == null) break missingId;

            id = R.id.save_text;
            FontTextView titleText = rootView.findViewById(id);
            if (titleText == null) break missingId;

            id = R.id.nickname_edit;
            EditText inputEdit = rootView.findViewById(id);
            if (inputEdit == null) break missingId;

            id = R.id.list_container;
            ShapeLinearLayout listContainer = rootView.findViewById(id);
            if (listContainer == null) break missingId;

            id = R.id.empty_icon;
            ImageView emptyIcon = rootView.findViewById(id);
            if (emptyIcon == null) break missingId;

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) break missingId;

            id = R.id.count_text_204;
            FontTextView countText = rootView.findViewById(id);
            if (countText == null) break missingId;

            id = R.id.search_edit;
            EditText searchEdit = rootView.findViewById(id);
            if (searchEdit == null) break missingId;

      // The last six lookups work the same way as those above. Because they run after them, a
      // missing view here is reported only if the nine earlier lookups succeeded.
      id = R.id.back;
      android.widget.ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.create_btn;
      com.draveno.basic.widgets.FontTextView createBtn = rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.des_et;
      com.draveno.basic.widgets.ShapeEditText desEt = rootView.findViewById(id);
      if (desEt == null) {
        break missingId;
      }

      id = R.id.edit;
      android.widget.ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.public_switch;
      android.widget.ImageView publicSwitch = rootView.findViewById(id);
      if (publicSwitch == null) {
        break missingId;
      }

      id = R.id.title_et;
      com.draveno.basic.widgets.ShapeEditText titleEt = rootView.findViewById(id);
      if (titleEt == null) {
        break missingId;
      }
            // Reached only when all 15 lookups succeed.
            return new ActivityCreateRecallBinding(
                    (ShapeConstrainLayout) rootView, backIcon, actionButton, titleText,
                    inputEdit, listContainer, emptyIcon, recyclerView, countText, searchEdit, back, createBtn, desEt, edit, publicSwitch, titleEt);
        }
        // The ID left from the failed step becomes a resource name of the form package:id/name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
