/*
 * Holds direct references to the views of the activity_create_ralre_tro layout, so callers can use
 * them without searching the view tree again. A caller either calls inflate, which builds the
 * layout and hands the new root to bind, or calls bind on a root it already has. bind looks up
 * every required ID in a fixed order with findViewById. Only if every ID is found does it pass the
 * views to the constructor, which stores them in public final fields. The first absent ID stops
 * the lookup and is reported in a NullPointerException, so bind never returns a partly filled
 * binding.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.ralretro.fenshen.R;

import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeConstrainLayout;
import com.draveno.basic.widgets.ShapeFrameLayout;
import com.draveno.basic.widgets.ShapeTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * 描述: 创建分身 Activity 的视图绑定类
 */
public final class ActivityCreateRalreTroBinding implements ViewBinding {
    /**
     * 根布局
     */
    @NonNull
    public final ShapeConstrainLayout rootView;

    /**
     * Bound from R.id.logo_image rather than from an ID spelled like the field; backIcon in the
     * other bindings here uses the same ID.
     */
    @NonNull
    public final ImageView backIcon;

    /**
     * Bound from R.id.title_text_518.
     */
    @NonNull
    public final FontTextView bodyTitle;

    /**
     * Bound from R.id.save_text, so this field's name does not match the ID it reads.
     */
    @NonNull
    public final FontTextView titleText;

    /**
     * Bound from R.id.nickname_edit.
     */
    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final GifImageView headerGif;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final ShapeFrameLayout headerFrame;

    @NonNull
    public final EditText editBody;

    /**
     * Bound from R.id.confirm_button_908. It is a different view from nextBtn below, which comes
     * from R.id.next_btn.
     */
    @NonNull
    public final ShapeTextView nextButton;

    @NonNull
    public final ImageView modeIcon;

    @NonNull
    public final FontTextView footerTitle;

    @NonNull
    public final EditText editFooter;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final ShapeTextView submitButton;

    /**
     * Bound from R.id.bottom_layout_165.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final FontTextView statusText;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final GifImageView titleGif;

    @NonNull
    public final ImageView titleIcon;

    @NonNull
    public final ShapeFrameLayout titleFrame;
  /**
   * From here on, each field is bound from the ID spelled like its name in snake case; for
   * example, manL comes from R.id.man_l and otherTrainSwitch from R.id.other_train_switch.
   */
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView createRandom;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView desCount;
  @NonNull
  public final com.draveno.basic.widgets.ShapeEditText desEt;
  @NonNull
  public final android.widget.ImageView intimacySwitch;
  @NonNull
  public final android.widget.ImageView intimacyTips;
  @NonNull
  public final pl.droidsonroids.gif.GifImageView manGif;
  @NonNull
  public final android.widget.ImageView manIv;
  @NonNull
  public final android.widget.LinearLayout manL;
  @NonNull
  public final com.draveno.basic.widgets.ShapeEditText nameEt;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView nextBtn;
  @NonNull
  public final android.widget.ImageView otherTrainSwitch;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView prologueCount;
  @NonNull
  public final com.draveno.basic.widgets.ShapeEditText prologueEt;
  @NonNull
  public final android.widget.ImageView publicSwitch;
  @NonNull
  public final com.draveno.basic.widgets.ShapeTextView tagContent;
  @NonNull
  public final android.widget.LinearLayout tagL;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView voiceContent;
  @NonNull
  public final android.widget.LinearLayout voiceL;
  @NonNull
  public final pl.droidsonroids.gif.GifImageView womanGif;
  @NonNull
  public final android.widget.ImageView womanIv;
  @NonNull
  public final android.widget.LinearLayout womanL;

