package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.aldavex.android.core.design.redirect.FeatureRedirectComponent;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.components.checkout.DeliveryAddressComponent;
import com.aldavex.android.mobile.components.selectable.ACVDropdown;
import com.aldavex.android.mobile.viewmodels.checkout.CheckoutViewState;

/**
 * Data binding base for fragment_checkout_options_carview; the concrete subclass is produced by DataBindingUtil from the
 * layout ID.
 */
public abstract class FragmentCheckoutOptionsCarviewBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryAddressComponent ccDeliveryAddress;

  @NonNull
  public final ACVDropdown dealerSelector;

  @NonNull
  public final FeatureRedirectComponent transportStatus;

  @Bindable
  protected LiveData<CheckoutViewState> mViewState;

  protected FragmentCheckoutOptionsCarviewBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull DeliveryAddressComponent ccDeliveryAddress, @NonNull ACVDropdown dealerSelector, @NonNull FeatureRedirectComponent transportStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccDeliveryAddress = ccDeliveryAddress;
    this.dealerSelector = dealerSelector;
    this.transportStatus = transportStatus;
  }

  public abstract void setViewState(@Nullable LiveData<CheckoutViewState> viewState);

  @Nullable
  public LiveData<CheckoutViewState> getViewState() {
    return mViewState;
  }

  @NonNull
  public static FragmentCheckoutOptionsCarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutOptionsCarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutOptionsCarviewBinding>inflateInternal(inflater, R.layout.fragment_checkout_options_carview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutOptionsCarviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutOptionsCarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutOptionsCarviewBinding>inflateInternal(inflater, R.layout.fragment_checkout_options_carview, null, false, component);
  }

  public static FragmentCheckoutOptionsCarviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutOptionsCarviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCheckoutOptionsCarviewBinding)bind(component, view, R.layout.fragment_checkout_options_carview);
  }
}
