/*
 * Abstract binding for the activity_fragment_usual layout that exposes its FrameLayout as
 * mReplace. Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind
 * with this layout's resource ID. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.draveno.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draveno.basic.R;

public abstract class ActivityFragmentUsualBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mReplace;

  /**
   * The subclass supplies the already-located FrameLayout, and the remaining arguments go
   * unchanged to ViewDataBinding.
   */
  public ActivityFragmentUsualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mReplace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mReplace = mReplace;
  }

  @NonNull
  public static ActivityFragmentUsualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentUsualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false gives a root view that is not attached to any
    // parent.
    return ViewDataBinding.<ActivityFragmentUsualBinding>inflateInternal(inflater, R.layout.activity_fragment_usual, null, false, component);
  }

  @NonNull
  public static ActivityFragmentUsualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentUsualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With a parent given, attachToParent decides whether the inflated root is added to it or only
    // uses its layout parameters.
    return ViewDataBinding.<ActivityFragmentUsualBinding>inflateInternal(inflater, R.layout.activity_fragment_usual, parent, attachToParent, component);
  }

  public static ActivityFragmentUsualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentUsualBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the mapper building ActivityFragmentUsualBindingImpl for this layout ID,
    // which DataBinderMapperImpl does only when the view's tag matches.
    return (ActivityFragmentUsualBinding)bind(component, view, R.layout.activity_fragment_usual);
  }
}
