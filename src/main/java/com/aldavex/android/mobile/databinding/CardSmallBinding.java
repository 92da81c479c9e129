/*
 * Maps the small auction card layout, whose root is a CardView, onto typed fields. inflate builds
 * the view tree from card_small and hands it to bind. bind checks eleven child ids in order and
 * throws a NullPointerException naming the first missing one. cardviewLarge is not looked up; it
 * is the root cast to CardView. A binding is built only when every lookup succeeds, so its fields
 * are never null.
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

public final class CardSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cardContainerSmall;

  @NonNull
  public final CardImageView cardImageView;

  /**
   * Holds the root CardView itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CardView cardviewLarge;

  /**
   * Declared as CardImageView, so the view with id iv_bg must be that class or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final CardImageView ivBg;

  @NonNull
  public final ImageView ivClock;

  /**
   * Declared as CardImageView, so the view with id rl_bidding_notice must be of that class here.
   * In the large card layout, the same id is a RelativeLayout.
   */
  @NonNull
  public final CardImageView rlBiddingNotice;

  /**
   * The view with id rl_card_image_container must be an androidx PercentRelativeLayout for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final PercentRelativeLayout rlCardImageContainer;

  @NonNull
  public final TextView tvLiveTimer;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The root arrives twice, as rootView and as cardviewLarge, and both are the same object.
   */
  private CardSmallBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout cardContainerSmall, @NonNull CardImageView cardImageView,
      @NonNull CardView cardviewLarge, @NonNull CardImageView ivBg, @NonNull ImageView ivClock,
      @NonNull CardImageView rlBiddingNotice,
      @NonNull PercentRelativeLayout rlCardImageContainer, @NonNull TextView tvLiveTimer,
      @NonNull TextView tvMiles, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardContainerSmall = cardContainerSmall;
    this.cardImageView = cardImageView;
    this.cardviewLarge = cardviewLarge;
    this.ivBg = ivBg;
    this.ivClock = ivClock;
    this.rlBiddingNotice = rlBiddingNotice;
    this.rlCardImageContainer = rlCardImageContainer;
    this.tvLiveTimer = tvLiveTimer;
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

  @NonNull
  public static CardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container from which to take layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and the inflater attaches nothing. addView below runs
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.card_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that failed. With
    // tv_live_timer absent, the error reports that id and no later view is checked.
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

      // This cast runs partway through the lookups. A non-CardView root throws ClassCastException
      // here, after only card_container_small and card_image_view have been found.
      CardView cardviewLarge = (CardView) rootView;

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

      id = R.id.tv_live_timer;
      TextView tvLiveTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTimer == null) {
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

      // The same root object is passed twice, as rootView and as cardviewLarge.
      return new CardSmallBinding((CardView) rootView, cardContainerSmall, cardImageView,
          cardviewLarge, ivBg, ivClock, rlBiddingNotice, rlCardImageContainer, tvLiveTimer,
          tvMiles, tvPrice, tvStatus, tvTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
