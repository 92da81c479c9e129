/*
 * Gives typed access to one offers-list row: five buttons, four ConstraintLayout containers, a
 * CardView and an ImageView, two plain dividers, a badge RecyclerView and thirteen text views.
 * inflate does not return a fresh root. It writes the layout's views straight into a required
 * parent and then binds against that parent, so the binding's root is the parent itself. bind
 * checks all twenty-seven views in field order and throws at the first one that is absent, so a
 * constructed instance always has every reference set.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class ComponentOffersListRowBinding implements ViewBinding {
  /**
   * Typed as plain View because bind may receive any container, including the parent passed to
   * inflate; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnAcceptOffer;

  @NonNull
  public final MaterialButton btnCounterOffer;

  /**
   * Declared as AppCompatButton rather than MaterialButton, so the view with id btn_decline only
   * has to be an AppCompatButton or a subclass of it for bind's cast to succeed.
   */
  @NonNull
  public final AppCompatButton btnDecline;

  @NonNull
  public final MaterialButton btnDeclineOffer;

  @NonNull
  public final ConstraintLayout clOfferAction;

  @NonNull
  public final ConstraintLayout clOfferLayout;

  @NonNull
  public final ConstraintLayout clOfferNegotiationAction;

  @NonNull
  public final ConstraintLayout clVehicleDetails;

  @NonNull
  public final CardView cvCarThumbnail;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivCarThumbnail;

  /**
   * Only located by this class; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvBadges;

  @NonNull
  public final TextView tvAuctionId;

  @NonNull
  public final TextView tvBestOffer;

  @NonNull
  public final TextView tvBestOfferValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvReservePrice;

  @NonNull
  public final TextView tvReservePriceValue;

  @NonNull
  public final TextView tvSent;

  @NonNull
  public final TextView tvSentValue;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvTimeRemainingValue;

  @NonNull
  public final TextView tvVehicleTitle;

  @NonNull
  public final TextView tvVin;

  private ComponentOffersListRowBinding(@NonNull View rootView, @NonNull MaterialButton btnAccept,
      @NonNull MaterialButton btnAcceptOffer, @NonNull MaterialButton btnCounterOffer,
      @NonNull AppCompatButton btnDecline, @NonNull MaterialButton btnDeclineOffer,
      @NonNull ConstraintLayout clOfferAction, @NonNull ConstraintLayout clOfferLayout,
      @NonNull ConstraintLayout clOfferNegotiationAction,
      @NonNull ConstraintLayout clVehicleDetails, @NonNull CardView cvCarThumbnail,
      @NonNull View divider, @NonNull View dividerLine, @NonNull ImageView ivCarThumbnail,
      @NonNull RecyclerView rvBadges, @NonNull TextView tvAuctionId, @NonNull TextView tvBestOffer,
      @NonNull TextView tvBestOfferValue, @NonNull TextView tvDate, @NonNull TextView tvMiles,
      @NonNull TextView tvReservePrice, @NonNull TextView tvReservePriceValue,
      @NonNull TextView tvSent, @NonNull TextView tvSentValue, @NonNull TextView tvTimeRemaining,
      @NonNull TextView tvTimeRemainingValue, @NonNull TextView tvVehicleTitle,
      @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnAcceptOffer = btnAcceptOffer;
    this.btnCounterOffer = btnCounterOffer;
    this.btnDecline = btnDecline;
    this.btnDeclineOffer = btnDeclineOffer;
    this.clOfferAction = clOfferAction;
    this.clOfferLayout = clOfferLayout;
    this.clOfferNegotiationAction = clOfferNegotiationAction;
    this.clVehicleDetails = clVehicleDetails;
    this.cvCarThumbnail = cvCarThumbnail;
    this.divider = divider;
    this.dividerLine = dividerLine;
    this.ivCarThumbnail = ivCarThumbnail;
    this.rvBadges = rvBadges;
    this.tvAuctionId = tvAuctionId;
    this.tvBestOffer = tvBestOffer;
    this.tvBestOfferValue = tvBestOfferValue;
    this.tvDate = tvDate;
    this.tvMiles = tvMiles;
    this.tvReservePrice = tvReservePrice;
    this.tvReservePriceValue = tvReservePriceValue;
    this.tvSent = tvSent;
    this.tvSentValue = tvSentValue;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvTimeRemainingValue = tvTimeRemainingValue;
    this.tvVehicleTitle = tvVehicleTitle;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parentless or attach-flag overload exists, because the layout must be inflated into an
   * existing container.
   */
  @NonNull
  public static ComponentOffersListRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time. A null parent fails here,
    // before any inflation, with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. Its
    // return value is not needed because bind works from parent.
    inflater.inflate(R.layout.component_offers_list_row, parent);
    // Lookups search all of parent's descendants, not only the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static ComponentOffersListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twenty-seven lookups run in field order. A null result breaks out with id still holding that
    // view's id, and if none is null the return inside the block exits. With both tv_date and
    // tv_vin absent, the message names tv_date because it is checked first.
    missingId: {
      id = R.id.btn_accept;
      // The assignment casts the found view to MaterialButton, so a view with this id but another
      // class throws ClassCastException instead of reaching the null check.
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_accept_offer;
      MaterialButton btnAcceptOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptOffer == null) {
        break missingId;
      }

      id = R.id.btn_counter_offer;
      MaterialButton btnCounterOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnCounterOffer == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      AppCompatButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btn_decline_offer;
      MaterialButton btnDeclineOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnDeclineOffer == null) {
        break missingId;
      }

      id = R.id.cl_offer_action;
      ConstraintLayout clOfferAction = ViewBindings.findChildViewById(rootView, id);
      if (clOfferAction == null) {
        break missingId;
      }

      id = R.id.cl_offer_layout;
      ConstraintLayout clOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (clOfferLayout == null) {
        break missingId;
      }

      id = R.id.cl_offer_negotiation_action;
      ConstraintLayout clOfferNegotiationAction = ViewBindings.findChildViewById(rootView, id);
      if (clOfferNegotiationAction == null) {
        break missingId;
      }

      id = R.id.cl_vehicle_details;
      ConstraintLayout clVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (clVehicleDetails == null) {
        break missingId;
      }

      id = R.id.cv_car_thumbnail;
      CardView cvCarThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvCarThumbnail == null) {
        break missingId;
      }

      // The target type here is plain View, so any view class is accepted for divider, and
      // likewise for divider_line below.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_car_thumbnail;
      ImageView ivCarThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivCarThumbnail == null) {
        break missingId;
      }

      id = R.id.rvBadges;
      RecyclerView rvBadges = ViewBindings.findChildViewById(rootView, id);
      if (rvBadges == null) {
        break missingId;
      }

      id = R.id.tv_auction_id;
      TextView tvAuctionId = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionId == null) {
        break missingId;
      }

      id = R.id.tv_best_offer;
      TextView tvBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvBestOffer == null) {
        break missingId;
      }

      id = R.id.tv_best_offer_value;
      TextView tvBestOfferValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBestOfferValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_miles;
      TextView tvMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.tv_reserve_price;
      TextView tvReservePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReservePrice == null) {
        break missingId;
      }

      id = R.id.tv_reserve_price_value;
      TextView tvReservePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReservePriceValue == null) {
        break missingId;
      }

      id = R.id.tv_sent;
      TextView tvSent = ViewBindings.findChildViewById(rootView, id);
      if (tvSent == null) {
        break missingId;
      }

      id = R.id.tv_sent_value;
      TextView tvSentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSentValue == null) {
        break missingId;
      }

      id = R.id.tv_time_remaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      id = R.id.tv_time_remaining_value;
      TextView tvTimeRemainingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemainingValue == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_title;
      TextView tvVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTitle == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View root is accepted, unlike the bindings
      // rooted in a ConstraintLayout.
      return new ComponentOffersListRowBinding(rootView, btnAccept, btnAcceptOffer, btnCounterOffer,
          btnDecline, btnDeclineOffer, clOfferAction, clOfferLayout, clOfferNegotiationAction,
          clVehicleDetails, cvCarThumbnail, divider, dividerLine, ivCarThumbnail, rvBadges,
          tvAuctionId, tvBestOffer, tvBestOfferValue, tvDate, tvMiles, tvReservePrice,
          tvReservePriceValue, tvSent, tvSentValue, tvTimeRemaining, tvTimeRemainingValue,
          tvVehicleTitle, tvVin);
    }
    // Reached only through a break. id then names the first missing view, expanded to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
