/*
 * Declares the data-binding holder for the payments layout: a title bar, a fragment container, a
 * progress bar and a white loading overlay, plus a bindable LiveData of PaymentViewState. The
 * class is abstract, so instances come from the inflate and bind factories, which delegate to
 * ViewDataBinding with R.layout.activity_payments and a binding component. setViewState is left
 * abstract, and getViewState reads back mViewState.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.viewmodels.payment.PaymentViewState;

public abstract class ActivityPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarComponent ccTitleBar;

  @NonNull
  public final FrameLayout paymentFragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View whiteLoadingScreen;

  /**
   * Stays null until setViewState stores a value; getViewState returns whatever is held.
   */
  @Bindable
  protected LiveData<PaymentViewState> mViewState;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding along with the component and root.
   */
  protected ActivityPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarComponent ccTitleBar, FrameLayout paymentFragmentContainer, ProgressBar progressBar,
      View whiteLoadingScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccTitleBar = ccTitleBar;
    this.paymentFragmentContainer = paymentFragmentContainer;
    this.progressBar = progressBar;
    this.whiteLoadingScreen = whiteLoadingScreen;
  }

  public abstract void setViewState(LiveData<PaymentViewState> viewState);

  public LiveData<PaymentViewState> getViewState() {
    return mViewState;
  }

  public static ActivityPaymentsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Unlike the view-binding classes, attaching is left to inflateInternal, which receives
    // attachToRoot directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPaymentsBinding>inflateInternal(inflater, R.layout.activity_payments, root, attachToRoot, component);
  }

  public static ActivityPaymentsBinding inflate(LayoutInflater inflater) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent() and then go through
    // the @Deprecated component variants.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityPaymentsBinding>inflateInternal(inflater, R.layout.activity_payments, null, false, component);
  }

  public static ActivityPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentsBinding bind(@NonNull View view, Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this type.
    return (ActivityPaymentsBinding)bind(component, view, R.layout.activity_payments);
  }
}
