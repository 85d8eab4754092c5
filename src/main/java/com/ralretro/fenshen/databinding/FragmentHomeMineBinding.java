/*
 * Inflates fragment_home_mine and binds its FrameLayout root together with 36 child views. bind
 * checks 24 of them in a fixed nested order, from header_layout to badge_layout, and throws
 * NullPointerException naming the first that findViewById returns as null. Once all 24 are found,
 * it looks up twelve more, from about through vip_buy, without checking them, then calls the
 * constructor. The constructor stores the root and 27 of the views in public final fields, and
 * getRoot returns the root. Both inflate overloads create the tree and pass it through bind, so
 * bind is where every binding is built.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralretro.fenshen.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeLinearLayout;
import com.draveno.basic.widgets.ShapeTextView;

public final class FragmentHomeMineBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final FontTextView nameText;
    @NonNull
    public final LinearLayout statsLayout;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final ConstraintLayout bannerLayout;
    @NonNull
    public final ShapeLinearLayout actionsLayout;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final FontTextView subtitleText;
    @NonNull
    public final ShapeLinearLayout menuLayout;
    @NonNull
    public final FontTextView countText;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ShapeLinearLayout settingsLayout;
    @NonNull
    public final ShapeTextView badgeText;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView about;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView community;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView energyL;
  @NonNull
  public final android.widget.ImageView img;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView invite;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView name;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView ralreTro;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView recall;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView rewardL;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView setting;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView topic;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView vipBuy;

    /**
     * Parameters follow bind's lookup order: the 24 checked views first, then the twelve unchecked
     * ones. Many share a type, so the call in bind must keep this exact order or views land in the
     * wrong fields without any compile error.
     */
    public FragmentHomeMineBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ImageView headerImage,
            @NonNull ConstraintLayout infoLayout,
            @NonNull ImageView infoImage,
            @NonNull FontTextView nameText,
            @NonNull LinearLayout statsLayout,
            @NonNull ShapeableImageView avatar,
            @NonNull ConstraintLayout bannerLayout,
            @NonNull FontTextView bannerText,
            @NonNull ImageView bannerIcon,
            @NonNull ImageView bannerArrow,
            @NonNull ShapeLinearLayout actionsLayout,
            @NonNull FontTextView titleText,
            @NonNull FontTextView subtitleText,
            @NonNull ShapeLinearLayout menuLayout,
            @NonNull FontTextView countText,
            @NonNull LinearLayout listLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ImageView footerIcon,
            @NonNull ShapeLinearLayout settingsLayout,
            @NonNull ImageView settingsIcon,
            @NonNull ShapeTextView badgeText,
            @NonNull FontTextView settingsText,
            @NonNull LinearLayout badgeLayout, @NonNull com.draveno.basic.widgets.FontTextView about, @NonNull com.draveno.basic.widgets.FontTextView community, @NonNull com.draveno.basic.widgets.FontTextView energyL, @NonNull android.widget.ImageView img, @NonNull com.draveno.basic.widgets.FontTextView invite, @NonNull com.draveno.basic.widgets.FontTextView name, @NonNull com.draveno.basic.widgets.FontTextView ralreTro, @NonNull com.draveno.basic.widgets.FontTextView recall, @NonNull com.draveno.basic.widgets.FontTextView rewardL, @NonNull com.draveno.basic.widgets.FontTextView setting, @NonNull com.draveno.basic.widgets.FontTextView topic, @NonNull com.draveno.basic.widgets.FontTextView vipBuy) {
        // Each assignment copies the reference from the matching parameter. The fields are final,
        // so a binding's views cannot be replaced after construction.
        this.root = rootView;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.statsLayout = statsLayout;
        this.avatar = avatar;
        this.bannerLayout = bannerLayout;
        this.actionsLayout = actionsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.menuLayout = menuLayout;
        this.countText = countText;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
        this.settingsLayout = settingsLayout;
        this.badgeText = badgeText;
    // These twelve assignments take the results of the unchecked lookups as they came from
    // findViewById.
    this.about = about;
    this.community = community;
    this.energyL = energyL;
    this.img = img;
    this.invite = invite;
    this.name = name;
    this.ralreTro = ralreTro;
    this.recall = recall;
    this.rewardL = rewardL;
    this.setting = setting;
    this.topic = topic;
    this.vipBuy = vipBuy;
    }

    @NonNull
    public static FragmentHomeMineBinding bind(@NonNull View rootView) {
        // id is set ahead of every lookup. Example: if R.id.header_layout is found but
        // R.id.header_image is not, id is R.id.header_image when the throw runs, and the message
        // names that view.
        int id = R.id.header_layout;
        // header_layout must be a ConstraintLayout; the generic findViewById result is cast on
        // assignment and throws ClassCastException on a type mismatch.
        ConstraintLayout headerLayout = rootView.findViewById(R.id.header_layout);
        if (headerLayout != null) {
            id = R.id.header_image;
            ImageView headerImage = rootView.findViewById(R.id.header_image);
            if (headerImage != null) {
                id = R.id.info_layout;
                ConstraintLayout infoLayout = rootView.findViewById(R.id.info_layout);
                if (infoLayout != null) {
                    id = R.id.info_image;
                    ImageView infoImage = rootView.findViewById(R.id.info_image);
                    if (infoImage != null) {
                        id = R.id.current_balance;
                        // The field named nameText is filled from R.id.current_balance, so layout
                        // edits to that id affect this field.
                        FontTextView nameText = rootView.findViewById(R.id.current_balance);
                        if (nameText != null) {
                            id = R.id.input_layout;
                            // input_layout must be a LinearLayout for this assignment.
                            LinearLayout statsLayout = rootView.findViewById(R.id.input_layout);
                            if (statsLayout != null) {
                                id = R.id.avatar_image_700;
                                ShapeableImageView avatar = rootView.findViewById(R.id.avatar_image_700);
                                if (avatar != null) {
                                    id = R.id.banner_layout;
                                    ConstraintLayout bannerLayout = rootView.findViewById(R.id.banner_layout);
                                    if (bannerLayout != null) {
                                        id = R.id.banner_text;
                                        FontTextView bannerText = rootView.findViewById(R.id.banner_text);
                                        if (bannerText != null) {
                                            id = R.id.banner_icon;
                                            ImageView bannerIcon = rootView.findViewById(R.id.banner_icon);
                                            if (bannerIcon != null) {
                                                id = R.id.banner_arrow;
                                                ImageView bannerArrow = rootView.findViewById(R.id.banner_arrow);
                                                if (bannerArrow != null) {
                                                    id = R.id.actions_layout;
                                                    ShapeLinearLayout actionsLayout = rootView.findViewById(R.id.actions_layout);
                                                    if (actionsLayout != null) {
                                                        id = R.id.title_text_853;
                                                        // titleText and subtitleText come from
                                                        // R.id.title_text_853 and R.id.name_text_889
                                                        // respectively.
                                                        FontTextView titleText = rootView.findViewById(R.id.title_text_853);
                                                        if (titleText != null) {
                                                            id = R.id.name_text_889;
                                                            FontTextView subtitleText = rootView.findViewById(R.id.name_text_889);
                                                            if (subtitleText != null) {
                                                                id = R.id.menu_layout;
                                                                ShapeLinearLayout menuLayout = rootView.findViewById(R.id.menu_layout);
                                                                if (menuLayout != null) {
                                                                    id = R.id.count_text;
                                                                    FontTextView countText = rootView.findViewById(R.id.count_text);
                                                                    if (countText != null) {
                                                                        id = R.id.list_layout;
                                                                        LinearLayout listLayout = rootView.findViewById(R.id.list_layout);
                                                                        if (listLayout != null) {
                                                                            id = R.id.save_msg_text;
                                                                            // save_msg_text must be a ConstraintLayout, because
                                                                            // it is assigned to footerLayout.
                                                                            ConstraintLayout footerLayout = rootView.findViewById(R.id.save_msg_text);
                                                                            if (footerLayout != null) {
                                                                                id = R.id.footer_icon;
                                                                                ImageView footerIcon = rootView.findViewById(R.id.footer_icon);
                                                                                if (footerIcon != null) {
                                                                                    id = R.id.settings_layout;
                                                                                    ShapeLinearLayout settingsLayout = rootView.findViewById(R.id.settings_layout);
                                                                                    if (settingsLayout != null) {
                                                                                        id = R.id.settings_icon;
                                                                                        ImageView settingsIcon = rootView.findViewById(R.id.settings_icon);
                                                                                        if (settingsIcon != null) {
                                                                                            id = R.id.badge_text_279;
                                                                                            // badge_text_279 must be a ShapeTextView.
                                                                                            ShapeTextView badgeText = rootView.findViewById(R.id.badge_text_279);
                                                                                            if (badgeText != null) {
                                                                                                id = R.id.settings_text;
                                                                                                FontTextView settingsText = rootView.findViewById(R.id.settings_text);
                                                                                                if (settingsText != null) {
                                                                                                    id = R.id.badge_layout;
                                                                                                    // badge_layout is the last required check. Entering
                                                                                                    // its body means all 24 checked views were found.
                                                                                                    LinearLayout badgeLayout = rootView.findViewById(R.id.badge_layout);
                                                                                                    if (badgeLayout != null) {
      // From here, twelve lookups pass id directly and none is followed by a check. id only
      // records the latest one tried, and no path from this block reaches the throw.
      id = R.id.about;
      com.draveno.basic.widgets.FontTextView about = rootView.findViewById(id);

      id = R.id.community;
      com.draveno.basic.widgets.FontTextView community = rootView.findViewById(id);

      id = R.id.energy_l;
      com.draveno.basic.widgets.FontTextView energyL = rootView.findViewById(id);

      id = R.id.img;
      // img must resolve to an ImageView. Every other id in this block must name a FontTextView,
      // or its assignment throws ClassCastException.
      android.widget.ImageView img = rootView.findViewById(id);

      id = R.id.invite;
      com.draveno.basic.widgets.FontTextView invite = rootView.findViewById(id);

      id = R.id.name;
      com.draveno.basic.widgets.FontTextView name = rootView.findViewById(id);

      id = R.id.ralre_tro;
      com.draveno.basic.widgets.FontTextView ralreTro = rootView.findViewById(id);

      id = R.id.recall;
      com.draveno.basic.widgets.FontTextView recall = rootView.findViewById(id);

      id = R.id.reward_l;
      com.draveno.basic.widgets.FontTextView rewardL = rootView.findViewById(id);

      id = R.id.setting;
      com.draveno.basic.widgets.FontTextView setting = rootView.findViewById(id);

      id = R.id.topic;
      com.draveno.basic.widgets.FontTextView topic = rootView.findViewById(id);

      id = R.id.vip_buy;
      com.draveno.basic.widgets.FontTextView vipBuy = rootView.findViewById(id);
                                                                                                        // Many arguments share a type (FontTextView,
                                                                                                        // ImageView, ConstraintLayout, ShapeLinearLayout),
                                                                                                        // so a swap here would compile yet bind the wrong
                                                                                                        // view. The root cast requires a FrameLayout.
                                                                                                        return new FragmentHomeMineBinding((FrameLayout) rootView, headerLayout, headerImage, infoLayout, infoImage, nameText, statsLayout, avatar, bannerLayout, bannerText, bannerIcon, bannerArrow, actionsLayout, titleText, subtitleText, menuLayout, countText, listLayout, footerLayout, footerIcon, settingsLayout, settingsIcon, badgeText, settingsText, badgeLayout, about, community, energyL, img, invite, name, ralreTro, recall, rewardL, setting, topic, vipBuy);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the 24 checked lookups returns null. getResourceName turns the
        // recorded id into its package-qualified resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is detached and gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout's own root, which bind casts.
        // When attachToParent is true, the root is added to parent afterwards with addView.
        View root = inflater.inflate(R.layout.fragment_home_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
