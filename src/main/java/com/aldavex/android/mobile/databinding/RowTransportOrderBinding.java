/*
 * Binds the transport order row, the largest layout here, with seventeen child views in a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves every child
 * by id in field order and stops at the first null, throwing with that id's resource name. On
 * success it passes all views to the private constructor, which stores them in final fields.
 * Callers then read or update the views through these fields and reach the row itself through
 * getRoot.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.design.GradientView;
import com.aldavex.android.mobile.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowTransportOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientView bgTooltip;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so hiding grTooltip
   * hides all of them together.
   */
  @NonNull
  public final Group grTooltip;

  @NonNull
  public final TextView labelAuctionId;

  /**
   * Declared as Chip, a TextView subclass, so text setters work on it alongside chip styling. The
   * same holds for tvStatus.
   */
  @NonNull
  public final Chip tvAuctionBadge;

  @NonNull
  public final TextView tvAuctionId;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryEta;

  @NonNull
  public final TextView tvDeliveryEtaLabel;

  @NonNull
  public final TextView tvPickupAddress;

  @NonNull
  public final Chip tvStatus;

  @NonNull
  public final TextView tvTooltip;

  @NonNull
  public final TextView tvVehicleYearMakeModel;

  @NonNull
  public final TextView tvVin;

  /**
   * Declared as TextView, so the layout must use a TextView or subclass under v_delivery_dot.
   * Otherwise bind fails with ClassCastException. v_pickup_dot has the same requirement.
   */
  @NonNull
  public final TextView vDeliveryDot;

  @NonNull
  public final TextView vPickupDot;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final ShapeableImageView vehicleImage;

  /**
   * Many consecutive parameters are TextViews, so the compiler cannot catch two of them being
   * swapped. The argument list in bind must keep this exact order.
   */
  private RowTransportOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientView bgTooltip, @NonNull Group grTooltip,
      @NonNull TextView labelAuctionId, @NonNull Chip tvAuctionBadge,
      @NonNull TextView tvAuctionId, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDeliveryEta, @NonNull TextView tvDeliveryEtaLabel,
      @NonNull TextView tvPickupAddress, @NonNull Chip tvStatus, @NonNull TextView tvTooltip,
      @NonNull TextView tvVehicleYearMakeModel, @NonNull TextView tvVin,
      @NonNull TextView vDeliveryDot, @NonNull TextView vPickupDot, @NonNull View vTopBg,
      @NonNull ShapeableImageView vehicleImage) {
    this.rootView = rootView;
    this.bgTooltip = bgTooltip;
    this.grTooltip = grTooltip;
    this.labelAuctionId = labelAuctionId;
    this.tvAuctionBadge = tvAuctionBadge;
    this.tvAuctionId = tvAuctionId;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryEta = tvDeliveryEta;
    this.tvDeliveryEtaLabel = tvDeliveryEtaLabel;
    this.tvPickupAddress = tvPickupAddress;
    this.tvStatus = tvStatus;
    this.tvTooltip = tvTooltip;
    this.tvVehicleYearMakeModel = tvVehicleYearMakeModel;
    this.tvVin = tvVin;
    this.vDeliveryDot = vDeliveryDot;
    this.vPickupDot = vPickupDot;
    this.vTopBg = vTopBg;
    this.vehicleImage = vehicleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransportOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens explicitly below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_transport_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransportOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id set to the failed lookup, and the block otherwise ends
    // in a return. Lookups stop at the first null, so if both tv_auction_id and tv_vin are absent,
    // the message names tv_auction_id only.
    missingId: {
      id = R.id.bg_tooltip;
      // findChildViewById is generic, so the cast to GradientView happens at this assignment. A
      // view of another type under this id throws ClassCastException rather than reaching the
      // missing-view message.
      GradientView bgTooltip = ViewBindings.findChildViewById(rootView, id);
      if (bgTooltip == null) {
        break missingId;
      }

      id = R.id.gr_tooltip;
      Group grTooltip = ViewBindings.findChildViewById(rootView, id);
      if (grTooltip == null) {
        break missingId;
      }

      id = R.id.label_auction_id;
      TextView labelAuctionId = ViewBindings.findChildViewById(rootView, id);
      if (labelAuctionId == null) {
        break missingId;
      }

      id = R.id.tv_auction_badge;
      Chip tvAuctionBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionBadge == null) {
        break missingId;
      }

      id = R.id.tv_auction_id;
      TextView tvAuctionId = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionId == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_eta;
      TextView tvDeliveryEta = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryEta == null) {
        break missingId;
      }

      id = R.id.tv_delivery_eta_label;
      TextView tvDeliveryEtaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryEtaLabel == null) {
        break missingId;
      }

      id = R.id.tv_pickup_address;
      TextView tvPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAddress == null) {
        break missingId;
      }

      // This id is also used as a TextView in the history row. Here it must be a Chip, and since
      // the search covers only this rootView, the two layouts do not interfere.
      id = R.id.tv_status;
      Chip tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tooltip;
      TextView tvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltip == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_year_make_model;
      TextView tvVehicleYearMakeModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleYearMakeModel == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.v_delivery_dot;
      TextView vDeliveryDot = ViewBindings.findChildViewById(rootView, id);
      if (vDeliveryDot == null) {
        break missingId;
      }

      id = R.id.v_pickup_dot;
      TextView vPickupDot = ViewBindings.findChildViewById(rootView, id);
      if (vPickupDot == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      // Looked up as a plain View, so any view type under v_top_bg satisfies the binding.
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      id = R.id.vehicle_image;
      ShapeableImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. Adding a view means
      // inserting it at the matching position in both the lookup sequence and this call.
      return new RowTransportOrderBinding((ConstraintLayout) rootView, bgTooltip, grTooltip,
          labelAuctionId, tvAuctionBadge, tvAuctionId, tvDeliveryAddress, tvDeliveryEta,
          tvDeliveryEtaLabel, tvPickupAddress, tvStatus, tvTooltip, tvVehicleYearMakeModel, tvVin,
          vDeliveryDot, vPickupDot, vTopBg, vehicleImage);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, for example
    // a name ending in id/vehicle_image when the image is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
