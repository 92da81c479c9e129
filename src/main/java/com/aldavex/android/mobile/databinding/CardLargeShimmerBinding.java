/*
 * Holds the views of the shimmer placeholder version of the large card, which has a CardView root.
 * inflate creates the tree from card_large_shimmer and then calls bind. bind looks up five
 * children by id in a fixed order and throws a NullPointerException naming the first one that is
 * absent. The binding is built only after all five are found.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class CardLargeShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final RelativeLayout cardFooter;

  /**
   * Declared as ShimmerFrameLayout, so the view with id card_image_holder in this layout must be
   * that class or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout cardImageHolder;

  /**
   * Typed ShimmerFrameLayout, so the view with id tv_miles in this layout must be that class. The
   * same id is a TextView in the large card layout.
   */
  @NonNull
  public final ShimmerFrameLayout tvMiles;

  @NonNull
  public final ShimmerFrameLayout tvTitle;

  private CardLargeShimmerBinding(@NonNull CardView rootView, @NonNull RelativeLayout cardContainer,
      @NonNull RelativeLayout cardFooter, @NonNull ShimmerFrameLayout cardImageHolder,
      @NonNull ShimmerFrameLayout tvMiles, @NonNull ShimmerFrameLayout tvTitle) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardFooter = cardFooter;
    this.cardImageHolder = cardImageHolder;
    this.tvMiles = tvMiles;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLargeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLargeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, because the view is attached by addView
    // after inflating rather than by the inflater.
    View root = inflater.inflate(R.layout.card_large_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLargeShimmerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each failed check leaves id set to the view just sought. The code after the block turns that
    // id into the error message.
    missingId: {
      id = R.id.card_container;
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
      ShimmerFrameLayout cardImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardImageHolder == null) {
        break missingId;
      }

      id = R.id.tv_miles;
      ShimmerFrameLayout tvMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShimmerFrameLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all five lookups succeed. A wrong root type
      // therefore shows up as ClassCastException rather than as a missing view.
      return new CardLargeShimmerBinding((CardView) rootView, cardContainer, cardFooter,
          cardImageHolder, tvMiles, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the error message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
