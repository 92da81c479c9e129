/*
 * Data binding for the fragment_playground layout, exposing a CheckBox and a Button as final
 * fields. The overloads without a component argument fetch DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads. Those go through ViewDataBinding to create the
 * concrete binding for this layout.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

public abstract class FragmentPlaygroundBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox networkLogger;

  @NonNull
  public final Button newPhoneWhoDis;

  /**
   * Called only by the subclass, which passes the views found in the inflated tree;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragmentPlaygroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox networkLogger, Button newPhoneWhoDis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkLogger = networkLogger;
    this.newPhoneWhoDis = newPhoneWhoDis;
  }

  /**
   * With attachToRoot false, root only supplies layout params; the caller adds the view itself.
   */
  public static FragmentPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaygroundBinding>inflateInternal(inflater, R.layout.fragment_playground, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaygroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaygroundBinding>inflateInternal(inflater, R.layout.fragment_playground, null, false, component);
  }

  public static FragmentPlaygroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaygroundBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited three-argument static bind rather than this class's overload; the cast
    // narrows the ViewDataBinding result.
    return (FragmentPlaygroundBinding)bind(component, view, R.layout.fragment_playground);
  }
}
