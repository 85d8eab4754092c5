/*
 * Gives typed access to the views of the detail layout, whose root is a ShapeConstrainLayout. bind
 * does all view lookup: it searches for each required ID in a fixed order inside a labeled block.
 * The first absent one leaves the block with id still holding it, and the trailing code turns that
 * ID into a NullPointerException carrying the resource name. Only when every lookup succeeds does
 * bind call the constructor, which copies the found views into public final fields. inflate
 * creates the tree from R.layout.activity_ralre_tro_detail and then calls bind, so both paths run
 * the same checks.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralretro.fenshen.R;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeConstrainLayout;
import com.draveno.basic.widgets.ShapeLinearLayout;
import com.draveno.basic.widgets.ShapeTextView;

public final class ActivityRalreTroDetailBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the given view to ShapeConstrainLayout, so a
   * root of any other class fails there before this field is set.
   */
  @NonNull
  public final ShapeConstrainLayout rootView;

  /**
   * Filled from R.id.logo_image, not an ID that matches the field name.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout footLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final FontTextView cloneNameText;

  @NonNull
  public final FontTextView contentText;

  /**
   * Filled from R.id.list_container and must be an ImageView.
   */
  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final ImageView editNameIcon;

  @NonNull
  public final ShapeTextView nameTag;

  @NonNull
  public final ShapeTextView typeTag;

  @NonNull
  public final FontTextView footerMsgText;

  /**
   * Filled from R.id.avatar_image_700, a different ID from R.id.avatar_image that fills
   * avatarImage.
   */
  @NonNull
  public final ShapeableImageView cloneAvatar;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final FontTextView shareButton;

  /**
   * Filled from R.id.right_icon.
   */
  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final FontTextView startText;

  /**
   * Filled from R.id.name_text_889, which is not the R.id.name_text used for nameText.
   */
  @NonNull
  public final FontTextView statusText;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView saveMsgText;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final ShapeTextView statusTag;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final ShapeTextView versionTag;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final FontTextView updateCountText;
  /**
   * The fields from here on are looked up under IDs that match their own names.
   */
  @NonNull
  public final com.draveno.basic.widgets.FontTextView actionButton;
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final android.widget.LinearLayout bottomMineL;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView copy;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView copyId;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView countText;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView create;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView descriptionText;
  @NonNull
  public final android.widget.ImageView edit;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView footerText;
  @NonNull
  public final android.widget.ImageView genderIcon;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView goChat;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView goChat1;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView hintText;
  @NonNull
  public final android.widget.ImageView img;
  @NonNull
  public final android.widget.LinearLayout intimacy;
  @NonNull
  public final android.widget.ImageView intimacy1;
  @NonNull
  public final android.widget.ImageView intimacy2;
  @NonNull
  public final android.widget.ImageView intimacy3;
  @NonNull
  public final android.widget.ImageView intimacyTips;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView nameText;
  @NonNull
  public final android.widget.ImageView playIcon;
  @NonNull
  public final android.widget.ImageView playVoice;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView setting;
  @NonNull
  public final android.widget.ImageView share;
  @NonNull
  public final com.draveno.basic.widgets.ShapeTextView startButton;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView status;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView subtitleText;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView timeText;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView train;

  /**
   * Copies the views found by bind into fields. The argument list in bind must follow this
   * parameter order position by position: many neighbouring parameters share a type, so a swap
   * would still compile but wire the wrong view into a field.
   */
  public ActivityRalreTroDetailBinding(@NonNull ShapeConstrainLayout rootView,
      @NonNull ImageView arrowImage, @NonNull LinearLayout footLayout,
      @NonNull ImageView avatarImage, @NonNull ImageView closeImage,
      @NonNull ShapeTextView cancelButton, @NonNull ShapeTextView confirmButton,
      @NonNull FontTextView cloneNameText, @NonNull FontTextView cloneStatusText,
      @NonNull FontTextView contentText, @NonNull FontTextView copyCountText,
      @NonNull ImageView copyIcon, @NonNull ImageView editNameIcon,
      @NonNull ShapeTextView nameTag, @NonNull ShapeTextView typeTag,
      @NonNull FontTextView footerMsgText, @NonNull FontTextView saveButton,
      @NonNull ShapeableImageView cloneAvatar, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull FontTextView secondMsgText, @NonNull FontTextView shareButton,
      @NonNull ImageView lockIcon, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull FontTextView startText, @NonNull FontTextView statusText,
      @NonNull ImageView moreImage, @NonNull TextView saveMsgText,
      @NonNull ImageView refreshIcon, @NonNull ShapeTextView statusTag,
      @NonNull TextView tvMsg, @NonNull FontTextView subtitleText,
      @NonNull FontTextView titleText, @NonNull ShapeTextView versionTag,
      @NonNull ImageView shareImage, @NonNull FontTextView updateCountText,
      @NonNull ShapeLinearLayout infoLayout, @NonNull com.draveno.basic.widgets.FontTextView actionButton, @NonNull android.widget.ImageView back, @NonNull android.widget.LinearLayout bottomMineL, @NonNull com.draveno.basic.widgets.FontTextView copy, @NonNull com.draveno.basic.widgets.FontTextView copyId, @NonNull com.draveno.basic.widgets.FontTextView countText, @NonNull com.draveno.basic.widgets.FontTextView create, @NonNull com.draveno.basic.widgets.FontTextView descriptionText, @NonNull android.widget.ImageView edit, @NonNull com.draveno.basic.widgets.FontTextView footerText, @NonNull android.widget.ImageView genderIcon, @NonNull com.draveno.basic.widgets.FontTextView goChat, @NonNull com.draveno.basic.widgets.FontTextView goChat1, @NonNull com.draveno.basic.widgets.FontTextView hintText, @NonNull android.widget.ImageView img, @NonNull android.widget.LinearLayout intimacy, @NonNull android.widget.ImageView intimacy1, @NonNull android.widget.ImageView intimacy2, @NonNull android.widget.ImageView intimacy3, @NonNull android.widget.ImageView intimacyTips, @NonNull com.draveno.basic.widgets.FontTextView nameText, @NonNull android.widget.ImageView playIcon, @NonNull android.widget.ImageView playVoice, @NonNull com.draveno.basic.widgets.FontTextView setting, @NonNull android.widget.ImageView share, @NonNull com.draveno.basic.widgets.ShapeTextView startButton, @NonNull com.draveno.basic.widgets.FontTextView status, @NonNull com.draveno.basic.widgets.FontTextView timeText, @NonNull com.draveno.basic.widgets.FontTextView train) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.footLayout = footLayout;
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.cloneNameText = cloneNameText;
    this.contentText = contentText;
    this.copyIcon = copyIcon;
    this.editNameIcon = editNameIcon;
    this.nameTag = nameTag;
    this.typeTag = typeTag;
    this.footerMsgText = footerMsgText;
    this.cloneAvatar = cloneAvatar;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.shareButton = shareButton;
    this.lockIcon = lockIcon;
    this.startText = startText;
    this.statusText = statusText;
    this.moreImage = moreImage;
    this.saveMsgText = saveMsgText;
    this.refreshIcon = refreshIcon;
    this.statusTag = statusTag;
    this.tvMsg = tvMsg;
    this.titleText = titleText;
    this.versionTag = versionTag;
    this.shareImage = shareImage;
    this.updateCountText = updateCountText;
    this.actionButton = actionButton;
    this.back = back;
    this.bottomMineL = bottomMineL;
    this.copy = copy;
    this.copyId = copyId;
    this.countText = countText;
    this.create = create;
    this.descriptionText = descriptionText;
    this.edit = edit;
    this.footerText = footerText;
    this.genderIcon = genderIcon;
    this.goChat = goChat;
    this.goChat1 = goChat1;
    this.hintText = hintText;
    this.img = img;
    this.intimacy = intimacy;
    this.intimacy1 = intimacy1;
    this.intimacy2 = intimacy2;
    this.intimacy3 = intimacy3;
    this.intimacyTips = intimacyTips;
    this.nameText = nameText;
    this.playIcon = playIcon;
    this.playVoice = playVoice;
    this.setting = setting;
    this.share = share;
    this.startButton = startButton;
    this.status = status;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.train = train;
  }

  /**
   * Returns the same root that bind cast, typed as ShapeConstrainLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ShapeConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRalreTroDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRalreTroDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to
    // parent. It also keeps the returned view as the layout root, which is what bind expects. With
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_ralre_tro_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRalreTroDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies the
    // view that was missing.
    int id;
    // Each step stores the ID before the lookup and breaks on null, so the first absent view ends
    // the search and later IDs go unchecked in that call. If R.id.foot_layout were absent, for
    // instance, id would still hold it when control left the block.
    missingId: {
      id = R.id.logo_image;
      // findViewById searches rootView and its descendants. The assignment to a declared type
      // casts the result, so a view of the wrong class throws ClassCastException here rather than
      // reaching the missing-ID path.
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.foot_layout;
      LinearLayout footLayout = rootView.findViewById(id);
      if (footLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ShapeTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ShapeTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.clone_name_text;
      FontTextView cloneNameText = rootView.findViewById(id);
      if (cloneNameText == null) {
        break missingId;
      }

      // cloneStatusText and copyCountText are required like the rest; a layout without either ID
      // fails binding.
      id = R.id.clone_status_text;
      FontTextView cloneStatusText = rootView.findViewById(id);
      if (cloneStatusText == null) {
        break missingId;
      }

      id = R.id.content_text;
      FontTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.copy_count_text;
      FontTextView copyCountText = rootView.findViewById(id);
      if (copyCountText == null) {
        break missingId;
      }

      // copyIcon is read from R.id.list_container, so the view under that ID must be an ImageView.
      id = R.id.list_container;
      ImageView copyIcon = rootView.findViewById(id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.edit_name_icon;
      ImageView editNameIcon = rootView.findViewById(id);
      if (editNameIcon == null) {
        break missingId;
      }

      id = R.id.name_tag;
      ShapeTextView nameTag = rootView.findViewById(id);
      if (nameTag == null) {
        break missingId;
      }

      id = R.id.type_tag;
      ShapeTextView typeTag = rootView.findViewById(id);
      if (typeTag == null) {
        break missingId;
      }

      id = R.id.footer_msg_text;
      FontTextView footerMsgText = rootView.findViewById(id);
      if (footerMsgText == null) {
        break missingId;
      }

      // saveButton is looked up and checked for presence before construction, like every other
      // view.
      id = R.id.save_button;
      FontTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // cloneAvatar is read from R.id.avatar_image_700, separate from the R.id.avatar_image lookup
      // above, and must be a ShapeableImageView.
      id = R.id.avatar_image_700;
      ShapeableImageView cloneAvatar = rootView.findViewById(id);
      if (cloneAvatar == null) {
        break missingId;
      }

      // The four lookups from here fill iv1 to iv4 from R.id.tools_layout, R.id.emoji_image,
      // R.id.attach_image and R.id.voice_image, in that order.
      id = R.id.tools_layout;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.emoji_image;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.attach_image;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.voice_image;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.second_msg_text;
      FontTextView secondMsgText = rootView.findViewById(id);
      if (secondMsgText == null) {
        break missingId;
      }

      id = R.id.share_button;
      FontTextView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      // lockIcon is read from R.id.right_icon.
      id = R.id.right_icon;
      ImageView lockIcon = rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      // line1, line2 and line3 are typed as plain View, so any widget class under those IDs is
      // accepted and only absence fails.
      id = com.ralretro.fenshen.R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.start_text;
      FontTextView startText = rootView.findViewById(id);
      if (startText == null) {
        break missingId;
      }

      // statusText is read from R.id.name_text_889, which differs from the R.id.name_text lookup
      // later that fills nameText.
      id = R.id.name_text_889;
      FontTextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // moreImage uses the suffixed ID R.id.more_image_974.
      id = R.id.more_image_974;
      ImageView moreImage = rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      // saveMsgText and tvMsg are declared as TextView, so any TextView subclass under those IDs
      // passes the cast.
      id = R.id.save_msg_text;
      TextView saveMsgText = rootView.findViewById(id);
      if (saveMsgText == null) {
        break missingId;
      }

      id = R.id.refresh_icon;
      ImageView refreshIcon = rootView.findViewById(id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.status_tag;
      ShapeTextView statusTag = rootView.findViewById(id);
      if (statusTag == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // subtitleText and titleText come from the suffixed IDs R.id.subtitle_text_215 and
      // R.id.title_text_216.
      id = R.id.subtitle_text_215;
      FontTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text_216;
      FontTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.version_tag;
      ShapeTextView versionTag = rootView.findViewById(id);
      if (versionTag == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.update_count_text;
      FontTextView updateCountText = rootView.findViewById(id);
      if (updateCountText == null) {
        break missingId;
      }

      // infoLayout is read from R.id.title_layout and must be a ShapeLinearLayout.
      id = R.id.title_layout;
      ShapeLinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      // Lookups from here name the class in full. com.ralretro.fenshen.R is the same class
      // imported as R, so these IDs come from the same table.
      id = com.ralretro.fenshen.R.id.action_button;
      com.draveno.basic.widgets.FontTextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.back;
      android.widget.ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.bottom_mine_l;
      android.widget.LinearLayout bottomMineL = rootView.findViewById(id);
      if (bottomMineL == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.copy;
      com.draveno.basic.widgets.FontTextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.copy_id;
      com.draveno.basic.widgets.FontTextView copyId = rootView.findViewById(id);
      if (copyId == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.count_text;
      com.draveno.basic.widgets.FontTextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.create;
      com.draveno.basic.widgets.FontTextView create = rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.description_text;
      com.draveno.basic.widgets.FontTextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.edit;
      android.widget.ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.footer_text;
      com.draveno.basic.widgets.FontTextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.gender_icon;
      android.widget.ImageView genderIcon = rootView.findViewById(id);
      if (genderIcon == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.go_chat;
      com.draveno.basic.widgets.FontTextView goChat = rootView.findViewById(id);
      if (goChat == null) {
        break missingId;
      }

      // goChat and goChat1 are two separate required IDs; both must be present.
      id = com.ralretro.fenshen.R.id.go_chat1;
      com.draveno.basic.widgets.FontTextView goChat1 = rootView.findViewById(id);
      if (goChat1 == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.hint_text;
      com.draveno.basic.widgets.FontTextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.img;
      android.widget.ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // intimacy must be a LinearLayout, while intimacy1 to intimacy3 and intimacyTips must be
      // ImageViews; each declared type must match the view under its ID.
      id = com.ralretro.fenshen.R.id.intimacy;
      android.widget.LinearLayout intimacy = rootView.findViewById(id);
      if (intimacy == null) {
        break missingId;
      }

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

      id = com.ralretro.fenshen.R.id.intimacy_tips;
      android.widget.ImageView intimacyTips = rootView.findViewById(id);
      if (intimacyTips == null) {
        break missingId;
      }

      // nameText is read from R.id.name_text, distinct from R.id.name_text_889 used for
      // statusText.
      id = com.ralretro.fenshen.R.id.name_text;
      com.draveno.basic.widgets.FontTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.play_icon;
      android.widget.ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.play_voice;
      android.widget.ImageView playVoice = rootView.findViewById(id);
      if (playVoice == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.setting;
      com.draveno.basic.widgets.FontTextView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.share;
      android.widget.ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.start_button;
      com.draveno.basic.widgets.ShapeTextView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.status;
      com.draveno.basic.widgets.FontTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }


      id = com.ralretro.fenshen.R.id.time_text;
      com.draveno.basic.widgets.FontTextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // train is the last lookup; getting past its check means every required view was found.
      id = com.ralretro.fenshen.R.id.train;
      com.draveno.basic.widgets.FontTextView train = rootView.findViewById(id);
      if (train == null) {
        break missingId;
      }
      // The arguments follow the constructor's parameter order exactly; a reordered list of
      // same-typed views would compile and bind the wrong views. The root cast throws
      // ClassCastException if the layout root is not a ShapeConstrainLayout.
      return new ActivityRalreTroDetailBinding((ShapeConstrainLayout) rootView, arrowImage,
          footLayout, avatarImage, closeImage, cancelButton, confirmButton, cloneNameText,
          cloneStatusText, contentText, copyCountText, copyIcon, editNameIcon, nameTag, typeTag,
          footerMsgText, saveButton, cloneAvatar, iv1, iv2, iv3, iv4, secondMsgText, shareButton,
          lockIcon, line1, line2, line3, startText, statusText, moreImage, saveMsgText,
          refreshIcon, statusTag, tvMsg, subtitleText, titleText, versionTag, shareImage,
          updateCountText, infoLayout, actionButton, back, bottomMineL, copy, copyId, countText, create, descriptionText, edit, footerText, genderIcon, goChat, goChat1, hintText, img, intimacy, intimacy1, intimacy2, intimacy3, intimacyTips, nameText, playIcon, playVoice, setting, share, startButton, status, timeText, train);
    }
    // Runs only after a break. getResourceName turns the leftover id into its full
    // package:type/entry name, so the message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
