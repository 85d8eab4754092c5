/*
 * Checks that the activity_one_login_root_view layout contains five required views and wraps its
 * root. inflate builds the tree and passes it to bind, which looks the ids up one after another
 * and throws NullPointerException naming the first one absent. On success the constructor receives
 * the root cast to ConstraintLayout, which getRoot returns.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;
import com.draveno.basic.widgets.FontTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityOneLoginRootViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityOneLoginRootViewBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull GifImageView cmccOuathImageLogo,
                                           @NonNull FontTextView cmccOuathOtherWay,
                                           @NonNull ImageView leftImage,
                                           @NonNull ImageView oneClickPhoneLogin,
                                           @NonNull View radioGroup) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOneLoginRootViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOneLoginRootViewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false still lets the XML root get layout params suited to
        // that parent; attaching is done separately below, which needs parent non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_one_login_root_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOneLoginRootViewBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // The ids are tried in this order, so when several are missing only the first in this
            // sequence is reported.
            id = R.id.cmcc_ouath_image_logo;
            // findViewById is generic, so the check against GifImageView happens at this
            // assignment: a view of another class under this id throws ClassCastException instead
            // of taking the missing-id path.
            GifImageView cmccOuathImageLogo = rootView.findViewById(id);
            if (cmccOuathImageLogo == null) {
                break missingId;
            }

            id = R.id.cmcc_ouath_other_way;
            FontTextView cmccOuathOtherWay = rootView.findViewById(id);
            if (cmccOuathOtherWay == null) {
                break missingId;
            }

            id = R.id.left_image_486;
            ImageView leftImage = rootView.findViewById(id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.one_click_phone_login;
            ImageView oneClickPhoneLogin = rootView.findViewById(id);
            if (oneClickPhoneLogin == null) {
                break missingId;
            }

            id = R.id.radio_group;
            // Typed as plain View, so any widget under radio_group passes; only its absence fails.
            View radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            return new ActivityOneLoginRootViewBinding((ConstraintLayout) rootView,
                    cmccOuathImageLogo, cmccOuathOtherWay, leftImage, oneClickPhoneLogin,
                    radioGroup);
        }
        // This local and the block label share the name missingId without conflict, since Java
        // keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
