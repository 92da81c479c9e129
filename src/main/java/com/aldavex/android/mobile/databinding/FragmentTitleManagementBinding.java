/*
 * Declares the typed view fields for the title management layout and the static entry points that
 * produce a binding for it. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with the layout id and a binding component. When the
 * caller gives no component, it defaults to DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the view instances through the protected constructor, which stores them in
 * public final fields.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for fragment_title_management; the generated subclass sets its views once.
 */
public abstract class FragmentTitleManagementBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitleManagement;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitleManagementSection;
    @NonNull
    public final android.widget.ProgressBar pbTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTitleHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTitleStatus;
    @NonNull
    public final android.widget.TextView tvReceivingAddressLine1;
    @NonNull
    public final android.widget.TextView tvReceivingAddressLine2;
    @NonNull
    public final android.widget.TextView tvSendingAddressLine1;
    @NonNull
    public final android.widget.TextView tvSendingAddressLine2;
    @NonNull
    public final android.widget.TextView tvTitleDescription;
    @NonNull
    public final android.widget.TextView tvTitleHeading;

    /**
     * Subclasses pass each view already located; _localFieldCount is the number of observed fields
     * and goes straight to ViewDataBinding.
     */
    protected FragmentTitleManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTitleManagement
        , androidx.constraintlayout.widget.ConstraintLayout clTitleManagementSection
        , android.widget.ProgressBar pbTitle
        , androidx.recyclerview.widget.RecyclerView rvTitleHistory
        , androidx.recyclerview.widget.RecyclerView rvTitleStatus
        , android.widget.TextView tvReceivingAddressLine1
        , android.widget.TextView tvReceivingAddressLine2
        , android.widget.TextView tvSendingAddressLine1
        , android.widget.TextView tvSendingAddressLine2
        , android.widget.TextView tvTitleDescription
        , android.widget.TextView tvTitleHeading
        ) {
        // Java requires the super call to come first, so the fields are assigned only after the
        // ViewDataBinding constructor returns; being final, they cannot change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitleManagement = clTitleManagement;
        this.clTitleManagementSection = clTitleManagementSection;
        this.pbTitle = pbTitle;
        this.rvTitleHistory = rvTitleHistory;
        this.rvTitleStatus = rvTitleStatus;
        this.tvReceivingAddressLine1 = tvReceivingAddressLine1;
        this.tvReceivingAddressLine2 = tvReceivingAddressLine2;
        this.tvSendingAddressLine1 = tvSendingAddressLine1;
        this.tvSendingAddressLine2 = tvSendingAddressLine2;
        this.tvTitleDescription = tvTitleDescription;
        this.tvTitleHeading = tvTitleHeading;
    }

    @NonNull
    public static FragmentTitleManagementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that callers without a custom DataBindingComponent get the
        // same result as the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTitleManagementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is passed to inflateInternal, and the cast assumes the binding returned
        // for that id extends FragmentTitleManagementBinding.
        return (FragmentTitleManagementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_title_management, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTitleManagementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTitleManagementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // This overload always inflates detached, with no parent, so the root carries no parent
        // layout params.
        return (FragmentTitleManagementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_title_management, null, false, component);
    }
    @NonNull
    public static FragmentTitleManagementBinding bind(@NonNull View view) {
        // Forwards to the overload below, which hands this layout id to ViewDataBinding.bind; view
        // is expected to be the root of a fragment_title_management hierarchy.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTitleManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned for this layout id to this class.
        return (FragmentTitleManagementBinding)bind(component, view, R.layout.fragment_title_management);
    }
}
