/*
 * Declares typed fields for every identified view of the transport and carrier layout, plus static
 * factories that inflate or bind that layout. The views range from address and date text views to
 * status lists, a progress bar and a banner divider. Each one- or two-argument factory fills in
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_transport_and_carrier and casts
 * the result. A subclass supplies the views through the protected constructor, and the fields
 * never change after that.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for fragment_transport_and_carrier; the generated subclass sets its views once.
 */
public abstract class FragmentTransportAndCarrierBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDeliveryDate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDistance;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTransportManagement;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTransportManagementSection;
    @NonNull
    public final android.widget.ProgressBar pbTransport;
    /**
     * This is a separate RecyclerView from rvTransportationStatus, and each list is resolved by
     * its own id.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTransportationNotRequested;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTransportationStatus;
    @NonNull
    public final android.widget.TextView tvBanner;
    @NonNull
    public final android.widget.TextView tvDeliveryAddressLine1;
    @NonNull
    public final android.widget.TextView tvDeliveryAddressLine2;
    @NonNull
    public final android.widget.TextView tvDeliveryDate;
    @NonNull
    public final android.widget.TextView tvDeliveryDateEta;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvDistanceUnit;
    @NonNull
    public final android.widget.TextView tvOrderDate;
    @NonNull
    public final android.widget.TextView tvPickupAddressLine1;
    @NonNull
    public final android.widget.TextView tvPickupAddressLine2;
    @NonNull
    public final android.widget.TextView tvTransportDescription;
    @NonNull
    public final android.widget.TextView tvTransportHeading;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View vBannerTopLine;

    /**
     * Parameter order fixes which view lands in which field: a subclass that passes two TextViews
     * in swapped order still compiles but binds the wrong views.
     */
    protected FragmentTransportAndCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clDeliveryDate
        , androidx.constraintlayout.widget.ConstraintLayout clDistance
        , androidx.constraintlayout.widget.ConstraintLayout clTransportManagement
        , androidx.constraintlayout.widget.ConstraintLayout clTransportManagementSection
        , android.widget.ProgressBar pbTransport
        , androidx.recyclerview.widget.RecyclerView rvTransportationNotRequested
        , androidx.recyclerview.widget.RecyclerView rvTransportationStatus
        , android.widget.TextView tvBanner
        , android.widget.TextView tvDeliveryAddressLine1
        , android.widget.TextView tvDeliveryAddressLine2
        , android.widget.TextView tvDeliveryDate
        , android.widget.TextView tvDeliveryDateEta
        , android.widget.TextView tvDistance
        , android.widget.TextView tvDistanceUnit
        , android.widget.TextView tvOrderDate
        , android.widget.TextView tvPickupAddressLine1
        , android.widget.TextView tvPickupAddressLine2
        , android.widget.TextView tvTransportDescription
        , android.widget.TextView tvTransportHeading
        , android.view.View vBannerTopLine
        ) {
        // Java requires the super call first; the twenty fields are assigned after it returns and,
        // being final, cannot be reassigned later.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDeliveryDate = clDeliveryDate;
        this.clDistance = clDistance;
        this.clTransportManagement = clTransportManagement;
        this.clTransportManagementSection = clTransportManagementSection;
        this.pbTransport = pbTransport;
        this.rvTransportationNotRequested = rvTransportationNotRequested;
        this.rvTransportationStatus = rvTransportationStatus;
        this.tvBanner = tvBanner;
        this.tvDeliveryAddressLine1 = tvDeliveryAddressLine1;
        this.tvDeliveryAddressLine2 = tvDeliveryAddressLine2;
        this.tvDeliveryDate = tvDeliveryDate;
        this.tvDeliveryDateEta = tvDeliveryDateEta;
        this.tvDistance = tvDistance;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvOrderDate = tvOrderDate;
        this.tvPickupAddressLine1 = tvPickupAddressLine1;
        this.tvPickupAddressLine2 = tvPickupAddressLine2;
        this.tvTransportDescription = tvTransportDescription;
        this.tvTransportHeading = tvTransportHeading;
        this.vBannerTopLine = vBannerTopLine;
    }

    @NonNull
    public static FragmentTransportAndCarrierBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTransportAndCarrierBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding created for this layout id.
        return (FragmentTransportAndCarrierBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transport_and_carrier, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTransportAndCarrierBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTransportAndCarrierBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so this overload never attaches the inflated tree.
        return (FragmentTransportAndCarrierBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transport_and_carrier, null, false, component);
    }
    @NonNull
    public static FragmentTransportAndCarrierBinding bind(@NonNull View view) {
        // Follows the same default-component pattern as inflate; the layout id goes to
        // ViewDataBinding.bind in the overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTransportAndCarrierBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited ViewDataBinding.bind takes the component first and the view second, the
        // reverse of this method's parameters.
        return (FragmentTransportAndCarrierBinding)bind(component, view, R.layout.fragment_transport_and_carrier);
    }
}
