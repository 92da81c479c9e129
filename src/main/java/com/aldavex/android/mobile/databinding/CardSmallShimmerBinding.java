/*
 * Wraps the card_small_shimmer layout in an immutable object whose fields reference its views: a
 * CardView root, two layout containers, a CardImageView and three ShimmerFrameLayout children from
 * the Facebook Shimmer library. inflate creates the tree and delegates to bind. bind resolves
 * every child by id and either returns a complete binding or throws, so no instance ever has a
 * null field.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.core.framework.CardImageView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class CardSmallShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cardContainerSmall;

  @NonNull
  public final CardImageView cardImageView;

  @NonNull
  public final CardView cardviewLarge;

  @NonNull
  public final PercentRelativeLayout rlCardImageContainer;

  @NonNull
  public final ShimmerFrameLayout tvMiles;

  @NonNull
  public final ShimmerFrameLayout tvPrice;

  @NonNull
  public final ShimmerFrameLayout tvTitle;

  private CardSmallShimmerBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout cardContainerSmall, @NonNull CardImageView cardImageView,
      @NonNull CardView cardviewLarge, @NonNull PercentRelativeLayout rlCardImageContainer,
      @NonNull ShimmerFrameLayout tvMiles, @NonNull ShimmerFrameLayout tvPrice,
      @NonNull ShimmerFrameLayout tvTitle) {
    this.rootView = rootView;
    this.cardContainerSmall = cardContainerSmall;
    this.cardImageView = cardImageView;
    this.cardviewLarge = cardviewLarge;
    this.rlCardImageContainer = rlCardImageContainer;
    this.tvMiles = tvMiles;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSmallShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container LayoutParams and is returned unattached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSmallShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create LayoutParams here; the root is never attached during
    // inflation, which keeps the addView below as the single attach point.
    View root = inflater.inflate(R.layout.card_small_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSmallShimmerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a shared failure exit: any null lookup breaks out with id still
    // set to the id that failed, and only a full run reaches the return inside the block.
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

      // findChildViewById searches beneath the root rather than the root itself, so the root is
      // cast and reused as cardviewLarge instead of being looked up.
      CardView cardviewLarge = (CardView) rootView;

      id = R.id.rl_card_image_container;
      PercentRelativeLayout rlCardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCardImageContainer == null) {
        break missingId;
      }

      id = R.id.tv_miles;
      ShimmerFrameLayout tvMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ShimmerFrameLayout tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShimmerFrameLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CardSmallShimmerBinding((CardView) rootView, cardContainerSmall, cardImageView,
          cardviewLarge, rlCardImageContainer, tvMiles, tvPrice, tvTitle);
    }
    // The exception carries the resource name, not the raw integer, so the message identifies
    // which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
