/*
 * Holds typed references to the views of the large auction card layout, whose root is a CardView.
 * inflate builds the view tree from card_large and passes it to bind. bind fetches sixteen child
 * views by id, one after another, and stops at the first one not found, throwing a
 * NullPointerException that names its resource. The field cardviewLarge is the root itself rather
 * than a looked-up child, so it and getRoot return the same object. Instances are created only
 * through bind, so a caller never holds one with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.core.framework.CardFrameLayout;
import com.aldavex.android.mobile.core.framework.CardImageView;
import com.aldavex.android.mobile.core.framework.CardRelativeLayout;

public final class CardLargeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final RelativeLayout cardFooter;

  /**
   * Declared as CardRelativeLayout, so the view with id card_image_holder must be of that class or
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final CardRelativeLayout cardImageHolder;

  @NonNull
  public final CardImageView cardImageView;

  @NonNull
  public final CardView cardviewLarge;

  @NonNull
  public final CardFrameLayout imageviewContainer;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivHighBidderNotice;

  @NonNull
  public final TextView labelTvCurrentBid;

  @NonNull
  public final RelativeLayout rlBiddingNotice;

  @NonNull
  public final ImageView trafficLightIndicator;

  @NonNull
  public final TextView tvHighBidderNotice;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is bound to the id R.id.view. Its type is plain View, so a widget of any class with
   * that id fits.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup has succeeded; the constructor does no checks of its
   * own.
   */
  private CardLargeBinding(@NonNull CardView rootView, @NonNull RelativeLayout cardContainer,
      @NonNull RelativeLayout cardFooter, @NonNull CardRelativeLayout cardImageHolder,
      @NonNull CardImageView cardImageView, @NonNull CardView cardviewLarge,
      @NonNull CardFrameLayout imageviewContainer, @NonNull ImageView ivClock,
      @NonNull ImageView ivHighBidderNotice, @NonNull TextView labelTvCurrentBid,
      @NonNull RelativeLayout rlBiddingNotice, @NonNull ImageView trafficLightIndicator,
      @NonNull TextView tvHighBidderNotice, @NonNull TextView tvMiles, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardFooter = cardFooter;
    this.cardImageHolder = cardImageHolder;
    this.cardImageView = cardImageView;
    this.cardviewLarge = cardviewLarge;
    this.imageviewContainer = imageviewContainer;
    this.ivClock = ivClock;
    this.ivHighBidderNotice = ivHighBidderNotice;
    this.labelTvCurrentBid = labelTvCurrentBid;
    this.rlBiddingNotice = rlBiddingNotice;
    this.trafficLightIndicator = trafficLightIndicator;
    this.tvHighBidderNotice = tvHighBidderNotice;
    this.tvMiles = tvMiles;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The root is added by hand below if
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.card_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // id is set before each lookup, so on a break it holds the id that failed. For example, if
    // tv_price is absent, the block exits with id equal to R.id.tv_price, and the message names it
    // even though later views were never checked.
    missingId: {
      id = R.id.card_container;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // Its generic result is cast to the declared type on assignment, so a view of the wrong
      // class throws ClassCastException here.
      RelativeLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_footer;
      RelativeLayout cardFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardFooter == null) {
        break missingId;
      }

      id = R.id.card_image_holder;
      CardRelativeLayout cardImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardImageHolder == null) {
        break missingId;
      }

      id = R.id.card_image_view;
      CardImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      // No lookup happens here; the root is reused. This cast throws ClassCastException before the
      // remaining lookups if the root is not a CardView.
      CardView cardviewLarge = (CardView) rootView;

      id = R.id.imageview_container;
      CardFrameLayout imageviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageviewContainer == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_high_bidder_notice;
      ImageView ivHighBidderNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivHighBidderNotice == null) {
        break missingId;
      }

      id = R.id.label_tv_current_bid;
      TextView labelTvCurrentBid = ViewBindings.findChildViewById(rootView, id);
      if (labelTvCurrentBid == null) {
        break missingId;
      }

      id = R.id.rl_bidding_notice;
      RelativeLayout rlBiddingNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlBiddingNotice == null) {
        break missingId;
      }

      id = R.id.traffic_light_indicator;
      ImageView trafficLightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (trafficLightIndicator == null) {
        break missingId;
      }

      id = R.id.tv_high_bidder_notice;
      TextView tvHighBidderNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighBidderNotice == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as cardviewLarge.
      return new CardLargeBinding((CardView) rootView, cardContainer, cardFooter, cardImageHolder,
          cardImageView, cardviewLarge, imageviewContainer, ivClock, ivHighBidderNotice,
          labelTvCurrentBid, rlBiddingNotice, trafficLightIndicator, tvHighBidderNotice, tvMiles,
          tvPrice, tvStatus, tvTitle, view);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
