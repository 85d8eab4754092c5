/*
 * Inflates or wraps the view_loading layout, a RelativeLayout whose children are a GIF image and a
 * title text. Both inflate overloads inflate the layout unattached, optionally add it to a parent,
 * and call bind. bind checks image and then title, and throws on the first one missing, naming it.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;

import pl.droidsonroids.gif.GifImageView;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewLoadingBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that its own root comes back; a requested attach
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.image;
      // GifImageView is the animated-image view from the android-gif-drawable library, so the
      // layout's image child must be of that type.
      GifImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      // This is reached only after image was found, so a missing title is reported only when the
      // image is present.
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the cast to succeed.
      return new ViewLoadingBinding((RelativeLayout) rootView, image, title);
    }
    // The message gives the id's full resource name, such as one ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
