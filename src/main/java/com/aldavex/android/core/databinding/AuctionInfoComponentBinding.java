package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

/**
 * Binds auction_info_component, whose root is a LinearLayout.
 */
public final class AuctionInfoComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVehicleNameTitle;

  @NonNull
  public final TextView tvVehicleNameValue;

  private AuctionInfoComponentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVehicleNameTitle, @NonNull TextView tvVehicleNameValue) {
    this.rootView = rootView;
    this.tvVehicleNameTitle = tvVehicleNameTitle;
    this.tvVehicleNameValue = tvVehicleNameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionInfoComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionInfoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auction_info_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionInfoComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_vehicle_name_title;
      TextView tvVehicleNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name_value;
      TextView tvVehicleNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNameValue == null) {
        break missingId;
      }

      return new AuctionInfoComponentBinding((LinearLayout) rootView, tvVehicleNameTitle, tvVehicleNameValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
