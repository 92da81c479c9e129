/*
 * Wraps the component_vehicle_detail layout, a ConstraintLayout root holding a title and a value
 * TextView. The root doubles as clVehicleDetail: bind casts it instead of searching for it, so
 * both fields point to the same view. inflate builds the layout detached, optionally adds it to a
 * parent, and passes the layout's own root to bind, which fails with a NullPointerException naming
 * the first missing text view.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ComponentVehicleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVehicleDetail;

  @NonNull
  public final TextView tvVehicleDetailTitle;

  @NonNull
  public final TextView tvVehicleDetailValue;

  private ComponentVehicleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVehicleDetail, @NonNull TextView tvVehicleDetailTitle,
      @NonNull TextView tvVehicleDetailValue) {
    this.rootView = rootView;
    this.clVehicleDetail = clVehicleDetail;
    this.tvVehicleDetailTitle = tvVehicleDetailTitle;
    this.tvVehicleDetailValue = tvVehicleDetailValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_vehicle_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVehicleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before the ID
      // lookups.
      ConstraintLayout clVehicleDetail = (ConstraintLayout) rootView;

      id = R.id.tv_vehicle_detail_title;
      TextView tvVehicleDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_detail_value;
      TextView tvVehicleDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetailValue == null) {
        break missingId;
      }

      return new ComponentVehicleDetailBinding((ConstraintLayout) rootView, clVehicleDetail,
          tvVehicleDetailTitle, tvVehicleDetailValue);
    }
    // id still holds whichever of the title or value IDs was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
