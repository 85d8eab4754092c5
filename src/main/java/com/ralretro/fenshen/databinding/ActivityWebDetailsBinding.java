/*
 * Inflates activity_web_details and binds its ShapeLinearLayout root plus five child views to
 * public final fields. bind requires logo_image, web and title and throws NullPointerException
 * naming the first of them that is missing. After those, back and m_web are looked up with no null
 * check and passed straight to the constructor. The inflate overloads produce the root and feed it
 * to bind, and getRoot returns the stored root.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralretro.fenshen.R;
import androidx.viewbinding.ViewBinding;

import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeLinearLayout;

public final class ActivityWebDetailsBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout root;
    @NonNull
    public final ImageView image;
    @NonNull
    public final WebView web;
    @NonNull
    public final FontTextView title;
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final android.webkit.WebView mWeb;

    public ActivityWebDetailsBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ImageView image,
            @NonNull WebView web,
            @NonNull FontTextView title, @NonNull android.widget.ImageView back, @NonNull android.webkit.WebView mWeb) {
        this.root = rootView;
        this.image = image;
        this.web = web;
        this.title = title;
    this.back = back;
    this.mWeb = mWeb;
    }

    @NonNull
    public static ActivityWebDetailsBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. If logo_image is found but web is not, the throw names
        // R.id.web.
        int id = R.id.logo_image;
        ImageView image = rootView.findViewById(R.id.logo_image);
        if (image != null) {
            id = R.id.web;
            WebView web = rootView.findViewById(R.id.web);
            if (web != null) {
                id = com.ralretro.fenshen.R.id.title;
                FontTextView title = rootView.findViewById(R.id.title);
                if (title != null) {
      // These two lookups pass id itself as the argument, and no throw follows them. A layout
      // without back or m_web still yields a binding holding whatever findViewById returned for
      // them.
      id = com.ralretro.fenshen.R.id.back;
      android.widget.ImageView back = rootView.findViewById(id);

      id = com.ralretro.fenshen.R.id.m_web;
      android.webkit.WebView mWeb = rootView.findViewById(id);
                    // This return is reached only after the three checked views were found. The
                    // root cast throws ClassCastException if the root is not a ShapeLinearLayout.
                    return new ActivityWebDetailsBinding((ShapeLinearLayout) rootView, image, web, title, back, mWeb);
                }
            }
        }
        // Only logo_image, web or title can lead here, because the back and m_web assignments
        // happen only after all three were found. id therefore names one of those three.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static ActivityWebDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWebDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; attaching to parent is
        // done separately when requested.
        View root = inflater.inflate(R.layout.activity_web_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
