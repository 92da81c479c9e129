/*
 * Exposes two TextViews and a RecyclerView from vehicle_details_summary_fragment and supplies its
 * data-binding inflate and bind factories. The non-deprecated overloads obtain DataBindingUtil's
 * default component and call the deprecated overloads. Those pass
 * R.layout.vehicle_details_summary_fragment to inflateInternal or the inherited bind and cast the
 * result. The subclass hands the three views to the protected constructor, which stores them in
 * final fields.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for vehicle_details_summary_fragment; the generated subclass sets its views once.
 */
public abstract class VehicleDetailsSummaryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDetailTitle;
    @NonNull
    public final android.widget.TextView tvDetailValue;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView vehicleDetailsSummaryList;

    /**
     * Views must be passed in the declared order. _localFieldCount goes to ViewDataBinding, which
     * uses it to size its tracking of observed fields.
     */
    protected VehicleDetailsSummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDetailTitle
        , android.widget.TextView tvDetailValue
        , androidx.recyclerview.widget.RecyclerView vehicleDetailsSummaryList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDetailTitle = tvDetailTitle;
        this.tvDetailValue = tvDetailValue;
        this.vehicleDetailsSummaryList = vehicleDetailsSummaryList;
    }

    @NonNull
    public static VehicleDetailsSummaryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot matters only when root is non-null; the default component is applied.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VehicleDetailsSummaryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the library's binding for this layout is of
        // another type.
        return (VehicleDetailsSummaryFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_details_summary_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static VehicleDetailsSummaryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and returns a detached root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VehicleDetailsSummaryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (VehicleDetailsSummaryFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_details_summary_fragment, null, false, component);
    }
    @NonNull
    public static VehicleDetailsSummaryFragmentBinding bind(@NonNull View view) {
        // The view must be the root of this layout, and the default component is used.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VehicleDetailsSummaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever the inherited bind returns for this layout id.
        return (VehicleDetailsSummaryFragmentBinding)bind(component, view, R.layout.vehicle_details_summary_fragment);
    }
}
