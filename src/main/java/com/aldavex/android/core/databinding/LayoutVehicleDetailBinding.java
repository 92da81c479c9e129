/*
 * Binds the small layout_vehicle_detail layout, a RelativeLayout root holding a title text and a
 * value text. bind resolves the two texts by id and exposes the root twice, once through getRoot
 * and once as rlVehicleDetail.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class LayoutVehicleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlVehicleDetail;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDetailValue;

  private LayoutVehicleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlVehicleDetail, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvDetailValue) {
    this.rootView = rootView;
    this.rlVehicleDetail = rlVehicleDetail;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDetailValue = tvDetailValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflated RelativeLayout as the return value; any attachment
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlVehicleDetail is the root itself, not a looked-up child, so it needs no null check. This
      // cast runs first, so a root of another type fails with a ClassCastException before either
      // text is looked up.
      RelativeLayout rlVehicleDetail = (RelativeLayout) rootView;

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_value;
      TextView tvDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailValue == null) {
        break missingId;
      }

      return new LayoutVehicleDetailBinding((RelativeLayout) rootView, rlVehicleDetail,
          tvDetailTitle, tvDetailValue);
    }
    // If only tv_detail_value is absent, id was last set to R.id.tv_detail_value, and that
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
