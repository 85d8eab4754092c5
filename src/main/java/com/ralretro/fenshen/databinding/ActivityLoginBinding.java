/*
 * Holds typed references to the login screen's views and offers the static entry points that
 * create or attach that binding, each going through ViewDataBinding with R.layout.activity_login.
 * A concrete subclass finds the views by slot and passes them to the constructor, which stores
 * them once in public final fields. Dirty-state tracking is left to the subclass. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so a component set
 * there reaches every login binding made through them.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jyn.vcview.VerificationCodeView;
import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeEditText;
import com.draveno.basic.widgets.ShapeTextView;

import com.ralretro.fenshen.R;
import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView agreementText;

  @NonNull
  public final ShapeTextView getCodeButton;

  @NonNull
  public final Group otherGroup;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView mEditTextClear;

  @NonNull
  public final ShapeEditText phoneInput;

  @NonNull
  public final ShapeTextView loginButton;

  @NonNull
  public final Group codeGroup;

  @NonNull
  public final Group passwordGroup;

  @NonNull
  public final FontTextView hintText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final FontTextView tipText;

  @NonNull
  public final VerificationCodeView codeInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each field is assigned exactly once from its parameter, so the references never change after
   * construction. Some fields are filled from parameters of another name: otherGroup gets
   * phoneGroup, mEditTextClear gets backIcon and passwordGroup gets inputGroup. Keep this in mind
   * when tracing a field back to its layout ID.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView agreementText, ShapeTextView getCodeButton, Group phoneGroup,
      GifImageView btCode, CheckBox agreeCheckBox, FontTextView titleText,
      View divider, ImageView backIcon, ShapeEditText phoneInput, ShapeTextView loginButton,
      Group codeGroup, Group inputGroup, FontTextView hintText, ImageView closeIcon,
      FontTextView subtitleText, FontTextView tipText,
      VerificationCodeView codeInput, ConstraintLayout rootLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the login
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.getCodeButton = getCodeButton;
    this.otherGroup = phoneGroup;
    this.agreeCheckBox = agreeCheckBox;
    this.titleText = titleText;
    this.divider = divider;
    this.mEditTextClear = backIcon;
    this.phoneInput = phoneInput;
    this.loginButton = loginButton;
    this.codeGroup = codeGroup;
    this.passwordGroup = inputGroup;
    this.hintText = hintText;
    this.closeIcon = closeIcon;
    this.subtitleText = subtitleText;
    this.tipText = tipText;
    this.codeInput = codeInput;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component, which
    // is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation for the case with no parent; the result is neither attached nor given a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login through DataBindingUtil, which builds the
    // binding registered for that layout; the result is returned as this type.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds a view already inflated from R.layout.activity_login, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for R.layout.activity_login over the given view,
    // and the result is cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
