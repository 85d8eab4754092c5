/*
 * Abstract binding for the layout_no_data_basic layout. Of its views it keeps only the root
 * FrameLayout as a field. Every static inflate or bind helper ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource ID. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads.
 */
package com.draveno.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draveno.basic.R;

public abstract class LayoutNoDataBasicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The three FontTextView arguments and the ImageView are accepted but not stored, so rootLayout
   * is the only view reachable through this binding's fields.
   */
  public LayoutNoDataBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.draveno.basic.widgets.FontTextView emptyTitle,
      com.draveno.basic.widgets.FontTextView emptyDescription,
      com.draveno.basic.widgets.FontTextView emptyAction, ImageView emptyIcon,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LayoutNoDataBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoDataBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a root view not attached to any parent.
    return ViewDataBinding.<LayoutNoDataBasicBinding>inflateInternal(inflater, R.layout.layout_no_data_basic, null, false, component);
  }

  @NonNull
  public static LayoutNoDataBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoDataBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With a parent given, attachToParent decides whether the root is added to it.
    return ViewDataBinding.<LayoutNoDataBasicBinding>inflateInternal(inflater, R.layout.layout_no_data_basic, parent, attachToParent, component);
  }

  public static LayoutNoDataBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoDataBasicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on DataBinderMapperImpl building LayoutNoDataBasicBindingImpl for this
    // layout ID when the view's tag matches. Otherwise that mapper throws.
    return (LayoutNoDataBasicBinding)bind(component, view, R.layout.layout_no_data_basic);
  }
}
