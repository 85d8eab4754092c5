/*
 * Wraps the activity_protocol_title_layout tree after confirming it holds a cmcc_image_back
 * ImageView. inflate builds the tree and passes it to bind, which throws NullPointerException
 * naming that id if it is absent and otherwise returns an instance around the root.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ralretro.fenshen.R;

public final class ActivityProtocolTitleLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public ActivityProtocolTitleLayoutBinding(@NonNull RelativeLayout rootView,
                                              @NonNull ImageView cmccImageBack) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProtocolTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProtocolTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because adding happens by hand
        // below rather than during inflation.
        View root = inflater.inflate(R.layout.activity_protocol_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProtocolTitleLayoutBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.cmcc_image_back;
            ImageView cmccImageBack = rootView.findViewById(id);
            if (cmccImageBack == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root element is a
            // RelativeLayout or a subclass.
            return new ActivityProtocolTitleLayoutBinding((RelativeLayout) rootView, cmccImageBack);
        }
        // getResourceName turns the stored id into a name in package:id/cmcc_image_back form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
