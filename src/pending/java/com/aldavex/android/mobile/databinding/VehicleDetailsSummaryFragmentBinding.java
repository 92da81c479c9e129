package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aldavex.android.mobile.R;

/**
 * Data binding base for vehicle_details_summary_fragment; the concrete subclass is produced by DataBindingUtil from the
 * layout ID.
 */
public abstract class VehicleDetailsSummaryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vehicleDetailsSummaryList;

  protected VehicleDetailsSummaryFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView vehicleDetailsSummaryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vehicleDetailsSummaryList = vehicleDetailsSummaryList;
  }

  @NonNull
  public static VehicleDetailsSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleDetailsSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VehicleDetailsSummaryFragmentBinding>inflateInternal(inflater, R.layout.vehicle_details_summary_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleDetailsSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleDetailsSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VehicleDetailsSummaryFragmentBinding>inflateInternal(inflater, R.layout.vehicle_details_summary_fragment, null, false, component);
  }

  public static VehicleDetailsSummaryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleDetailsSummaryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VehicleDetailsSummaryFragmentBinding)bind(component, view, R.layout.vehicle_details_summary_fragment);
  }
}
