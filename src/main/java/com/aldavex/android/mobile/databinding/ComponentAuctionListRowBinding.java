/*
 * Holds typed references to the views of one auction list row layout, so callers can reach each
 * child without their own ID lookups. The inflate method expands the layout straight into a
 * caller-supplied parent and then hands that parent to bind, so the parent itself becomes the
 * binding's root. bind searches the root's descendants for 28 IDs in a fixed order and passes
 * every found view to the private constructor, which stores them in final fields. If any ID has no
 * matching descendant, no binding is returned and a NullPointerException names the first missing
 * ID.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Instances come only from bind, because the constructor is private; once built, a binding never
 * changes which views it points to.
 */
public final class ComponentAuctionListRowBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; after inflate this is the parent ViewGroup, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final ImageView auctionClock;

  @NonNull
  public final FrameLayout auctionContainer;

  @NonNull
  public final ConstraintLayout auctionDetailContainer;

  @NonNull
  public final TextView auctionStatus;

  @NonNull
  public final ImageView carThumb;

  @NonNull
  public final CardView cardviewAuctionList;

  @NonNull
  public final ConstraintLayout ccBidCount;

  @NonNull
  public final ImageView ivBidCount;

  @NonNull
  public final ImageView ivViewCount;

  @NonNull
  public final FrameLayout loaderContainer;

  /**
   * A Guideline is a view in the ConstraintLayout hierarchy, so bind finds and requires it like
   * the visible children.
   */
  @NonNull
  public final Guideline loaderGuideline;

  @NonNull
  public final TextView loaderPrice;

  @NonNull
  public final TextView loaderSubtitle;

  @NonNull
  public final ImageView loaderThumb;

  @NonNull
  public final TextView loaderTitle;

  @NonNull
  public final TextView noReserveIndicator;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView ready;

  @NonNull
  public final TextView reserveMetIndicator;

  @NonNull
  public final ConstraintLayout savedContainer;

  @NonNull
  public final TextView savedStatus;

  /**
   * Kept as its concrete ShimmerFrameLayout type so callers can use that library class's own
   * methods without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvBidCount;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView vehicleTitle;

  /**
   * Takes every view already resolved by bind and does no lookups or checks of its own, so it
   * relies on bind having rejected missing views.
   */
  private ComponentAuctionListRowBinding(@NonNull View rootView, @NonNull ImageView alertIcon,
      @NonNull ImageView auctionClock, @NonNull FrameLayout auctionContainer,
      @NonNull ConstraintLayout auctionDetailContainer, @NonNull TextView auctionStatus,
      @NonNull ImageView carThumb, @NonNull CardView cardviewAuctionList,
      @NonNull ConstraintLayout ccBidCount, @NonNull ImageView ivBidCount,
      @NonNull ImageView ivViewCount, @NonNull FrameLayout loaderContainer,
      @NonNull Guideline loaderGuideline, @NonNull TextView loaderPrice,
      @NonNull TextView loaderSubtitle, @NonNull ImageView loaderThumb,
      @NonNull TextView loaderTitle, @NonNull TextView noReserveIndicator, @NonNull TextView price,
      @NonNull TextView ready, @NonNull TextView reserveMetIndicator,
      @NonNull ConstraintLayout savedContainer, @NonNull TextView savedStatus,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull ImageView statusIcon,
      @NonNull TextView subtitle, @NonNull TextView tvBidCount, @NonNull TextView tvViewCount,
      @NonNull TextView vehicleTitle) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.auctionClock = auctionClock;
    this.auctionContainer = auctionContainer;
    this.auctionDetailContainer = auctionDetailContainer;
    this.auctionStatus = auctionStatus;
    this.carThumb = carThumb;
    this.cardviewAuctionList = cardviewAuctionList;
    this.ccBidCount = ccBidCount;
    this.ivBidCount = ivBidCount;
    this.ivViewCount = ivViewCount;
    this.loaderContainer = loaderContainer;
    this.loaderGuideline = loaderGuideline;
    this.loaderPrice = loaderPrice;
    this.loaderSubtitle = loaderSubtitle;
    this.loaderThumb = loaderThumb;
    this.loaderTitle = loaderTitle;
    this.noReserveIndicator = noReserveIndicator;
    this.price = price;
    this.ready = ready;
    this.reserveMetIndicator = reserveMetIndicator;
    this.savedContainer = savedContainer;
    this.savedStatus = savedStatus;
    this.shimmerContainer = shimmerContainer;
    this.statusIcon = statusIcon;
    this.subtitle = subtitle;
    this.tvBidCount = tvBidCount;
    this.tvViewCount = tvViewCount;
    this.vehicleTitle = vehicleTitle;
  }

  /**
   * Satisfies ViewBinding, so shared code can reach the row's root without knowing this class.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes a required parent because the layout is added to it directly; this class offers no way
   * to inflate without attaching.
   */
  @NonNull
  public static ComponentAuctionListRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check fails early with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent; the returned view is ignored because the lookups below run on parent.
    inflater.inflate(R.layout.component_auction_list_row, parent);
    // Binding parent means the lookups search everything under it, so if parent already holds
    // views with the same IDs, bind may find those instead of the newly added ones.
    return bind(parent);
  }

  /**
   * Accepts any view whose descendants carry the 28 IDs; rootView itself is not matched, since
   * ViewBindings.findChildViewById searches only its children and their subtrees.
   */
  @NonNull
  public static ComponentAuctionListRowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // not found.
    int id;
    // Breaking out of this labelled block skips the return and lands on the error path below; the
    // block itself ends in a return, so the error path runs only after a break.
    missingId: {
      id = R.id.alertIcon;
      // The result type is inferred from the variable, so a view with this ID but of another class
      // fails with a ClassCastException here rather than the missing-ID error.
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.auctionClock;
      ImageView auctionClock = ViewBindings.findChildViewById(rootView, id);
      // Example: if alertIcon is present but auctionClock is absent, id equals R.id.auctionClock
      // when this break runs, so the message names auctionClock.
      if (auctionClock == null) {
        break missingId;
      }

      // The order of these lookups only decides which ID is reported when several are missing; a
      // finished binding is the same either way.
      id = R.id.auctionContainer;
      FrameLayout auctionContainer = ViewBindings.findChildViewById(rootView, id);
      if (auctionContainer == null) {
        break missingId;
      }

      id = R.id.auctionDetailContainer;
      ConstraintLayout auctionDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (auctionDetailContainer == null) {
        break missingId;
      }

      id = R.id.auctionStatus;
      TextView auctionStatus = ViewBindings.findChildViewById(rootView, id);
      if (auctionStatus == null) {
        break missingId;
      }

      id = R.id.carThumb;
      ImageView carThumb = ViewBindings.findChildViewById(rootView, id);
      if (carThumb == null) {
        break missingId;
      }

      id = R.id.cardviewAuctionList;
      CardView cardviewAuctionList = ViewBindings.findChildViewById(rootView, id);
      if (cardviewAuctionList == null) {
        break missingId;
      }

      id = R.id.cc_bid_count;
      ConstraintLayout ccBidCount = ViewBindings.findChildViewById(rootView, id);
      if (ccBidCount == null) {
        break missingId;
      }

      id = R.id.iv_bid_count;
      ImageView ivBidCount = ViewBindings.findChildViewById(rootView, id);
      if (ivBidCount == null) {
        break missingId;
      }

      id = R.id.iv_view_count;
      ImageView ivViewCount = ViewBindings.findChildViewById(rootView, id);
      if (ivViewCount == null) {
        break missingId;
      }

      id = R.id.loaderContainer;
      FrameLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.loaderGuideline;
      Guideline loaderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (loaderGuideline == null) {
        break missingId;
      }

      id = R.id.loaderPrice;
      TextView loaderPrice = ViewBindings.findChildViewById(rootView, id);
      if (loaderPrice == null) {
        break missingId;
      }

      id = R.id.loaderSubtitle;
      TextView loaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loaderSubtitle == null) {
        break missingId;
      }

      id = R.id.loaderThumb;
      ImageView loaderThumb = ViewBindings.findChildViewById(rootView, id);
      if (loaderThumb == null) {
        break missingId;
      }

      id = R.id.loaderTitle;
      TextView loaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (loaderTitle == null) {
        break missingId;
      }

      id = R.id.noReserveIndicator;
      TextView noReserveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (noReserveIndicator == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.ready;
      TextView ready = ViewBindings.findChildViewById(rootView, id);
      if (ready == null) {
        break missingId;
      }

      id = R.id.reserveMetIndicator;
      TextView reserveMetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (reserveMetIndicator == null) {
        break missingId;
      }

      id = R.id.savedContainer;
      ConstraintLayout savedContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedContainer == null) {
        break missingId;
      }

      id = R.id.savedStatus;
      TextView savedStatus = ViewBindings.findChildViewById(rootView, id);
      if (savedStatus == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_bid_count;
      TextView tvBidCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBidCount == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.vehicleTitle;
      TextView vehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitle == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded, so every argument is non-null, matching the
      // fields' @NonNull contract.
      return new ComponentAuctionListRowBinding(rootView, alertIcon, auctionClock, auctionContainer,
          auctionDetailContainer, auctionStatus, carThumb, cardviewAuctionList, ccBidCount,
          ivBidCount, ivViewCount, loaderContainer, loaderGuideline, loaderPrice, loaderSubtitle,
          loaderThumb, loaderTitle, noReserveIndicator, price, ready, reserveMetIndicator,
          savedContainer, savedStatus, shimmerContainer, statusIcon, subtitle, tvBidCount,
          tvViewCount, vehicleTitle);
    }
    // Turns the numeric ID into a readable name, for example
    // "com.aldavex.android.mobile:id/alertIcon".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: the views already found in this call are dropped and the
    // caller gets this unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
