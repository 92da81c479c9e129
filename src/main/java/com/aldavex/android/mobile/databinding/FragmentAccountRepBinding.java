/*
 * Declares the data-binding type for the fragment_account_rep layout and exposes its account-rep
 * component and title bar as fields. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or its protected bind. These look up the concrete binding for the layout and
 * return it cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.core.design.MyAccountRepComponent;
import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;

/** An abstract class to handle fragment's layout. */
public abstract class FragmentAccountRepBinding extends ViewDataBinding {
  @NonNull
  public final MyAccountRepComponent ccAccountRep;

  @NonNull
  public final TitleBarComponent titleBar;

  /**
   * Called by the concrete subclass, which supplies the two views after locating them in the tree.
   */
  protected FragmentAccountRepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyAccountRepComponent ccAccountRep, TitleBarComponent titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccAccountRep = ccAccountRep;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentAccountRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding registered for fragment_account_rep extends this class.
    return (FragmentAccountRepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_rep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountRepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: no parent and no attaching.
    return (FragmentAccountRepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_rep, null, false, component);
  }

  @NonNull
  public static FragmentAccountRepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountRepBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's protected bind(Object, View, int), not to an overload here; it
    // creates the binding for the given view and layout id.
    return (FragmentAccountRepBinding)bind(component, view, R.layout.fragment_account_rep);
  }
}
