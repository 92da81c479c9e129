/*
 * Declares the binding type for the user management layout and exposes its four buttons as final
 * fields on a data-binding ViewDataBinding. Every inflate and bind overload routes into
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_user_management. These return
 * an instance built by the data-binding library for that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Subclasses supply the button instances,
 * along with a local field count for the superclass, through the protected constructor.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

public abstract class FragmentUserManagementBinding extends ViewDataBinding {
  @NonNull
  public final Button breakAuth;

  @NonNull
  public final Button breakJwt;

  @NonNull
  public final Button refreshJwt;

  @NonNull
  public final Button testLegacy;

  /**
   * _localFieldCount tells the superclass how many observable fields to track. The implementation
   * in this document passes 0, because the layout observes nothing.
   */
  protected FragmentUserManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button breakAuth, Button breakJwt, Button refreshJwt, Button testLegacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakAuth = breakAuth;
    this.breakJwt = breakJwt;
    this.refreshJwt = refreshJwt;
    this.testLegacy = testLegacy;
  }

  @NonNull
  public static FragmentUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserManagementBinding>inflateInternal(inflater, R.layout.fragment_user_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, so the result stays detached with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentUserManagementBinding>inflateInternal(inflater, R.layout.fragment_user_management, null, false, component);
  }

  public static FragmentUserManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order selects ViewDataBinding's static bind(Object, View, int). Because that
    // method is typed as ViewDataBinding, its result has to be cast back to this type.
    return (FragmentUserManagementBinding)bind(component, view, R.layout.fragment_user_management);
  }
}
