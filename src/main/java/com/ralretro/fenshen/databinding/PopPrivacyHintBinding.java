/*
 * Binds pop_privacy_hint, whose root is a plain LinearLayout. bind fetches the protocol CheckBox,
 * two Buttons and four TextViews in a fixed order, stopping at the first one not in the tree. It
 * builds the binding only when all seven are present. inflate is the usual entry point, but bind
 * also accepts a view already inflated from the same layout.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralretro.fenshen.R;

public final class PopPrivacyHintBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot. bind casts its argument to this type, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  public PopPrivacyHintBinding(@NonNull LinearLayout rootView, @NonNull CheckBox isCheckProtocol,
      @NonNull TextView pryContent, @NonNull Button qr, @NonNull TextView tvAccount,
      @NonNull TextView tvPhone, @NonNull Button wechat, @NonNull TextView wxContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPrivacyHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrivacyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws. With false, the new
    // tree is returned unattached.
    View root = inflater.inflate(R.layout.pop_privacy_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrivacyHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported; for example, isCheckProtocol is reported even if content is also absent.
      id = R.id.isCheckProtocol;
      CheckBox isCheckProtocol = rootView.findViewById(R.id.isCheckProtocol);
      if (isCheckProtocol == null) {
        break missingId;
      }

      // pryContent is whatever view has R.id.content in this layout, and it must be
      // a TextView.
      id = R.id.content;
      TextView pryContent = rootView.findViewById(R.id.content);
      if (pryContent == null) {
        break missingId;
      }

      id = R.id.qr;
      // qr and wechat must be Buttons. Any other view type at these IDs fails the typed assignment
      // with ClassCastException rather than the missing-view error.
      Button qr = rootView.findViewById(R.id.qr);
      if (qr == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(R.id.tv_account);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.wechat;
      Button wechat = rootView.findViewById(R.id.wechat);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wx_content;
      TextView wxContent = rootView.findViewById(R.id.wx_content);
      if (wxContent == null) {
        break missingId;
      }

      return new PopPrivacyHintBinding((LinearLayout) rootView, isCheckProtocol, pryContent, qr,
          tvAccount, tvPhone, wechat, wxContent);
    }
    // The message carries the resource name of the failed ID instead of its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
