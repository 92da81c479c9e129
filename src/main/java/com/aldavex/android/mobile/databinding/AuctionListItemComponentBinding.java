/*
 * Holds direct references to the views of the auction_list_item_component layout so callers can
 * reach them without repeated lookups. The layout is never inflated onto a root of its own:
 * inflate adds its views into a required parent, then bind resolves every child id beneath that
 * parent, so the parent itself is what getRoot returns. bind checks the required ids one at a time
 * in a fixed order. It either builds the binding with all of them or throws on the first that is
 * missing, so a constructed instance never holds a null field.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Immutable after construction: every field is final and set once by the private constructor,
 * which only bind calls.
 */
public final class AuctionListItemComponentBinding implements ViewBinding {
  /**
   * The view passed to bind; when built through inflate this is the caller's parent, not a view
   * from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Every view field below is found by id under rootView and typed by the generic result of
   * findChildViewById, so a view of another class under the same id fails with ClassCastException
   * inside bind.
   */
  @NonNull
  public final Guideline glClockLoadingVerticalEnd;

  @NonNull
  public final Guideline glDetailsLoadingVerticalEnd;

  @NonNull
  public final Guideline glTitleLoadingVerticalEnd;

  @NonNull
  public final ShapeableImageView ivCar;

  @NonNull
  public final AppCompatImageView ivClockIcon;

  @NonNull
  public final ImageView ivIsOnWatchlist;

  @NonNull
  public final ShapeableImageView ivViewedIcon;

  @NonNull
  public final LinearLayoutCompat llAuctionLightsContainer;

  @NonNull
  public final ConstraintLayout sflContainer;

  @NonNull
  public final LinearLayoutCompat statusPillsContainer;

  @NonNull
  public final TextView tvBuyNowPrice;

  @NonNull
  public final TextView tvFirstSubTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAlt;

  @NonNull
  public final TextView tvSecondSubTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvThirdSubTitle;

  @NonNull
  public final TextView tvTimeText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClockLoading;

  @NonNull
  public final View vDetailsLoadingBottom;

  @NonNull
  public final View vDetailsLoadingTop;

