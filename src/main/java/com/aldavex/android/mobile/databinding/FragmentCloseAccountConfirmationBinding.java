/*
 * Gives typed access to the close-account confirmation screen: the benefits list, the
 * typed-confirmation prompt and input, the back and confirm buttons, a container with a progress
 * bar, and a title bar. The subclass resolves all eight views in one mapping pass and passes them
 * to the constructor, which stores each one in a final field. Every inflate and bind overload ends
 * in the base class's inflateInternal or bind with R.layout.fragment_close_account_confirmation.
 * The public overloads supply DataBindingUtil's default component to the deprecated ones.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for fragment_close_account_confirmation; the generated subclass sets its views once.
 */
public abstract class FragmentCloseAccountConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button bBack;
    @NonNull
    public final android.widget.Button bConfirm;
    /**
     * This is the Material TextInputLayout wrapper; its inner edit field is reached through that
     * wrapper, not through a field of its own.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout etConfirmLayout;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.ProgressBar pbCloseAccount;
    /**
     * Only the RecyclerView is held here; its adapter and layout manager must be set by the
     * caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBenefitsList;
    @NonNull
    public final com.aldavex.android.core.design.titlebar.TitleBarComponent titleBar;
    @NonNull
    public final android.widget.TextView tvTypeConfirm;

    /**
     * The views arrive in this parameter order, and the subclass maps its binding slots onto it.
     * The subclass passes 0 for _localFieldCount.
     */
    protected FragmentCloseAccountConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bBack
        , android.widget.Button bConfirm
        , com.google.android.material.textfield.TextInputLayout etConfirmLayout
        , android.widget.FrameLayout flContainer
        , android.widget.ProgressBar pbCloseAccount
        , androidx.recyclerview.widget.RecyclerView rvBenefitsList
        , com.aldavex.android.core.design.titlebar.TitleBarComponent titleBar
        , android.widget.TextView tvTypeConfirm
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bBack = bBack;
        this.bConfirm = bConfirm;
        this.etConfirmLayout = etConfirmLayout;
        this.flContainer = flContainer;
        this.pbCloseAccount = pbCloseAccount;
        this.rvBenefitsList = rvBenefitsList;
        this.titleBar = titleBar;
        this.tvTypeConfirm = tvTypeConfirm;
    }

    @NonNull
    public static FragmentCloseAccountConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set as DataBindingUtil's default, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCloseAccountConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated under root and attached to it only when attachToRoot is true. The
        // cast relies on this layout mapping to this class.
        return (FragmentCloseAccountConfirmationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_close_account_confirmation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCloseAccountConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent by going through the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCloseAccountConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the caller must add the returned root view to the
        // hierarchy itself.
        return (FragmentCloseAccountConfirmationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_close_account_confirmation, null, false, component);
    }
    @NonNull
    public static FragmentCloseAccountConfirmationBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCloseAccountConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the confirmation layout for the cast to succeed.
        return (FragmentCloseAccountConfirmationBinding)bind(component, view, R.layout.fragment_close_account_confirmation);
    }
}
