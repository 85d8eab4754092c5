/*
 * Gives typed, final references to the views of the activity_chat layout. Either inflate overload
 * builds the tree and passes its top view to bind. bind looks up forty-nine child views by id in a
 * fixed order and throws at the first absent one, so a binding only exists when every lookup
 * succeeded. bind then hands the views by position to the constructor, which copies them into
 * fields, and getRoot returns the top view cast to ShapeConstrainLayout.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeConstrainLayout;
import com.draveno.basic.widgets.ShapeEditText;
import com.draveno.basic.widgets.ShapeLinearLayout;
import com.draveno.basic.widgets.ShapeTextView;

/**
 * ViewBinding for the chat activity layout.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Top view of the layout, the object bind received; getRoot returns it.
   */
  @NonNull
  public final ShapeConstrainLayout root;

  @NonNull
  public final ImageView backImage;

  /**
   * A ConstraintLayout found under content_layout_421, an id distinct from the about layout's
   * content_layout_377, so each binding resolves only against its own layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView sendImage;

  /**
   * Found under message_list. recyclerView below is a separate RecyclerView found under
   * recycler_view, and both must exist.
   */
  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ShapeEditText inputEditText;

  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final ImageView attachImage;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final FontTextView sendText;

  /**
   * Found under refresh_layout. The refresh field is a distinct SmartRefreshLayout under the id
   * refresh, and bind requires both.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView closeImage;

  /**
   * Holds the Group that bind found under empty_group; the constructor stores its emptyGroup
   * argument here.
   */
  @NonNull
  public final Group normalGroup;

  @NonNull
  public final FontTextView nameText;

  /**
   * Holds the Group found under footer_group, stored from the constructor's footerGroup argument.
   */
  @NonNull
  public final Group moreGroup;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final FontTextView countText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Filled from the view bind finds under the id v, checked as an ImageView.
   */
  @NonNull
  public final ImageView bottomImage;
  /**
   * These fully qualified declarations use the same classes as the imported types. bind fills each
   * from the id that matches its name in snake case, such as shotScreen from shot_screen.
   */
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView close;
  @NonNull
  public final android.widget.ImageView closeTips;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView costEnergy;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView createRecall;
  @NonNull
  public final android.widget.ImageView img;
  @NonNull
  public final com.draveno.basic.widgets.ShapeEditText input;
  /**
   * intimacy1 through intimacy4 are four separate ImageViews, each required under its own numbered
   * id.
   */
  @NonNull
  public final android.widget.ImageView intimacy1;
  @NonNull
  public final android.widget.ImageView intimacy2;
  @NonNull
  public final android.widget.ImageView intimacy3;
  @NonNull
  public final android.widget.ImageView intimacy4;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView load;
  @NonNull
  public final android.widget.ImageView more;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView nickname;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView send;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView shotScreen;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView tips;
  @NonNull
  public final android.widget.ImageView verify;

  /**
   * Takes fifty views matched purely by position, many of the same type. A reordering that swaps
   * two ImageView or FontTextView arguments still compiles and puts views into the wrong fields,
   * so keep this in step with the call in bind.
   */
  public ActivityChatBinding(@NonNull ShapeConstrainLayout root, @NonNull ImageView backImage,
      @NonNull ConstraintLayout contentLayout, @NonNull View topDivider,
      @NonNull LinearLayout headerLayout, @NonNull ImageView moreImage,
      @NonNull ImageView sendImage, @NonNull RecyclerView messageList,
      @NonNull FontTextView titleText, @NonNull FontTextView subtitleText,
      @NonNull ShapeLinearLayout inputLayout, @NonNull ShapeableImageView avatarImage,
      @NonNull ShapeEditText inputEditText, @NonNull LinearLayout toolsLayout,
      @NonNull ImageView emojiImage, @NonNull ImageView attachImage, @NonNull ImageView voiceImage,
      @NonNull ImageView photoImage, @NonNull View bottomDivider, @NonNull FontTextView sendText,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView closeImage,
      @NonNull Group emptyGroup, @NonNull FontTextView nameText, @NonNull Group footerGroup,
      @NonNull RecyclerView historyList, @NonNull ShapeTextView actionButton,
      @NonNull FontTextView countText, @NonNull ConstraintLayout bottomLayout,
      @NonNull ImageView bottomImage, @NonNull android.widget.ImageView back, @NonNull com.draveno.basic.widgets.FontTextView close, @NonNull android.widget.ImageView closeTips, @NonNull com.draveno.basic.widgets.FontTextView costEnergy, @NonNull com.draveno.basic.widgets.FontTextView createRecall, @NonNull android.widget.ImageView img, @NonNull com.draveno.basic.widgets.ShapeEditText input, @NonNull android.widget.ImageView intimacy1, @NonNull android.widget.ImageView intimacy2, @NonNull android.widget.ImageView intimacy3, @NonNull android.widget.ImageView intimacy4, @NonNull com.draveno.basic.widgets.FontTextView load, @NonNull android.widget.ImageView more, @NonNull com.draveno.basic.widgets.FontTextView nickname, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refresh, @NonNull com.draveno.basic.widgets.FontTextView send, @NonNull com.draveno.basic.widgets.FontTextView shotScreen, @NonNull com.draveno.basic.widgets.FontTextView tips, @NonNull android.widget.ImageView verify) {
    this.root = root;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.moreImage = moreImage;
    this.sendImage = sendImage;
    this.messageList = messageList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.inputEditText = inputEditText;
    this.emojiImage = emojiImage;
    this.attachImage = attachImage;
    this.voiceImage = voiceImage;
    this.photoImage = photoImage;
    this.sendText = sendText;
    this.refreshLayout = refreshLayout;
    this.closeImage = closeImage;
    this.normalGroup = emptyGroup;
    this.nameText = nameText;
    this.moreGroup = footerGroup;
    this.actionButton = actionButton;
    this.countText = countText;
    this.bottomLayout = bottomLayout;
    this.bottomImage = bottomImage;
    this.back = back;
    this.close = close;
    this.closeTips = closeTips;
    this.costEnergy = costEnergy;
    this.createRecall = createRecall;
    this.img = img;
    this.input = input;
    this.intimacy1 = intimacy1;
    this.intimacy2 = intimacy2;
    this.intimacy3 = intimacy3;
    this.intimacy4 = intimacy4;
    this.load = load;
    this.more = more;
    this.nickname = nickname;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.send = send;
    this.shotScreen = shotScreen;
    this.tips = tips;
    this.verify = verify;
  }

  /**
   * Returns the narrowed ShapeConstrainLayout type, so callers get the custom root without a cast.
   */
  @Override
  @NonNull
  public ShapeConstrainLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the inflated view because attach is false here. parent, when given, only
    // supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    // Binding after attaching means a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Any break leaves id at the lookup that failed. If, for example, every view through send_text
    // is found but refresh_layout is absent, id equals R.id.refresh_layout when control reaches
    // the message below.
    missingId: {
      id = R.id.logo_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.content_layout_421;
      // The result of findViewById is cast to the declared type on assignment, so a view found
      // under this id but of another class throws ClassCastException here rather than the
      // missing-view exception.
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id passes; only its presence is checked.
      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.header_layout_425;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.more_image;
      ImageView moreImage = rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.send_image;
      ImageView sendImage = rootView.findViewById(id);
      if (sendImage == null) {
        break missingId;
      }

      // message_list is the first of three RecyclerView lookups; history_list and recycler_view
      // are distinct ids that are also required.
      id = R.id.message_list;
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.title_text_519;
      FontTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      FontTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      // input_layout is checked as a ShapeLinearLayout, so the lookup throws ClassCastException if
      // that id sits on a plain LinearLayout.
      ShapeLinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image_700;
      // The view under avatar_image_700 must be a ShapeableImageView, not just any ImageView, for
      // the assignment to succeed.
      ShapeableImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      ShapeEditText inputEditText = rootView.findViewById(id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.tools_layout;
      LinearLayout toolsLayout = rootView.findViewById(id);
      if (toolsLayout == null) {
        break missingId;
      }

      id = R.id.emoji_image;
      ImageView emojiImage = rootView.findViewById(id);
      if (emojiImage == null) {
        break missingId;
      }

      id = R.id.attach_image;
      ImageView attachImage = rootView.findViewById(id);
      if (attachImage == null) {
        break missingId;
      }

      id = R.id.voice_image;
      ImageView voiceImage = rootView.findViewById(id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.photo_image;
      ImageView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.send_text;
      FontTextView sendText = rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The view under refresh_layout must be a SmartRefreshLayout or a subclass of it; any other
      // class fails at this assignment.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.close_image_860;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.empty_group;
      // A ConstraintLayout Group is itself a View, so findViewById returns it like any other
      // child.
      Group emptyGroup = rootView.findViewById(id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.name_text_889;
      FontTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.footer_group;
      Group footerGroup = rootView.findViewById(id);
      if (footerGroup == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.action_button_089;
      ShapeTextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.count_text_102;
      FontTextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.bottom_layout_199;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The fully qualified R used from here on is the same class as the imported R, so these ids
      // come from the same resource table.
      id = com.ralretro.fenshen.R.id.v;
      ImageView bottomImage = rootView.findViewById(id);
      if (bottomImage == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.back;
      android.widget.ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // close is a FontTextView, while close_image_860 is an ImageView; the two ids are distinct
      // and both are required.
      id = com.ralretro.fenshen.R.id.close;
      com.draveno.basic.widgets.FontTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.close_tips;
      android.widget.ImageView closeTips = rootView.findViewById(id);
      if (closeTips == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.cost_energy;
      com.draveno.basic.widgets.FontTextView costEnergy = rootView.findViewById(id);
      if (costEnergy == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.create_recall;
      com.draveno.basic.widgets.FontTextView createRecall = rootView.findViewById(id);
      if (createRecall == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.img;
      android.widget.ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // input is a ShapeEditText found separately from input_edit_text, so the layout needs both.
      id = com.ralretro.fenshen.R.id.input;
      com.draveno.basic.widgets.ShapeEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      // The four intimacy lookups run in numeric order, so the first absent one among them is the
      // one reported.
      id = com.ralretro.fenshen.R.id.intimacy1;
      android.widget.ImageView intimacy1 = rootView.findViewById(id);
      if (intimacy1 == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.intimacy2;
      android.widget.ImageView intimacy2 = rootView.findViewById(id);
      if (intimacy2 == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.intimacy3;
      android.widget.ImageView intimacy3 = rootView.findViewById(id);
      if (intimacy3 == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.intimacy4;
      android.widget.ImageView intimacy4 = rootView.findViewById(id);
      if (intimacy4 == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.load;
      com.draveno.basic.widgets.FontTextView load = rootView.findViewById(id);
      if (load == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.more;
      android.widget.ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.nickname;
      com.draveno.basic.widgets.FontTextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.refresh;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // send is a FontTextView distinct from send_text and send_image; all three are required.
      id = com.ralretro.fenshen.R.id.send;
      com.draveno.basic.widgets.FontTextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.shot_screen;
      com.draveno.basic.widgets.FontTextView shotScreen = rootView.findViewById(id);
      if (shotScreen == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.tips;
      com.draveno.basic.widgets.FontTextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // verify is the last lookup; passing it means all forty-nine views were found.
      id = com.ralretro.fenshen.R.id.verify;
      android.widget.ImageView verify = rootView.findViewById(id);
      if (verify == null) {
        break missingId;
      }
      // Arguments follow the constructor's parameter order exactly. The root cast throws
      // ClassCastException unless the layout's top view is a ShapeConstrainLayout.
      return new ActivityChatBinding((ShapeConstrainLayout) rootView, backImage, contentLayout,
          topDivider, headerLayout, moreImage, sendImage, messageList, titleText, subtitleText,
          inputLayout, avatarImage, inputEditText, toolsLayout, emojiImage, attachImage, voiceImage,
          photoImage, bottomDivider, sendText, refreshLayout, closeImage, emptyGroup, nameText,
          footerGroup, historyList, actionButton, countText, bottomLayout, bottomImage, back, close, closeTips, costEnergy, createRecall, img, input, intimacy1, intimacy2, intimacy3, intimacy4, load, more, nickname, recyclerView, refresh, send, shotScreen, tips, verify);
    }
    // getResourceName turns the failing integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource error, when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
