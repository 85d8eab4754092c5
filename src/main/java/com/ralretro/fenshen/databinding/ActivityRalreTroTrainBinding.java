/*
 * Binds the activity_ralre_tro_train screen to typed view references. The inflate overloads build
 * the tree and call bind, which runs twenty-five findViewById lookups below the root in a fixed
 * order and throws NullPointerException at the first absent id. When all are found, the
 * constructor receives the root cast to ShapeConstrainLayout plus the views in lookup order and
 * stores them in final fields. An instance returned by bind therefore holds no null field.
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
import androidx.viewbinding.ViewBinding;

import com.draveno.basic.widgets.ShapeConstrainLayout;
import com.draveno.basic.widgets.ShapeRelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRalreTroTrainBinding implements ViewBinding {
    @NonNull
    public final ShapeConstrainLayout rootView;
    /**
     * Holds the view with id logo_image; the field name does not match the id.
     */
    @NonNull
    public final ImageView leftImage;
    /**
     * Holds the view with id second_image_027, which is a separate lookup from second_image.
     */
    @NonNull
    public final ImageView rightImage;
    /**
     * Holds the view with id title, which this layout must declare as a MagicIndicator.
     */
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final ShapeRelativeLayout firstPanel;
    @NonNull
    public final ShapeRelativeLayout secondPanel;
    @NonNull
    public final ShapeRelativeLayout thirdPanel;
    /**
     * fourthRoot and fifthRoot are LinearLayouts fetched separately from fourthPanel and
     * fifthPanel, so the wrapper ids and the panel ids must all exist.
     */
    @NonNull
    public final LinearLayout fourthRoot;
    @NonNull
    public final ShapeRelativeLayout fourthPanel;
    @NonNull
    public final LinearLayout fifthRoot;
    @NonNull
    public final ShapeRelativeLayout fifthPanel;
  @NonNull
  public final android.widget.ImageView back;
  /**
   * indicatorLayout is the FrameLayout under indicator_layout, stored as its own reference apart
   * from tabIndicator.
   */
  @NonNull
  public final android.widget.FrameLayout indicatorLayout;
  @NonNull
  public final android.widget.ImageView qrcode;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView trainChatL;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView trainRecordL;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView trainTxDocL;
  /**
   * trainTxtL and trainVoiceL are LinearLayouts, while trainChatL, trainRecordL, trainTxDocL,
   * trainVideoL and trainWechatL are FontTextViews; changing a view's class in the XML needs the
   * matching type change here and in bind.
   */
  @NonNull
  public final android.widget.LinearLayout trainTxtL;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView trainVideoL;
  @NonNull
  public final android.widget.LinearLayout trainVoiceL;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView trainWechatL;

    /**
     * Parameters follow the lookup order in bind, so adding a view means inserting it at the same
     * position here and in the constructor call at the end of bind.
     */
    public ActivityRalreTroTrainBinding(@NonNull ShapeConstrainLayout rootView,
                                         @NonNull ImageView leftImage, @NonNull ImageView firstImage,
                                         @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
                                         @NonNull ImageView fourthImage, @NonNull ImageView fifthImage,
                                         @NonNull ImageView rightImage, @NonNull MagicIndicator tabIndicator,
                                         @NonNull ShapeRelativeLayout firstPanel, @NonNull ShapeRelativeLayout secondPanel,
                                         @NonNull ShapeRelativeLayout thirdPanel, @NonNull LinearLayout fourthRoot,
                                         @NonNull ShapeRelativeLayout fourthPanel, @NonNull LinearLayout fifthRoot,
                                         @NonNull ShapeRelativeLayout fifthPanel, @NonNull android.widget.ImageView back, @NonNull android.widget.FrameLayout indicatorLayout, @NonNull android.widget.ImageView qrcode, @NonNull com.draveno.basic.widgets.FontTextView trainChatL, @NonNull com.draveno.basic.widgets.FontTextView trainRecordL, @NonNull com.draveno.basic.widgets.FontTextView trainTxDocL, @NonNull android.widget.LinearLayout trainTxtL, @NonNull com.draveno.basic.widgets.FontTextView trainVideoL, @NonNull android.widget.LinearLayout trainVoiceL, @NonNull com.draveno.basic.widgets.FontTextView trainWechatL) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.tabIndicator = tabIndicator;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthRoot = fourthRoot;
        this.fourthPanel = fourthPanel;
        this.fifthRoot = fifthRoot;
        this.fifthPanel = fifthPanel;
    this.back = back;
    this.indicatorLayout = indicatorLayout;
    this.qrcode = qrcode;
    this.trainChatL = trainChatL;
    this.trainRecordL = trainRecordL;
    this.trainTxDocL = trainTxDocL;
    this.trainTxtL = trainTxtL;
    this.trainVideoL = trainVideoL;
    this.trainVoiceL = trainVoiceL;
    this.trainWechatL = trainWechatL;
    }

    @Override
    @NonNull
    public ShapeConstrainLayout getRoot() {
        // Returns the same root passed to the constructor, typed as ShapeConstrainLayout so
        // callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityRalreTroTrainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root gets no layout params from a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRalreTroTrainBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added by hand afterwards; parent must be non-null
        // whenever attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_ralre_tro_train, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRalreTroTrainBinding bind(@NonNull View rootView) {

        int id;
        // Each step assigns id before its lookup, so a break from this labeled block leaves id
        // holding the first view that was missing.
        missingId:
        {
            id = R.id.logo_image;
            ImageView leftImage = rootView.findViewById(id);
            if (leftImage == null) {
                break missingId;
            }

            // The five numbered images are required here just as the other views are; a layout
            // without any of them fails bind.
            id = R.id.first_image;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.third_image;
            ImageView thirdImage = rootView.findViewById(id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.fourth_image;
            ImageView fourthImage = rootView.findViewById(id);
            if (fourthImage == null) {
                break missingId;
            }

            id = R.id.fifth_image;
            ImageView fifthImage = rootView.findViewById(id);
            if (fifthImage == null) {
                break missingId;
            }

            // A different id from second_image just above; both must exist for bind to succeed.
            id = R.id.second_image_027;
            ImageView rightImage = rootView.findViewById(id);
            if (rightImage == null) {
                break missingId;
            }

            // findViewById is generic, so the MagicIndicator type is checked at this assignment: a
            // view of another class under title throws ClassCastException rather than reaching the
            // missing-id path.
            id = com.ralretro.fenshen.R.id.title;
            MagicIndicator tabIndicator = rootView.findViewById(id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.first_panel;
            ShapeRelativeLayout firstPanel = rootView.findViewById(id);
            if (firstPanel == null) {
                break missingId;
            }

            id = R.id.second_panel_217;
            ShapeRelativeLayout secondPanel = rootView.findViewById(id);
            if (secondPanel == null) {
                break missingId;
            }

            id = R.id.third_panel_219;
            ShapeRelativeLayout thirdPanel = rootView.findViewById(id);
            if (thirdPanel == null) {
                break missingId;
            }

            // Looked up before fourth_panel, so if both are absent the message names fourth_root.
            id = R.id.fourth_root;
            LinearLayout fourthRoot = rootView.findViewById(id);
            if (fourthRoot == null) {
                break missingId;
            }

            id = R.id.fourth_panel;
            ShapeRelativeLayout fourthPanel = rootView.findViewById(id);
            if (fourthPanel == null) {
                break missingId;
            }

            id = R.id.fifth_root;
            LinearLayout fifthRoot = rootView.findViewById(id);
            if (fifthRoot == null) {
                break missingId;
            }

            id = R.id.fifth_panel;
            ShapeRelativeLayout fifthPanel = rootView.findViewById(id);
            if (fifthPanel == null) {
                break missingId;
            }

      // These lookups name R by its full package, which is the same R class imported above, so the
      // ids resolve identically.
      id = com.ralretro.fenshen.R.id.back;
      android.widget.ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.indicator_layout;
      android.widget.FrameLayout indicatorLayout = rootView.findViewById(id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.qrcode;
      android.widget.ImageView qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.train_chat_l;
      com.draveno.basic.widgets.FontTextView trainChatL = rootView.findViewById(id);
      if (trainChatL == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.train_record_l;
      com.draveno.basic.widgets.FontTextView trainRecordL = rootView.findViewById(id);
      if (trainRecordL == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.train_tx_doc_l;
      com.draveno.basic.widgets.FontTextView trainTxDocL = rootView.findViewById(id);
      if (trainTxDocL == null) {
        break missingId;
      }

      // Expected as a LinearLayout, unlike the FontTextView lookups around it.
      id = com.ralretro.fenshen.R.id.train_txt_l;
      android.widget.LinearLayout trainTxtL = rootView.findViewById(id);
      if (trainTxtL == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.train_video_l;
      com.draveno.basic.widgets.FontTextView trainVideoL = rootView.findViewById(id);
      if (trainVideoL == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.train_voice_l;
      android.widget.LinearLayout trainVoiceL = rootView.findViewById(id);
      if (trainVoiceL == null) {
        break missingId;
      }

      id = com.ralretro.fenshen.R.id.train_wechat_l;
      com.draveno.basic.widgets.FontTextView trainWechatL = rootView.findViewById(id);
      if (trainWechatL == null) {
        break missingId;
      }
            // The cast throws ClassCastException unless the layout's root element is a
            // ShapeConstrainLayout or a subclass.
            return new ActivityRalreTroTrainBinding((ShapeConstrainLayout) rootView, leftImage,
                    firstImage, secondImage, thirdImage, fourthImage, fifthImage, rightImage,
                    tabIndicator, firstPanel, secondPanel, thirdPanel, fourthRoot, fourthPanel,
                    fifthRoot, fifthPanel, back, indicatorLayout, qrcode, trainChatL, trainRecordL, trainTxDocL, trainTxtL, trainVideoL, trainVoiceL, trainWechatL);
        }
        // Example: if every view before qrcode is present but qrcode is absent, id equals
        // R.id.qrcode and the message ends with its name in package:id/qrcode form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