    /**
     * Copies each argument into the field of the same name. Many parameters share a type, such as
     * the ImageView and FontTextView ones, so an argument swapped in bind would still compile and
     * silently store the wrong view. The parameter order here and the argument order in bind must
     * be changed together.
     */
    public ActivityCreateRalreTroBinding(
            @NonNull ShapeConstrainLayout rootView, @NonNull ImageView backIcon,
            @NonNull FontTextView bodyTitle, @NonNull FontTextView titleText,
            @NonNull EditText inputEdit, @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon, @NonNull GifImageView headerGif,
            @NonNull ImageView headerIcon, @NonNull ShapeFrameLayout headerFrame,
            @NonNull Guideline guideline, @NonNull EditText editBody,
            @NonNull ShapeTextView nextButton, @NonNull ImageView modeIcon,
            @NonNull FontTextView footerTitle, @NonNull EditText editFooter,
            @NonNull LinearLayout inputLayout, @NonNull ImageView emptyIcon,
            @NonNull ShapeTextView submitButton, @NonNull LinearLayout bottomLayout,
            @NonNull FontTextView statusText, @NonNull LinearLayout titleLayout,
            @NonNull GifImageView titleGif, @NonNull ImageView titleIcon,
            @NonNull ShapeFrameLayout titleFrame
    , @NonNull android.widget.ImageView back, @NonNull com.draveno.basic.widgets.FontTextView createRandom, @NonNull com.draveno.basic.widgets.FontTextView desCount, @NonNull com.draveno.basic.widgets.ShapeEditText desEt, @NonNull android.widget.ImageView intimacySwitch, @NonNull android.widget.ImageView intimacyTips, @NonNull pl.droidsonroids.gif.GifImageView manGif, @NonNull android.widget.ImageView manIv, @NonNull android.widget.LinearLayout manL, @NonNull com.draveno.basic.widgets.ShapeEditText nameEt, @NonNull com.draveno.basic.widgets.FontTextView nextBtn, @NonNull android.widget.ImageView otherTrainSwitch, @NonNull com.draveno.basic.widgets.FontTextView prologueCount, @NonNull com.draveno.basic.widgets.ShapeEditText prologueEt, @NonNull android.widget.ImageView publicSwitch, @NonNull com.draveno.basic.widgets.ShapeTextView tagContent, @NonNull android.widget.LinearLayout tagL, @NonNull com.draveno.basic.widgets.FontTextView voiceContent, @NonNull android.widget.LinearLayout voiceL, @NonNull pl.droidsonroids.gif.GifImageView womanGif, @NonNull android.widget.ImageView womanIv, @NonNull android.widget.LinearLayout womanL) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.bodyTitle = bodyTitle;
        this.titleText = titleText;
        this.inputEdit = inputEdit;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.headerGif = headerGif;
        this.headerIcon = headerIcon;
        this.headerFrame = headerFrame;
        this.editBody = editBody;
        this.nextButton = nextButton;
        this.modeIcon = modeIcon;
        this.footerTitle = footerTitle;
        this.editFooter = editFooter;
        this.emptyIcon = emptyIcon;
        this.submitButton = submitButton;
        this.bottomLayout = bottomLayout;
        this.statusText = statusText;
        this.titleLayout = titleLayout;
        this.titleGif = titleGif;
        this.titleIcon = titleIcon;
        this.titleFrame = titleFrame;
    this.back = back;
    this.createRandom = createRandom;
    this.desCount = desCount;
    this.desEt = desEt;
    this.intimacySwitch = intimacySwitch;
    this.intimacyTips = intimacyTips;
    this.manGif = manGif;
    this.manIv = manIv;
    this.manL = manL;
    this.nameEt = nameEt;
    this.nextBtn = nextBtn;
    this.otherTrainSwitch = otherTrainSwitch;
    this.prologueCount = prologueCount;
    this.prologueEt = prologueEt;
    this.publicSwitch = publicSwitch;
    this.tagContent = tagContent;
    this.tagL = tagL;
    this.voiceContent = voiceContent;
    this.voiceL = voiceL;
    this.womanGif = womanGif;
    this.womanIv = womanIv;
    this.womanL = womanL;
    }

    /**
     * Returns the same view that was passed to bind. The return type is narrowed to
     * ShapeConstrainLayout, so callers can use it without a cast.
     */
    @Override
    @NonNull
    public ShapeConstrainLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root takes no LayoutParams from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityCreateRalreTroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateRalreTroBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // The inflater is always told not to attach. A non-null parent is still passed so that
        // LayoutInflater can build LayoutParams for the root that suit that parent. Attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.activity_create_ralre_tro, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so the returned binding refers to views that are already in
        // the parent.
        return bind(root);
    }

    /**
     * Searches rootView and its descendants, so any root whose subtree holds all the required IDs
     * passes the lookups. The root itself must also be a ShapeConstrainLayout, because it is cast
     * before construction; otherwise a ClassCastException follows even after every lookup
     * succeeds.
     */
    @NonNull
    public static ActivityCreateRalreTroBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed.
        int id;
        // Each failed lookup breaks out of this block. The success path returns from inside it, so
        // the code after the block runs only when a view is missing.
        missingId: {
            // The lookups run in this order, so when several views are missing, only the first one
            // in this sequence is named in the exception.
            id = R.id.logo_image;
            // findViewById returns the first match in the subtree, so if the layout repeats an ID,
            // the earliest copy is the one bound.
            ImageView backIcon = rootView.findViewById(id);
            if (backIcon == null) break missingId;

            id = R.id.title_text_518;
            FontTextView bodyTitle = rootView.findViewById(id);
            if (bodyTitle == null) break missingId;

            id = R.id.save_text;
            FontTextView titleText = rootView.findViewById(id);
            if (titleText == null) break missingId;

            id = R.id.nickname_edit;
            EditText inputEdit = rootView.findViewById(id);
            if (inputEdit == null) break missingId;

            id = R.id.left_icon;
            ImageView leftIcon = rootView.findViewById(id);
            if (leftIcon == null) break missingId;

            id = R.id.right_icon;
            ImageView rightIcon = rootView.findViewById(id);
            if (rightIcon == null) break missingId;

            id = R.id.header_gif;
            GifImageView headerGif = rootView.findViewById(id);
            if (headerGif == null) break missingId;

            id = R.id.header_icon;
            ImageView headerIcon = rootView.findViewById(id);
            if (headerIcon == null) break missingId;

            id = R.id.header_frame;
            ShapeFrameLayout headerFrame = rootView.findViewById(id);
            if (headerFrame == null) break missingId;

            // The guideline must also be present, or bind fails here.
            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) break missingId;

            id = R.id.edit_body;
            EditText editBody = rootView.findViewById(id);
            if (editBody == null) break missingId;

            id = R.id.confirm_button_908;
            ShapeTextView nextButton = rootView.findViewById(id);
            if (nextButton == null) break missingId;

            id = R.id.mode_icon;
            ImageView modeIcon = rootView.findViewById(id);
            if (modeIcon == null) break missingId;

            id = R.id.footer_title;
            FontTextView footerTitle = rootView.findViewById(id);
            if (footerTitle == null) break missingId;

            id = R.id.edit_footer;
            EditText editFooter = rootView.findViewById(id);
            if (editFooter == null) break missingId;

            // R.id.input_layout_991 is also required, or bind fails here.
            id = R.id.input_layout_991;
            LinearLayout inputLayout = rootView.findViewById(id);
            if (inputLayout == null) break missingId;

            id = R.id.empty_icon;
            ImageView emptyIcon = rootView.findViewById(id);
            if (emptyIcon == null) break missingId;

            id = R.id.submit_button;
            ShapeTextView submitButton = rootView.findViewById(id);
            if (submitButton == null) break missingId;

            id = R.id.bottom_layout_165;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) break missingId;

            id = R.id.status_text;
            FontTextView statusText = rootView.findViewById(id);
            if (statusText == null) break missingId;

            id = R.id.title_layout;
            LinearLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) break missingId;

            id = R.id.title_gif;
            GifImageView titleGif = rootView.findViewById(id);
            if (titleGif == null) break missingId;

            id = R.id.title_icon;
            ImageView titleIcon = rootView.findViewById(id);
            if (titleIcon == null) break missingId;

            id = R.id.title_frame;
            ShapeFrameLayout titleFrame = rootView.findViewById(id);
            if (titleFrame == null) break missingId;

      // The 22 lookups from here on follow the same rule, written with braces. They run only after
      // the 24 lookups above have all succeeded.
      id = R.id.back;
      android.widget.ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.create_random;
      com.draveno.basic.widgets.FontTextView createRandom = rootView.findViewById(id);
      if (createRandom == null) {
        break missingId;
      }

      id = R.id.des_count;
      com.draveno.basic.widgets.FontTextView desCount = rootView.findViewById(id);
      if (desCount == null) {
        break missingId;
      }

      id = R.id.des_et;
      com.draveno.basic.widgets.ShapeEditText desEt = rootView.findViewById(id);
      if (desEt == null) {
        break missingId;
      }

      id = R.id.intimacy_switch;
      android.widget.ImageView intimacySwitch = rootView.findViewById(id);
      if (intimacySwitch == null) {
        break missingId;
      }

      id = R.id.intimacy_tips;
      android.widget.ImageView intimacyTips = rootView.findViewById(id);
      if (intimacyTips == null) {
        break missingId;
      }

      id = R.id.man_gif;
      pl.droidsonroids.gif.GifImageView manGif = rootView.findViewById(id);
      if (manGif == null) {
        break missingId;
      }

      id = R.id.man_iv;
      android.widget.ImageView manIv = rootView.findViewById(id);
      if (manIv == null) {
        break missingId;
      }

      id = R.id.man_l;
      android.widget.LinearLayout manL = rootView.findViewById(id);
      if (manL == null) {
        break missingId;
      }

      id = R.id.name_et;
      com.draveno.basic.widgets.ShapeEditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      // This ID is separate from R.id.confirm_button_908, so nextBtn and nextButton are two
      // distinct views.
      id = R.id.next_btn;
      com.draveno.basic.widgets.FontTextView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.other_train_switch;
      android.widget.ImageView otherTrainSwitch = rootView.findViewById(id);
      if (otherTrainSwitch == null) {
        break missingId;
      }

      id = R.id.prologue_count;
      com.draveno.basic.widgets.FontTextView prologueCount = rootView.findViewById(id);
      if (prologueCount == null) {
        break missingId;
      }

      id = R.id.prologue_et;
      com.draveno.basic.widgets.ShapeEditText prologueEt = rootView.findViewById(id);
      if (prologueEt == null) {
        break missingId;
      }

      id = R.id.public_switch;
      android.widget.ImageView publicSwitch = rootView.findViewById(id);
      if (publicSwitch == null) {
        break missingId;
      }

      id = R.id.tag_content;
      com.draveno.basic.widgets.ShapeTextView tagContent = rootView.findViewById(id);
      if (tagContent == null) {
        break missingId;
      }

      id = R.id.tag_l;
      android.widget.LinearLayout tagL = rootView.findViewById(id);
      if (tagL == null) {
        break missingId;
      }

      id = R.id.voice_content;
      com.draveno.basic.widgets.FontTextView voiceContent = rootView.findViewById(id);
      if (voiceContent == null) {
        break missingId;
      }

      id = R.id.voice_l;
      android.widget.LinearLayout voiceL = rootView.findViewById(id);
      if (voiceL == null) {
        break missingId;
      }

      id = R.id.woman_gif;
      pl.droidsonroids.gif.GifImageView womanGif = rootView.findViewById(id);
      if (womanGif == null) {
        break missingId;
      }

      id = R.id.woman_iv;
      android.widget.ImageView womanIv = rootView.findViewById(id);
      if (womanIv == null) {
        break missingId;
      }

      id = R.id.woman_l;
      android.widget.LinearLayout womanL = rootView.findViewById(id);
      if (womanL == null) {
        break missingId;
      }
            // Reached only when all 46 lookups return non-null views; the cast of the root happens
            // last.
            return new ActivityCreateRalreTroBinding(
                    (ShapeConstrainLayout) rootView, backIcon, bodyTitle, titleText,
                    inputEdit, leftIcon, rightIcon, headerGif, headerIcon,
                    headerFrame, guideline, editBody, nextButton, modeIcon,
                    footerTitle, editFooter, inputLayout, emptyIcon, submitButton,
                    bottomLayout, statusText, titleLayout, titleGif, titleIcon,
                    titleFrame, back, createRandom, desCount, desEt, intimacySwitch, intimacyTips, manGif, manIv, manL, nameEt, nextBtn, otherTrainSwitch, prologueCount, prologueEt, publicSwitch, tagContent, tagL, voiceContent, voiceL, womanGif, womanIv, womanL);
        }
        // Turns the failing numeric ID back into its resource name for the message. For example,
        // if only R.id.back were missing, the 24 lookups before it pass, id still holds R.id.back
        // at the break, and the message ends with a name of the form package:id/back.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown instead of returning null, so a call to bind or inflate yields
        // either a binding with every field set or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
