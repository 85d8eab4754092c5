/*
 * Turns the activity_my_ralre_tro_manage layout into a holder of typed view references. The
 * inflate overloads build the view tree and hand its root to bind. bind looks up four ids in a
 * fixed order and, if all are found, returns an instance through the constructor; otherwise it
 * throws at the first id that is absent. Instances built through bind have every field set once
 * and non-null, and the layout's root must be a ShapeConstrainLayout for the cast in bind to pass.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralretro.fenshen.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draveno.basic.widgets.ShapeConstrainLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyRalreTroManageBinding implements ViewBinding {
    @NonNull
    public final ShapeConstrainLayout rootView;
    /**
     * Holds the view with id logo_image, not an id matching the field name.
     */
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final MagicIndicator tabIndicator;
  @NonNull
  public final android.widget.ImageView back;

    public ActivityMyRalreTroManageBinding(@NonNull ShapeConstrainLayout rootView,
                                            @NonNull ImageView leftImage, @NonNull ViewPager2 pager,
                                            @NonNull MagicIndicator tabIndicator, @NonNull android.widget.ImageView back) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.pager = pager;
        this.tabIndicator = tabIndicator;
    this.back = back;
    }

    @Override
    @NonNull
    public ShapeConstrainLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyRalreTroManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyRalreTroManageBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated unattached and added by hand afterwards, so parent must be
        // non-null whenever attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_my_ralre_tro_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyRalreTroManageBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup sets id first, so breaking out of this labeled block leaves id holding the
        // id of the view that was missing.
        missingId:
        {
            id = R.id.logo_image;
            ImageView leftImage = rootView.findViewById(id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = com.ralretro.fenshen.R.id.title;
            MagicIndicator tabIndicator = rootView.findViewById(id);
            if (tabIndicator == null) {
                break missingId;
            }

      id = com.ralretro.fenshen.R.id.back;
      android.widget.ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }
            return new ActivityMyRalreTroManageBinding((ShapeConstrainLayout) rootView, leftImage,
                    pager, tabIndicator, back);
        }
        // Example: if logo_image is found but view_pager is not, id equals R.id.view_pager and the
        // message ends with its resource name in package:id/view_pager form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
