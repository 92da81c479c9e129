/*
 * Holds final references to a DeliveryAddressComponent, an ACVDropdown and a
 * FeatureRedirectComponent from fragment_checkout_options_carview, plus a bindable LiveData of
 * CheckoutViewState. Static factories inflate or bind through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind keyed by this layout id and cast the result to this type. The LiveData is
 * supplied through the abstract setViewState, and getViewState reads it back. How that state
 * reaches the views depends on the subclass the mapper builds for the layout.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for fragment_checkout_options_carview; the generated subclass sets its views once.
 */
public abstract class FragmentCheckoutOptionsCarviewBinding extends ViewDataBinding {
    @NonNull
    public final com.aldavex.android.mobile.components.checkout.DeliveryAddressComponent ccDeliveryAddress;
    @NonNull
    public final com.aldavex.android.mobile.components.selectable.ACVDropdown dealerSelector;
    @NonNull
    public final com.aldavex.android.core.design.redirect.FeatureRedirectComponent transportStatus;

    @androidx.databinding.Bindable
    protected androidx.lifecycle.LiveData<com.aldavex.android.mobile.viewmodels.checkout.CheckoutViewState> mViewState;

    /**
     * The three views arrive already located, in declaration order. _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve.
     */
    protected FragmentCheckoutOptionsCarviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aldavex.android.mobile.components.checkout.DeliveryAddressComponent ccDeliveryAddress
        , com.aldavex.android.mobile.components.selectable.ACVDropdown dealerSelector
        , com.aldavex.android.core.design.redirect.FeatureRedirectComponent transportStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccDeliveryAddress = ccDeliveryAddress;
        this.dealerSelector = dealerSelector;
        this.transportStatus = transportStatus;
    }

    /**
     * Abstract, so each concrete binding decides how the LiveData is stored and observed. Passing
     * null is allowed by the annotation.
     */
    public abstract void setViewState(@Nullable androidx.lifecycle.LiveData<com.aldavex.android.mobile.viewmodels.checkout.CheckoutViewState> viewState);

    @Nullable
    public androidx.lifecycle.LiveData<com.aldavex.android.mobile.viewmodels.checkout.CheckoutViewState> getViewState() {
        return mViewState;
    }

    @NonNull
    public static FragmentCheckoutOptionsCarviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered
        // app-wide.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCheckoutOptionsCarviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the hierarchy to root. With false, root only supplies layout
        // params.
        return (FragmentCheckoutOptionsCarviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_options_carview, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCheckoutOptionsCarviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCheckoutOptionsCarviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent leaves the root detached, and any parent-specific layout params it
        // declares are not applied.
        return (FragmentCheckoutOptionsCarviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_options_carview, null, false, component);
    }
    @NonNull
    public static FragmentCheckoutOptionsCarviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCheckoutOptionsCarviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds over view's existing hierarchy without inflating. The layout id selects the
        // binding type.
        return (FragmentCheckoutOptionsCarviewBinding)bind(component, view, R.layout.fragment_checkout_options_carview);
    }
}
