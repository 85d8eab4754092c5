/*
 * Abstract binding for the dialog_usually_center_notice layout that exposes a button, a
 * description text, a GIF icon view and a title text. Each static inflate or bind helper ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource ID. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. The subclass locates the four views and passes them to the constructor, which keeps
 * them in final fields.
 */
package com.draveno.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draveno.basic.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class DialogUsuallyCenterNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView description;

  @NonNull
  public final GifImageView tipsIcon;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so the subclass must
   * pass its slots in this order.
   */
  public DialogUsuallyCenterNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, TextView description, GifImageView tipsIcon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.description = description;
    this.tipsIcon = tipsIcon;
    this.title = title;
  }

  @NonNull
  public static DialogUsuallyCenterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUsuallyCenterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a root view that is not attached to any
    // parent.
    return ViewDataBinding.<DialogUsuallyCenterNoticeBinding>inflateInternal(inflater, R.layout.dialog_usually_center_notice, null, false, component);
  }

  @NonNull
  public static DialogUsuallyCenterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUsuallyCenterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When a parent is given, attachToParent decides whether the root is added to it.
    return ViewDataBinding.<DialogUsuallyCenterNoticeBinding>inflateInternal(inflater, R.layout.dialog_usually_center_notice, parent, attachToParent, component);
  }

  public static DialogUsuallyCenterNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUsuallyCenterNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on DataBinderMapperImpl building DialogUsuallyCenterNoticeBindingImpl for
    // this layout ID. A view with a mismatched tag throws there instead.
    return (DialogUsuallyCenterNoticeBinding)bind(component, view, R.layout.dialog_usually_center_notice);
  }
}
