/*
 * Abstract binding for the dialog_usually_center_opt layout. It exposes a title, a description, a
 * check box row made of its container, box and label, and negative and positive buttons. Every
 * static inflate or bind helper ends in ViewDataBinding.inflateInternal or bind with this layout's
 * resource ID. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. A subclass locates the seven views and passes them in, and the constructor
 * stores each one in a final field.
 */
package com.draveno.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draveno.basic.R;

public abstract class DialogUsuallyCenterOptBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView checkBoxContent;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow alphabetical order of field name, so the subclass has to reorder its slots
   * to match.
   */
  public DialogUsuallyCenterOptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, TextView checkBoxContent, LinearLayout checkBoxLayout,
      TextView description, Button negativeButton, Button positiveButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkBoxContent = checkBoxContent;
    this.checkBoxLayout = checkBoxLayout;
    this.description = description;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @NonNull
  public static DialogUsuallyCenterOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUsuallyCenterOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToParent false give a root view not attached to any parent.
    return ViewDataBinding.<DialogUsuallyCenterOptBinding>inflateInternal(inflater, R.layout.dialog_usually_center_opt, null, false, component);
  }

  @NonNull
  public static DialogUsuallyCenterOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUsuallyCenterOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When a parent is supplied, attachToParent decides whether the root is added to it.
    return ViewDataBinding.<DialogUsuallyCenterOptBinding>inflateInternal(inflater, R.layout.dialog_usually_center_opt, parent, attachToParent, component);
  }

  public static DialogUsuallyCenterOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUsuallyCenterOptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl builds DialogUsuallyCenterOptBindingImpl for
    // this layout ID. A tag mismatch throws there before the cast.
    return (DialogUsuallyCenterOptBinding)bind(component, view, R.layout.dialog_usually_center_opt);
  }
}
