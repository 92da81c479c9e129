package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aldavex.android.mobile.R;

/**
 * Data binding base for fragment_transport_and_carrier; the concrete subclass is produced by DataBindingUtil from the
 * layout ID.
 */
public abstract class FragmentTransportAndCarrierBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeliveryDate;

  @NonNull
  public final ConstraintLayout clDistance;

  @NonNull
  public final ConstraintLayout clTransportManagement;

  @NonNull
  public final ConstraintLayout clTransportManagementSection;

  @NonNull
  public final ProgressBar pbTransport;

  @NonNull
  public final RecyclerView rvTransportationNotRequested;

  @NonNull
  public final RecyclerView rvTransportationStatus;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvDeliveryAddressLine1;

  @NonNull
  public final TextView tvDeliveryAddressLine2;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryDateEta;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvPickupAddressLine1;

  @NonNull
  public final TextView tvPickupAddressLine2;

  @NonNull
  public final TextView tvTransportDescription;

  @NonNull
  public final TextView tvTransportHeading;

  @NonNull
  public final View vBannerTopLine;

  protected FragmentTransportAndCarrierBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clDeliveryDate, @NonNull ConstraintLayout clDistance, @NonNull ConstraintLayout clTransportManagement, @NonNull ConstraintLayout clTransportManagementSection, @NonNull ProgressBar pbTransport, @NonNull RecyclerView rvTransportationNotRequested, @NonNull RecyclerView rvTransportationStatus, @NonNull TextView tvBanner, @NonNull TextView tvDeliveryAddressLine1, @NonNull TextView tvDeliveryAddressLine2, @NonNull TextView tvDeliveryDate, @NonNull TextView tvDeliveryDateEta, @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit, @NonNull TextView tvOrderDate, @NonNull TextView tvPickupAddressLine1, @NonNull TextView tvPickupAddressLine2, @NonNull TextView tvTransportDescription, @NonNull TextView tvTransportHeading, @NonNull View vBannerTopLine) {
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
  public static FragmentTransportAndCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransportAndCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransportAndCarrierBinding>inflateInternal(inflater, R.layout.fragment_transport_and_carrier, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransportAndCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransportAndCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransportAndCarrierBinding>inflateInternal(inflater, R.layout.fragment_transport_and_carrier, null, false, component);
  }

  public static FragmentTransportAndCarrierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransportAndCarrierBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransportAndCarrierBinding)bind(component, view, R.layout.fragment_transport_and_carrier);
  }
}
