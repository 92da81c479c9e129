package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for fragment_payment_confirmation; the generated subclass sets its views once.
 */
public abstract class FragmentPaymentConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button ccDoneButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFeesList;

    protected FragmentPaymentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button ccDoneButton
        , androidx.recyclerview.widget.RecyclerView rvFeesList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccDoneButton = ccDoneButton;
        this.rvFeesList = rvFeesList;
    }

    @NonNull
    public static FragmentPaymentConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPaymentConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPaymentConfirmationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_confirmation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPaymentConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPaymentConfirmationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_confirmation, null, false, component);
    }
    @NonNull
    public static FragmentPaymentConfirmationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPaymentConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPaymentConfirmationBinding)bind(component, view, R.layout.fragment_payment_confirmation);
    }
}
