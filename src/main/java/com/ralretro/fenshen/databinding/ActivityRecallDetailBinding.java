/*
 * Binds the activity_recall_detail layout to typed view references. The inflate overloads build
 * the tree and call bind, which performs thirty-six findViewById lookups below the root in a fixed
 * order and throws NullPointerException at the first absent id. Two ids, title and v, are each
 * looked up twice, and both lookups return the same view, so two pairs of fields refer to one
 * widget each. On success the constructor gets the root cast to ShapeConstrainLayout and stores
 * the views in final fields.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralretro.fenshen.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeConstrainLayout;
import com.draveno.basic.widgets.ShapeLinearLayout;
import com.draveno.basic.widgets.ShapeTextView;

public final class ActivityRecallDetailBinding implements ViewBinding {
    @NonNull
    public final ShapeConstrainLayout rootView;
    @NonNull
    public final ImageView leftImage;
    /**
     * Several fields come from ids unlike their names: leftImage from logo_image, firstShapeText
     * from divider_image, firstText from content_text, secondShapeText from send_text and
     * recyclerView from live_recycler_view; check bind before renaming a field or an id.
     */
    @NonNull
    public final ShapeTextView firstShapeText;
    @NonNull
    public final FontTextView firstText;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final FontTextView secondText;
    @NonNull
    public final ShapeTextView secondShapeText;
    /**
     * bind only locates this RecyclerView; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * titleText and title are both fetched with R.id.title, so they reference the same
     * FontTextView and writing through either changes that one view.
     */
    @NonNull
    public final FontTextView titleText;
    /**
     * Holds the view with id version_tag.
     */
    @NonNull
    public final ShapeTextView thirdShapeText;
    /**
     * firstShapeImage and secondShapeImage are Material ShapeableImageViews; bind requires that
     * class or a subclass under their ids.
     */
    @NonNull
    public final ShapeableImageView firstShapeImage;
    @NonNull
    public final FontTextView thirdText;
    @NonNull
    public final ShapeableImageView secondShapeImage;
    @NonNull
    public final FontTextView fourthText;
    /**
     * secondImage and v are both fetched with R.id.v, so they reference the same ImageView.
     */
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ShapeLinearLayout shapeLayout;
    @NonNull
    public final FontTextView sixthText;
    @NonNull
    public final ImageView thirdImage;
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView brief;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView delete;
  /**
   * like and zan are LinearLayouts, while likeCount and zanCount are FontTextViews; each pair
   * needs both its layout and its count view to exist.
   */
  @NonNull
  public final android.widget.LinearLayout like;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView likeCount;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView load;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView open;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView title;
  /**
   * user1Img, user1Name, user2Img and user2Name are four separate lookups, so both user slots must
   * be present in the XML.
   */
  @NonNull
  public final android.widget.ImageView user1Img;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView user1Name;
  @NonNull
  public final android.widget.ImageView user2Img;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView user2Name;
  @NonNull
  public final android.widget.ImageView v;
  @NonNull
  public final android.widget.LinearLayout zan;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView zanCount;
  /**
   * bind finds zanImg anywhere below the root, so it need not be nested inside zan for the lookup
   * to succeed.
   */
  @NonNull
  public final android.widget.ImageView zanImg;

    /**
     * Parameters follow the lookup order in bind, so adding a view means inserting it at the same
     * position here and in the constructor call at the end of bind.
     */
    public ActivityRecallDetailBinding(@NonNull ShapeConstrainLayout rootView,
                                       @NonNull ImageView leftImage,
                                       @NonNull LinearLayout firstLayout,
                                       @NonNull ShapeTextView firstShapeText,
                                       @NonNull FontTextView firstText,
                                       @NonNull ImageView firstImage,
                                       @NonNull FontTextView secondText,
                                       @NonNull ShapeTextView secondShapeText,
                                       @NonNull RecyclerView recyclerView,
                                       @NonNull FontTextView titleText,
                                       @NonNull LinearLayout secondLayout,
                                       @NonNull ShapeTextView thirdShapeText,
                                       @NonNull ShapeableImageView firstShapeImage,
                                       @NonNull FontTextView thirdText,
                                       @NonNull ShapeableImageView secondShapeImage,
                                       @NonNull FontTextView fourthText,
                                       @NonNull ImageView secondImage,
                                       @NonNull FontTextView fifthText,
                                       @NonNull ShapeLinearLayout shapeLayout,
                                       @NonNull FontTextView sixthText,
                                       @NonNull ImageView thirdImage, @NonNull android.widget.ImageView back, @NonNull com.draveno.basic.widgets.FontTextView brief, @NonNull com.draveno.basic.widgets.FontTextView delete, @NonNull android.widget.LinearLayout like, @NonNull com.draveno.basic.widgets.FontTextView likeCount, @NonNull com.draveno.basic.widgets.FontTextView load, @NonNull com.draveno.basic.widgets.FontTextView open, @NonNull com.draveno.basic.widgets.FontTextView title, @NonNull android.widget.ImageView user1Img, @NonNull com.draveno.basic.widgets.FontTextView user1Name, @NonNull android.widget.ImageView user2Img, @NonNull com.draveno.basic.widgets.FontTextView user2Name, @NonNull android.widget.ImageView v, @NonNull android.widget.LinearLayout zan, @NonNull com.draveno.basic.widgets.FontTextView zanCount, @NonNull android.widget.ImageView zanImg) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.firstShapeText = firstShapeText;
        this.firstText = firstText;
        this.firstImage = firstImage;
        this.secondText = secondText;
        this.secondShapeText = secondShapeText;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.thirdShapeText = thirdShapeText;
        this.firstShapeImage = firstShapeImage;
        this.thirdText = thirdText;
        this.secondShapeImage = secondShapeImage;
        this.fourthText = fourthText;
        this.secondImage = secondImage;
        this.shapeLayout = shapeLayout;
        this.sixthText = sixthText;
        this.thirdImage = thirdImage;
    this.back = back;
    this.brief = brief;
    this.delete = delete;
    this.like = like;
    this.likeCount = likeCount;
    this.load = load;
    this.open = open;
    this.title = title;
    this.user1Img = user1Img;
    this.user1Name = user1Name;
    this.user2Img = user2Img;
    this.user2Name = user2Name;
    this.v = v;
    this.zan = zan;
    this.zanCount = zanCount;
    this.zanImg = zanImg;
    }

    @Override
    @NonNull
    public ShapeConstrainLayout getRoot() {
        // Returns the constructor's root, typed as ShapeConstrainLayout so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityRecallDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecallDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added by hand afterwards; parent must be non-null
        // whenever attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_recall_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind accepts any already-inflated tree, provided its root is a ShapeConstrainLayout and
     * every id below is present with the expected type.
     */
    @NonNull
    public static ActivityRecallDetailBinding bind(@NonNull View rootView) {

        int id;
        // Each step assigns id before its lookup, so breaking out of this labeled block leaves id
        // holding the first missing view.
        missingId:
        {
            id = R.id.logo_image;
            ImageView leftImage = rootView.findViewById(id);
            if (leftImage == null) {
                break missingId;
            }

            // first_layout and second_layout_206 must exist for bind to succeed, like every other
            // id in this block.
            id = R.id.first_layout;
            LinearLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            // divider_image must be a ShapeTextView here; a view of another class throws
            // ClassCastException at this assignment, because the generic findViewById result is
            // checked when assigned.
            id = R.id.divider_image;
            ShapeTextView firstShapeText = rootView.findViewById(id);
            if (firstShapeText == null) {
                break missingId;
            }

            id = R.id.content_text;
            FontTextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.first_image_759;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_text;
            FontTextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.send_text;
            ShapeTextView secondShapeText = rootView.findViewById(id);
            if (secondShapeText == null) {
                break missingId;
            }

            // live_recycler_view must be a RecyclerView or subclass.
            id = R.id.live_recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // First of two lookups of R.id.title; the later one returns this same view.
            id = com.ralretro.fenshen.R.id.title;
            FontTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.second_layout_206;
            LinearLayout secondLayout = rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            // version_tag is fetched as thirdShapeText and must be a ShapeTextView.
            id = R.id.version_tag;
            ShapeTextView thirdShapeText = rootView.findViewById(id);
            if (thirdShapeText == null) {
                break missingId;
            }

            id = R.id.first_shape_image;
            ShapeableImageView firstShapeImage = rootView.findViewById(id);
            if (firstShapeImage == null) {
                break missingId;
            }

            id = R.id.third_text;
            FontTextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.second_shape_image;
            ShapeableImageView secondShapeImage = rootView.findViewById(id);
            if (secondShapeImage == null) {
                break missingId;
            }

            id = R.id.fourth_text;
            FontTextView fourthText = rootView.findViewById(id);
            if (fourthText == null) {
                break missingId;
            }

            // First of two lookups of R.id.v; the later one returns this same view, and both must
            // be ImageViews.
            id = R.id.v;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.fifth_text;
            FontTextView fifthText = rootView.findViewById(id);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.shape_layout;
            ShapeLinearLayout shapeLayout = rootView.findViewById(id);
            if (shapeLayout == null) {
                break missingId;
            }

            id = R.id.sixth_text;
            FontTextView sixthText = rootView.findViewById(id);
            if (sixthText == null) {
                break missingId;
            }

            id = R.id.third_image_312;
            ImageView thirdImage = rootView.findViewById(id);
            if (thirdImage == null) {
                break missingId;
            }

      // From here the lookups use the fully qualified R, which is the same R class imported above.
      id = com.ralretro.fenshen.R.id.back;
      android.widget.ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.brief;
      com.draveno.basic.widgets.FontTextView brief = rootView.findViewById(id);
      if (brief == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.delete;
      com.draveno.basic.widgets.FontTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // Expected as a LinearLayout, like zan below, while the count views are FontTextViews.
      id = com.ralretro.fenshen.R.id.like;
      android.widget.LinearLayout like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.like_count;
      com.draveno.basic.widgets.FontTextView likeCount = rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.load;
      com.draveno.basic.widgets.FontTextView load = rootView.findViewById(id);
      if (load == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.open;
      com.draveno.basic.widgets.FontTextView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      // Repeats the R.id.title lookup, so title receives the same view already held in titleText.
      id = com.ralretro.fenshen.R.id.title;
      com.draveno.basic.widgets.FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.user1_img;
      android.widget.ImageView user1Img = rootView.findViewById(id);
      if (user1Img == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.user1_name;
      com.draveno.basic.widgets.FontTextView user1Name = rootView.findViewById(id);
      if (user1Name == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.user2_img;
      android.widget.ImageView user2Img = rootView.findViewById(id);
      if (user2Img == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.user2_name;
      com.draveno.basic.widgets.FontTextView user2Name = rootView.findViewById(id);
      if (user2Name == null) {
        break missingId;
      }

      // Repeats the R.id.v lookup, so v receives the same view already held in secondImage.
      id = com.ralretro.fenshen.R.id.v;
      android.widget.ImageView v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.zan;
      android.widget.LinearLayout zan = rootView.findViewById(id);
      if (zan == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.zan_count;
      com.draveno.basic.widgets.FontTextView zanCount = rootView.findViewById(id);
      if (zanCount == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-six lookups succeeded.
      id = com.ralretro.fenshen.R.id.zan_img;
      android.widget.ImageView zanImg = rootView.findViewById(id);
      if (zanImg == null) {
        break missingId;
      }
            // The cast throws ClassCastException unless the layout's root element is a
            // ShapeConstrainLayout or a subclass.
            return new ActivityRecallDetailBinding((ShapeConstrainLayout) rootView, leftImage,
                    firstLayout, firstShapeText, firstText, firstImage, secondText,
                    secondShapeText, recyclerView, titleText, secondLayout, thirdShapeText,
                    firstShapeImage, thirdText, secondShapeImage, fourthText, secondImage,
                    fifthText, shapeLayout, sixthText, thirdImage, back, brief, delete, like, likeCount, load, open, title, user1Img, user1Name, user2Img, user2Name, v, zan, zanCount, zanImg);
        }
        // Example: if logo_image is present but first_layout is absent, id equals
        // R.id.first_layout and the message ends with its name in package:id/first_layout form.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException, so callers catching a missing-view failure must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
