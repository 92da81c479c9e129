/*
 * Holds typed references to the views of the component_vdp_bid layout, whose root is a
 * ConstraintLayout, so callers can reach each view without repeated id lookups. Both inflate
 * overloads end in bind. bind looks up every required child by id in a fixed order and calls the
 * private constructor only after all lookups succeed, so every public field of a returned instance
 * is non-null. If any child is missing, bind throws a NullPointerException naming the first absent
 * id rather than returning a partly filled binding.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.components.MandatedTransportComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * bind is the only way to get an instance, because the constructor is private. The fields are
 * final, so a binding keeps the views it found even if the hierarchy changes later.
 */
public final class ComponentVdpBidBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it is given to that type; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic, so each assignment in bind carries an implicit cast. A view with
   * this id that is not a MandatedTransportComponent fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final MandatedTransportComponent ccMandatedTransport;

  /**
   * A Guideline is required like any other view, so a layout without gl_bid_separator also fails
   * bind, even though a guideline only positions its siblings.
   */
  @NonNull
  public final Guideline glBidSeparator;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final MaterialButton mbBidButton;

  @NonNull
  public final MaterialButton mbBuyNow;

  @NonNull
  public final MaterialButton mbEndedActions;

  @NonNull
  public final MaterialButton mbEndedActions2;

  @NonNull
  public final MaterialButton mbProxyBid;

  @NonNull
  public final ShapeableImageView sivHighestBidderIcon;

  @NonNull
  public final ShapeableImageView sivOfferSentIcon;

  @NonNull
  public final ShapeableImageView sivOutBidIcon;

  @NonNull
  public final ShapeableImageView sivProxyIcon;

  @NonNull
  public final ShapeableImageView sivReserveCloseIcon;

  @NonNull
  public final ShapeableImageView sivReserveMetIcon;

  @NonNull
  public final TextView tvBuyNowPrice;

  @NonNull
  public final TextView tvProxyPrice;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final TextView tvTitleTimer;

  @NonNull
  public final TextView tvValuePrice;

  @NonNull
  public final TextView tvValueTimer;

  private ComponentVdpBidBinding(@NonNull ConstraintLayout rootView,
      @NonNull MandatedTransportComponent ccMandatedTransport,
      @NonNull Guideline glBidSeparator, @NonNull LinearLayout llPrice,
      @NonNull MaterialButton mbBidButton, @NonNull MaterialButton mbBuyNow,
      @NonNull MaterialButton mbEndedActions, @NonNull MaterialButton mbEndedActions2,
      @NonNull MaterialButton mbProxyBid, @NonNull ShapeableImageView sivHighestBidderIcon,
      @NonNull ShapeableImageView sivOfferSentIcon, @NonNull ShapeableImageView sivOutBidIcon,
      @NonNull ShapeableImageView sivProxyIcon, @NonNull ShapeableImageView sivReserveCloseIcon,
      @NonNull ShapeableImageView sivReserveMetIcon, @NonNull TextView tvBuyNowPrice,
      @NonNull TextView tvProxyPrice, @NonNull TextView tvTitlePrice, @NonNull TextView tvTitleTimer,
      @NonNull TextView tvValuePrice, @NonNull TextView tvValueTimer) {
    this.rootView = rootView;
    this.ccMandatedTransport = ccMandatedTransport;
    this.glBidSeparator = glBidSeparator;
    this.llPrice = llPrice;
    this.mbBidButton = mbBidButton;
    this.mbBuyNow = mbBuyNow;
    this.mbEndedActions = mbEndedActions;
    this.mbEndedActions2 = mbEndedActions2;
    this.mbProxyBid = mbProxyBid;
    this.sivHighestBidderIcon = sivHighestBidderIcon;
    this.sivOfferSentIcon = sivOfferSentIcon;
    this.sivOutBidIcon = sivOutBidIcon;
    this.sivProxyIcon = sivProxyIcon;
    this.sivReserveCloseIcon = sivReserveCloseIcon;
    this.sivReserveMetIcon = sivReserveMetIcon;
    this.tvBuyNowPrice = tvBuyNowPrice;
    this.tvProxyPrice = tvProxyPrice;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTitleTimer = tvTitleTimer;
    this.tvValuePrice = tvValuePrice;
    this.tvValueTimer = tvValueTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params, and the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static ComponentVdpBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVdpBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies the root's layout params; the
    // explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.component_vdp_bid, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException after
    // the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new root, not the parent, so the binding covers only this layout's views whether
    // or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view tree that already contains the layout. ViewBindings.findChildViewById
   * searches the descendants of rootView, not rootView itself, and returns null when rootView is
   * not a ViewGroup.
   */
  @NonNull
  public static ComponentVdpBidBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the absent view and
    // skips the return. For example, if ll_price is missing, the first two lookups succeed, the
    // third breaks with id = R.id.ll_price, and the remaining 17 lookups never run.
    missingId: {
      id = R.id.cc_mandated_transport;
      MandatedTransportComponent ccMandatedTransport = ViewBindings.findChildViewById(rootView, id);
      if (ccMandatedTransport == null) {
        break missingId;
      }

      id = R.id.gl_bid_separator;
      Guideline glBidSeparator = ViewBindings.findChildViewById(rootView, id);
      if (glBidSeparator == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.mb_bid_button;
      MaterialButton mbBidButton = ViewBindings.findChildViewById(rootView, id);
      if (mbBidButton == null) {
        break missingId;
      }

      id = R.id.mb_buy_now;
      MaterialButton mbBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyNow == null) {
        break missingId;
      }

      id = R.id.mb_ended_actions;
      MaterialButton mbEndedActions = ViewBindings.findChildViewById(rootView, id);
      if (mbEndedActions == null) {
        break missingId;
      }

      id = R.id.mb_ended_actions2;
      MaterialButton mbEndedActions2 = ViewBindings.findChildViewById(rootView, id);
      if (mbEndedActions2 == null) {
        break missingId;
      }

      id = R.id.mb_proxy_bid;
      MaterialButton mbProxyBid = ViewBindings.findChildViewById(rootView, id);
      if (mbProxyBid == null) {
        break missingId;
      }

      id = R.id.siv_highest_bidder_icon;
      ShapeableImageView sivHighestBidderIcon = ViewBindings.findChildViewById(rootView, id);
      if (sivHighestBidderIcon == null) {
        break missingId;
      }

      id = R.id.siv_offer_sent_icon;
      ShapeableImageView sivOfferSentIcon = ViewBindings.findChildViewById(rootView, id);
      if (sivOfferSentIcon == null) {
        break missingId;
      }

      id = R.id.siv_out_bid_icon;
      ShapeableImageView sivOutBidIcon = ViewBindings.findChildViewById(rootView, id);
      if (sivOutBidIcon == null) {
        break missingId;
      }

      id = R.id.siv_proxy_icon;
      ShapeableImageView sivProxyIcon = ViewBindings.findChildViewById(rootView, id);
      if (sivProxyIcon == null) {
        break missingId;
      }

      id = R.id.siv_reserve_close_icon;
      ShapeableImageView sivReserveCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (sivReserveCloseIcon == null) {
        break missingId;
      }

      id = R.id.siv_reserve_met_icon;
      ShapeableImageView sivReserveMetIcon = ViewBindings.findChildViewById(rootView, id);
      if (sivReserveMetIcon == null) {
        break missingId;
      }

      id = R.id.tv_buy_now_price;
      TextView tvBuyNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_proxy_price;
      TextView tvProxyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_price;
      TextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tv_title_timer;
      TextView tvTitleTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTimer == null) {
        break missingId;
      }

      id = R.id.tv_value_price;
      TextView tvValuePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePrice == null) {
        break missingId;
      }

      id = R.id.tv_value_timer;
      TextView tvValueTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTimer == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeed. The lookups do not check the root's own type, so
      // a root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ComponentVdpBidBinding((ConstraintLayout) rootView, ccMandatedTransport,
          glBidSeparator, llPrice, mbBidButton, mbBuyNow, mbEndedActions, mbEndedActions2,
          mbProxyBid, sivHighestBidderIcon, sivOfferSentIcon, sivOutBidIcon, sivProxyIcon,
          sivReserveCloseIcon, sivReserveMetIcon, tvBuyNowPrice, tvProxyPrice, tvTitlePrice,
          tvTitleTimer, tvValuePrice, tvValueTimer);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // view whose id is left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
