/*
 * Declares the data-binding base type for the dialog_contact_customer_service layout and exposes
 * its call and cancel text views as final fields. Every static factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. The overloads differ only in whether the caller
 * supplies a binding component or gets the one from DataBindingUtil.getDefaultComponent(). The
 * object those calls return is cast to this abstract type.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

public abstract class DialogContactCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancel;

  /**
   * Subclasses pass in the root and the views they have already located; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected DialogContactCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCall, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContactCustomerServiceBinding>inflateInternal(inflater, R.layout.dialog_contact_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root is left detached and has no container
    // layout params.
    return ViewDataBinding.<DialogContactCustomerServiceBinding>inflateInternal(inflater, R.layout.dialog_contact_customer_service, null, false, component);
  }

  public static DialogContactCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactCustomerServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(component, view, layoutId) resolves the binding for an existing tree of this layout;
    // the cast narrows its general ViewDataBinding result to this type.
    return (DialogContactCustomerServiceBinding)bind(component, view, R.layout.dialog_contact_customer_service);
  }
}
