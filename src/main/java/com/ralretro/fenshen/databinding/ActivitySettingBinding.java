/*
 * Binds the activity_setting layout to typed view references. The inflate overloads build the tree
 * and call bind, which fetches twelve views below the root in a fixed order and throws
 * NullPointerException at the first id that is absent. When all are found, the constructor gets
 * the root cast to ShapeLinearLayout plus the views. Instances built through bind hold these in
 * final fields, none of them null.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ralretro.fenshen.R;

import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeLinearLayout;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;
    /**
     * Holds the view with id account_layout, distinct from the account text view.
     */
    @NonNull
    public final LinearLayout firstPanel;
    /**
     * Holds the view with id logo_image.
     */
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final LinearLayout secondPanel;
    @NonNull
    public final LinearLayout thirdPanel;
    /**
     * webSwitch and pushSwitch are plain ImageViews; this class stores no on or off state for
     * them.
     */
    @NonNull
    public final ImageView webSwitch;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView account;
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView cacheSize;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView clearCache;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView logout;
  @NonNull
  public final android.widget.ImageView pushSwitch;

    /**
     * Parameters follow the lookup order in bind, so adding a view means inserting it at the same
     * position here and in the constructor call at the end of bind.
     */
    public ActivitySettingBinding(@NonNull ShapeLinearLayout rootView,
                                  @NonNull LinearLayout firstPanel, @NonNull ImageView leftImage,
                                  @NonNull FontTextView titleText, @NonNull LinearLayout secondPanel,
                                  @NonNull LinearLayout thirdPanel, @NonNull ImageView webSwitch, @NonNull com.draveno.basic.widgets.FontTextView account, @NonNull android.widget.ImageView back, @NonNull com.draveno.basic.widgets.FontTextView cacheSize, @NonNull com.draveno.basic.widgets.FontTextView clearCache, @NonNull com.draveno.basic.widgets.FontTextView logout, @NonNull android.widget.ImageView pushSwitch) {
        this.rootView = rootView;
        this.firstPanel = firstPanel;
        this.leftImage = leftImage;
        this.titleText = titleText;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.webSwitch = webSwitch;
    this.account = account;
    this.back = back;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.logout = logout;
    this.pushSwitch = pushSwitch;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added by hand afterwards; parent must be non-null
        // whenever attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {

        int id;
        // Each step assigns id before its lookup, so breaking out of this labeled block leaves id
        // holding the first missing view.
        missingId:
        {
            // account_layout is tried first, so if several ids are missing the message names it
            // before any later one.
            id = R.id.account_layout;
            LinearLayout firstPanel = rootView.findViewById(id);
            if (firstPanel == null) {
                break missingId;
            }

            id = R.id.logo_image;
            ImageView leftImage = rootView.findViewById(id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            FontTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.second_panel;
            LinearLayout secondPanel = rootView.findViewById(id);
            if (secondPanel == null) {
                break missingId;
            }

            id = R.id.third_panel;
            LinearLayout thirdPanel = rootView.findViewById(id);
            if (thirdPanel == null) {
                break missingId;
            }

            id = R.id.web_switch;
            ImageView webSwitch = rootView.findViewById(id);
            if (webSwitch == null) {
                break missingId;
            }

      // account is a separate id from account_layout above; both must exist.
      id = R.id.account;
      com.draveno.basic.widgets.FontTextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.back;
      android.widget.ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cache_size;
      com.draveno.basic.widgets.FontTextView cacheSize = rootView.findViewById(id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      com.draveno.basic.widgets.FontTextView clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.logout;
      com.draveno.basic.widgets.FontTextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.push_switch;
      android.widget.ImageView pushSwitch = rootView.findViewById(id);
      if (pushSwitch == null) {
        break missingId;
      }
            // The cast throws ClassCastException unless the layout's root element is a
            // ShapeLinearLayout or a subclass.
            return new ActivitySettingBinding((ShapeLinearLayout) rootView, firstPanel, leftImage,
                    titleText, secondPanel, thirdPanel, webSwitch, account, back, cacheSize, clearCache, logout, pushSwitch);
        }
        // Example: if account_layout and logo_image are found but title_text is not, id equals
        // R.id.title_text and the message ends with its name in package:id/title_text form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
