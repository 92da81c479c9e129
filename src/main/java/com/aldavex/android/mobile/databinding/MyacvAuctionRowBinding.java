/*
 * Holds typed references to the views of the myacv_auction_row layout, whose root is a CardView.
 * inflate builds the layout without attaching it, adds it to the parent only when asked, and then
 * calls bind. bind looks up each child id in a fixed order and builds the holder. If any lookup
 * returns null, bind stops there and throws a NullPointerException that names the first missing
 * id. A binding is therefore returned only when all ten looked-up views exist.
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

public final class MyacvAuctionRowBinding implements ViewBinding {
  /**
   * The same object as cardviewSmall, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardImageView alertIcon;

  @NonNull
  public final RelativeLayout cardContainerSmall;

  @NonNull
  public final CardImageView cardImageView;

  /**
   * Not looked up: bind casts the root view itself into this field.
   */
  @NonNull
  public final CardView cardviewSmall;

  @NonNull
  public final CardImageView ivBg;

  @NonNull
  public final ImageView ivClock;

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

  private MyacvAuctionRowBinding(@NonNull CardView rootView, @NonNull CardImageView alertIcon,
      @NonNull RelativeLayout cardContainerSmall, @NonNull CardImageView cardImageView,
      @NonNull CardView cardviewSmall, @NonNull CardImageView ivBg, @NonNull ImageView ivClock,
      @NonNull PercentRelativeLayout rlCardImageContainer, @NonNull TextView tvMiles,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.cardContainerSmall = cardContainerSmall;
    this.cardImageView = cardImageView;
    this.cardviewSmall = cardviewSmall;
    this.ivBg = ivBg;
    this.ivClock = ivClock;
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

  @NonNull
  public static MyacvAuctionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyacvAuctionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
    // params while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.myacv_auction_row, parent, false);
    if (attachToParent) {
      // parent is @Nullable but is used here, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyacvAuctionRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any break jumps past the return to the error path, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.alert_icon;
      CardImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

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

      // No lookup happens here, so id keeps the previous value. A root that is not a CardView
      // throws ClassCastException instead of the missing-view error.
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

      // Reached only after all ten lookups returned non-null views.
      return new MyacvAuctionRowBinding((CardView) rootView, alertIcon, cardContainerSmall,
          cardImageView, cardviewSmall, ivBg, ivClock, rlCardImageContainer, tvMiles, tvPrice,
          tvStatus, tvTitle);
    }
    // Converts the failing id into its full resource name, of the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
