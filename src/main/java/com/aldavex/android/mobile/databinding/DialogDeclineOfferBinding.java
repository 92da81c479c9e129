/*
 * Binds seventeen children of the dialog_decline_offer layout, whose top view is a ScrollView,
 * into final typed fields. These are a money input, two buttons, a ConstraintLayout, a thumbnail
 * image, two radio buttons, a radio group, a title bar and eight text views. inflate creates the
 * tree from that layout and passes it to bind. bind looks up every child in a fixed order and
 * throws at the first one the tree lacks, so a built binding never holds a missing view. Nothing
 * here reads or writes the views' content; callers fill and wire them.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.design.mp2.ACVMoneyInput;
import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;

public final class DialogDeclineOfferBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed-in root to this type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * ACVMoneyInput and TitleBarComponent come from the shared design package; if a view of another
   * class sits under their ids, bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final ACVMoneyInput acvMoneyInput;

  @NonNull
  public final Button bDialogNeg;

  @NonNull
  public final Button bDialogPos;

  @NonNull
  public final ConstraintLayout clSelectReason;

  @NonNull
  public final AppCompatImageView ivCarThumbnail;

  @NonNull
  public final RadioButton rbOfferTooLow;

  @NonNull
  public final RadioButton rbVehicleNoLongerAvailable;

  @NonNull
  public final RadioGroup rgSelectReason;

  @NonNull
  public final TitleBarComponent titleBar;

  @NonNull
  public final TextView tvAuctionId;

  @NonNull
  public final TextView tvBuyerNameFirstLetter;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvReservePrice;

  @NonNull
  public final TextView tvSelectReason;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVin;

  /**
   * Private, so bind is the only way in, and bind calls it only after all seventeen lookups have
   * found a view.
   */
  private DialogDeclineOfferBinding(@NonNull ScrollView rootView,
      @NonNull ACVMoneyInput acvMoneyInput, @NonNull Button bDialogNeg, @NonNull Button bDialogPos,
      @NonNull ConstraintLayout clSelectReason, @NonNull AppCompatImageView ivCarThumbnail,
      @NonNull RadioButton rbOfferTooLow, @NonNull RadioButton rbVehicleNoLongerAvailable,
      @NonNull RadioGroup rgSelectReason, @NonNull TitleBarComponent titleBar,
      @NonNull TextView tvAuctionId, @NonNull TextView tvBuyerNameFirstLetter,
      @NonNull TextView tvDateTime, @NonNull TextView tvOfferPrice,
      @NonNull TextView tvReservePrice, @NonNull TextView tvSelectReason,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.acvMoneyInput = acvMoneyInput;
    this.bDialogNeg = bDialogNeg;
    this.bDialogPos = bDialogPos;
    this.clSelectReason = clSelectReason;
    this.ivCarThumbnail = ivCarThumbnail;
    this.rbOfferTooLow = rbOfferTooLow;
    this.rbVehicleNoLongerAvailable = rbVehicleNoLongerAvailable;
    this.rgSelectReason = rgSelectReason;
    this.titleBar = titleBar;
    this.tvAuctionId = tvAuctionId;
    this.tvBuyerNameFirstLetter = tvBuyerNameFirstLetter;
    this.tvDateTime = tvDateTime;
    this.tvOfferPrice = tvOfferPrice;
    this.tvReservePrice = tvReservePrice;
    this.tvSelectReason = tvSelectReason;
    this.tvVehicleName = tvVehicleName;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeclineOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container; the tree stays detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeclineOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-derived layout params. The
    // explicit addView then attaches it only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_decline_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeclineOfferBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order starting here. Assigning id before each search is what
      // lets the failure branch name the view that was absent.
      id = R.id.acv_money_input;
      // findChildViewById searches below rootView. If rootView is not a ViewGroup, every lookup
      // returns null and the first id, acv_money_input, is the one reported.
      ACVMoneyInput acvMoneyInput = ViewBindings.findChildViewById(rootView, id);
      if (acvMoneyInput == null) {
        break missingId;
      }

      id = R.id.b_dialog_neg;
      Button bDialogNeg = ViewBindings.findChildViewById(rootView, id);
      if (bDialogNeg == null) {
        break missingId;
      }

      id = R.id.b_dialog_pos;
      Button bDialogPos = ViewBindings.findChildViewById(rootView, id);
      if (bDialogPos == null) {
        break missingId;
      }

      id = R.id.cl_select_reason;
      ConstraintLayout clSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (clSelectReason == null) {
        break missingId;
      }

      id = R.id.iv_car_thumbnail;
      AppCompatImageView ivCarThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivCarThumbnail == null) {
        break missingId;
      }

      id = R.id.rb_offer_too_low;
      RadioButton rbOfferTooLow = ViewBindings.findChildViewById(rootView, id);
      if (rbOfferTooLow == null) {
        break missingId;
      }

      id = R.id.rb_vehicle_no_longer_available;
      RadioButton rbVehicleNoLongerAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicleNoLongerAvailable == null) {
        break missingId;
      }

      id = R.id.rg_select_reason;
      RadioGroup rgSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectReason == null) {
        break missingId;
      }

      // The title bar goes through the same generic lookup, so its type check also happens at this
      // assignment.
      id = R.id.title_bar;
      TitleBarComponent titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_auction_id;
      TextView tvAuctionId = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionId == null) {
        break missingId;
      }

      id = R.id.tv_buyer_name_first_letter;
      TextView tvBuyerNameFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerNameFirstLetter == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_offer_price;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_reserve_price;
      TextView tvReservePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReservePrice == null) {
        break missingId;
      }

      id = R.id.tv_select_reason;
      TextView tvSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReason == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Last lookup: the constructor call is reached only if this one succeeds too. With sixteen
      // views present and tv_vin absent, the message names tv_vin.
      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // Casting to ScrollView fails with ClassCastException if the layout root is some other view
      // type, even after every child was found.
      return new DialogDeclineOfferBinding((ScrollView) rootView, acvMoneyInput, bDialogNeg,
          bDialogPos, clSelectReason, ivCarThumbnail, rbOfferTooLow, rbVehicleNoLongerAvailable,
          rgSelectReason, titleBar, tvAuctionId, tvBuyerNameFirstLetter, tvDateTime, tvOfferPrice,
          tvReservePrice, tvSelectReason, tvVehicleName, tvVin);
    }
    // getResourceName turns the int id into its package:type/entry form for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
