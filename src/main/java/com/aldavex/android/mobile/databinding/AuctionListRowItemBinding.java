/*
 * Wraps the auction_list_row_item layout, whose root is a CardView, and exposes that root plus
 * twelve child views as final fields. inflate always inflates unattached, so the parent only
 * supplies layout parameters, then optionally adds the result to the parent and hands the root to
 * bind. bind resolves each child id in a fixed order and throws on the first one missing, so every
 * field of a built instance is non-null.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.core.framework.CardImageView;

public final class AuctionListRowItemBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class; getRoot returns it with that
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cardContainerSmall;

  @NonNull
  public final CardImageView cardImageView;

  /**
   * Same object as rootView, not a child: bind fills it by casting the root.
   */
  @NonNull
  public final CardView cardviewSmall;

  @NonNull
  public final CardImageView ivBg;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final TextView noReserve;

  @NonNull
  public final TextView reserveMet;

  @NonNull
  public final CardImageView rlBiddingNotice;

  @NonNull
  public final PercentRelativeLayout rlCardImageContainer;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private AuctionListRowItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout cardContainerSmall, @NonNull CardImageView cardImageView,
      @NonNull CardView cardviewSmall, @NonNull CardImageView ivBg, @NonNull ImageView ivClock,
      @NonNull TextView noReserve, @NonNull TextView reserveMet,
      @NonNull CardImageView rlBiddingNotice,
      @NonNull PercentRelativeLayout rlCardImageContainer, @NonNull TextView tvMiles,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardContainerSmall = cardContainerSmall;
    this.cardImageView = cardImageView;
    this.cardviewSmall = cardviewSmall;
    this.ivBg = ivBg;
    this.ivClock = ivClock;
    this.noReserve = noReserve;
    this.reserveMet = reserveMet;
    this.rlBiddingNotice = rlBiddingNotice;
    this.rlCardImageContainer = rlCardImageContainer;
    this.tvMiles = tvMiles;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static AuctionListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters from
    // parent without adding the view yet, so attaching happens only in the explicit step below.
    View root = inflater.inflate(R.layout.auction_list_row_item, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, on the inflated root itself rather than on parent.
    return bind(root);
  }

  @NonNull
  public static AuctionListRowItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.card_container_small;
      RelativeLayout cardContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerSmall == null) {
        break missingId;
      }

      id = R.id.card_image_view;
      CardImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // rootView's children and could never return rootView; a root of another ViewGroup class
      // passes the first two lookups and then fails here with ClassCastException.
      CardView cardviewSmall = (CardView) rootView;

      id = R.id.iv_bg;
      CardImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.noReserve;
      TextView noReserve = ViewBindings.findChildViewById(rootView, id);
      if (noReserve == null) {
        break missingId;
      }

      id = R.id.reserveMet;
      TextView reserveMet = ViewBindings.findChildViewById(rootView, id);
      if (reserveMet == null) {
        break missingId;
      }

      id = R.id.rl_bidding_notice;
      CardImageView rlBiddingNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlBiddingNotice == null) {
        break missingId;
      }

      id = R.id.rl_card_image_container;
      PercentRelativeLayout rlCardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCardImageContainer == null) {
        break missingId;
      }

      id = R.id.tv_miles;
      TextView tvMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is cast again for the rootView
      // field, so rootView and cardviewSmall are one object.
      return new AuctionListRowItemBinding((CardView) rootView, cardContainerSmall, cardImageView,
          cardviewSmall, ivBg, ivClock, noReserve, reserveMet, rlBiddingNotice,
          rlCardImageContainer, tvMiles, tvPrice, tvStatus, tvTitle);
    }
    // id still holds the last lookup attempted, so the message names the first missing view, for
    // example iv_clock when the two earlier ids and iv_bg all resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