  @NonNull
  public final View vTitleLoading;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AuctionListItemComponentBinding(@NonNull View rootView,
      @NonNull Guideline glClockLoadingVerticalEnd, @NonNull Guideline glDetailsLoadingVerticalEnd,
      @NonNull Guideline glTitleLoadingVerticalEnd, @NonNull ShapeableImageView ivCar,
      @NonNull AppCompatImageView ivClockIcon, @NonNull ImageView ivIsOnWatchlist,
      @NonNull ShapeableImageView ivViewedIcon,
      @NonNull LinearLayoutCompat llAuctionLightsContainer,
      @NonNull ConstraintLayout sflContainer, @NonNull LinearLayoutCompat statusPillsContainer,
      @NonNull TextView tvBuyNowPrice, @NonNull TextView tvFirstSubTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceAlt, @NonNull TextView tvSecondSubTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusText,
      @NonNull TextView tvThirdSubTitle, @NonNull TextView tvTimeText, @NonNull TextView tvTitle,
      @NonNull View vClockLoading, @NonNull View vDetailsLoadingBottom,
      @NonNull View vDetailsLoadingTop, @NonNull View vTitleLoading) {
    this.rootView = rootView;
    this.glClockLoadingVerticalEnd = glClockLoadingVerticalEnd;
    this.glDetailsLoadingVerticalEnd = glDetailsLoadingVerticalEnd;
    this.glTitleLoadingVerticalEnd = glTitleLoadingVerticalEnd;
    this.ivCar = ivCar;
    this.ivClockIcon = ivClockIcon;
    this.ivIsOnWatchlist = ivIsOnWatchlist;
    this.ivViewedIcon = ivViewedIcon;
    this.llAuctionLightsContainer = llAuctionLightsContainer;
    this.sflContainer = sflContainer;
    this.statusPillsContainer = statusPillsContainer;
    this.tvBuyNowPrice = tvBuyNowPrice;
    this.tvFirstSubTitle = tvFirstSubTitle;
    this.tvPrice = tvPrice;
    this.tvPriceAlt = tvPriceAlt;
    this.tvSecondSubTitle = tvSecondSubTitle;
    this.tvStatus = tvStatus;
    this.tvStatusText = tvStatusText;
    this.tvThirdSubTitle = tvThirdSubTitle;
    this.tvTimeText = tvTimeText;
    this.tvTitle = tvTitle;
    this.vClockLoading = vClockLoading;
    this.vDetailsLoadingBottom = vDetailsLoadingBottom;
    this.vDetailsLoadingTop = vDetailsLoadingTop;
    this.vTitleLoading = vTitleLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a real parent, because the two-argument LayoutInflater.inflate attaches the layout's
   * views to its root whenever that root is non-null; there is no unattached variant and no attach
   * flag.
   */
  @NonNull
  public static AuctionListItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is just the word parent,
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.auction_list_item_component, parent);
    // Binds against parent, so the lookups scan all of parent's children in order; if parent
    // already held a child with one of these ids before the inflate, that earlier view is the one
    // found.
    return bind(parent);
  }

  /**
   * Resolves each of the 24 required ids with ViewBindings.findChildViewById, which looks only
   * inside rootView's children and never at rootView itself; a rootView that is not a ViewGroup
   * therefore fails on the first id.
   */
  @NonNull
  public static AuctionListItemComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is assigned before each lookup so that, after a break out of this labelled block, it
    // still holds the lookup that failed; only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.gl_clock_loading_vertical_end;
      // Example: if this guideline is absent, control leaves the block at once with id set to
      // gl_clock_loading_vertical_end, none of the 23 later ids are looked up, and the exception
      // names this one.
      Guideline glClockLoadingVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (glClockLoadingVerticalEnd == null) {
        break missingId;
      }

      id = R.id.gl_details_loading_vertical_end;
      Guideline glDetailsLoadingVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (glDetailsLoadingVerticalEnd == null) {
        break missingId;
      }

      id = R.id.gl_title_loading_vertical_end;
      Guideline glTitleLoadingVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (glTitleLoadingVerticalEnd == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ShapeableImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_clock_icon;
      AppCompatImageView ivClockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivClockIcon == null) {
        break missingId;
      }

      id = R.id.iv_is_on_watchlist;
      ImageView ivIsOnWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (ivIsOnWatchlist == null) {
        break missingId;
      }

      id = R.id.iv_viewed_icon;
      ShapeableImageView ivViewedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivViewedIcon == null) {
        break missingId;
      }

      id = R.id.ll_auction_lights_container;
      LinearLayoutCompat llAuctionLightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAuctionLightsContainer == null) {
        break missingId;
      }

      id = R.id.sfl_container;
      ConstraintLayout sflContainer = ViewBindings.findChildViewById(rootView, id);
      if (sflContainer == null) {
        break missingId;
      }

      id = R.id.status_pills_container;
      LinearLayoutCompat statusPillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusPillsContainer == null) {
        break missingId;
      }

      id = R.id.tv_buy_now_price;
      TextView tvBuyNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_first_sub_title;
      TextView tvFirstSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_alt;
      TextView tvPriceAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAlt == null) {
        break missingId;
      }

      id = R.id.tv_second_sub_title;
      TextView tvSecondSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tv_third_sub_title;
      TextView tvThirdSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_clock_loading;
      View vClockLoading = ViewBindings.findChildViewById(rootView, id);
      if (vClockLoading == null) {
        break missingId;
      }

      id = R.id.v_details_loading_bottom;
      View vDetailsLoadingBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDetailsLoadingBottom == null) {
        break missingId;
      }

      id = R.id.v_details_loading_top;
      View vDetailsLoadingTop = ViewBindings.findChildViewById(rootView, id);
      if (vDetailsLoadingTop == null) {
        break missingId;
      }

      id = R.id.v_title_loading;
      View vTitleLoading = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLoading == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned a view; the arguments follow the constructor's
      // parameter order.
      return new AuctionListItemComponentBinding(rootView, glClockLoadingVerticalEnd,
          glDetailsLoadingVerticalEnd, glTitleLoadingVerticalEnd, ivCar, ivClockIcon,
          ivIsOnWatchlist, ivViewedIcon, llAuctionLightsContainer, sflContainer,
          statusPillsContainer, tvBuyNowPrice, tvFirstSubTitle, tvPrice, tvPriceAlt,
          tvSecondSubTitle, tvStatus, tvStatusText, tvThirdSubTitle, tvTimeText, tvTitle,
          vClockLoading, vDetailsLoadingBottom, vDetailsLoadingTop, vTitleLoading);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message is
    // readable; getResourceName throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends bind with this exception; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
