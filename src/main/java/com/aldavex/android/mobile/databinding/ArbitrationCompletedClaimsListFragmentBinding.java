/*
 * Holds typed, final references to two buttons and a RecyclerView from
 * arbitration_completed_claims_list_fragment and offers static factories to get them. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, then casts the returned ViewDataBinding to this type. The object that comes back
 * is therefore whichever subclass the data-binding mapper builds for this layout, and that
 * subclass locates the views before calling the constructor here.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for arbitration_completed_claims_list_fragment; the generated subclass sets its views once.
 */
public abstract class ArbitrationCompletedClaimsListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAddAdditionalClaims;
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCompletedClaimsList;

    /**
     * The views arrive already found by the subclass, so this constructor only stores them.
     * _localFieldCount tells ViewDataBinding how many observable-field slots to reserve.
     */
    protected ArbitrationCompletedClaimsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAddAdditionalClaims
        , android.widget.Button btnNext
        , androidx.recyclerview.widget.RecyclerView rvCompletedClaimsList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddAdditionalClaims = btnAddAdditionalClaims;
        this.btnNext = btnNext;
        this.rvCompletedClaimsList = rvCompletedClaimsList;
    }

    @NonNull
    public static ArbitrationCompletedClaimsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent. It is null unless the app registered
        // one through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArbitrationCompletedClaimsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep their LayoutInflater meaning. With a non-null root and false,
        // the root's layout params are taken from root, but the view is not added to it.
        return (ArbitrationCompletedClaimsListFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.arbitration_completed_claims_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ArbitrationCompletedClaimsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArbitrationCompletedClaimsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new hierarchy detached, and any
        // parent-specific layout params it declares are not applied.
        return (ArbitrationCompletedClaimsListFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.arbitration_completed_claims_list_fragment, null, false, component);
    }
    @NonNull
    public static ArbitrationCompletedClaimsListFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArbitrationCompletedClaimsListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // No new views are inflated here. The layout id tells the mapper which binding to build
        // over the hierarchy that view already roots.
        return (ArbitrationCompletedClaimsListFragmentBinding)bind(component, view, R.layout.arbitration_completed_claims_list_fragment);
    }
}
