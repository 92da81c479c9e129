/*
 * Holds typed references to the views of the activity_post_auction_finalization layout, whose root
 * is a ConstraintLayout. inflate builds the layout and passes the root to bind. bind looks up each
 * required child ID in a fixed order and constructs the binding only when every one resolves. The
 * first failed lookup ends the search and is reported by resource name in a NullPointerException.
 * Views are kept as final fields and are not configured here.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aldavex.android.core.design.buttons.StatusPill;
import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.core.framework.AutoResizeViewPager;
import com.aldavex.android.mobile.core.framework.CardFrameLayout;
import com.aldavex.android.mobile.core.framework.CardImageView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPostAuctionFinalizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarComponent ccTitleBar;

  @NonNull
  public final CardFrameLayout flCarImage;

  @NonNull
  public final AutoResizeViewPager imageViewpager;

  @NonNull
  public final CardImageView ivCarImage;

  @NonNull
  public final AppCompatImageView ivLeftArrow;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final RecyclerView rvBadges;

  @NonNull
  public final StatusPill spTitleStatus;

  @NonNull
  public final StatusPill spTransportStatus;

  /**
   * The tab strip and vpFinalizationTab are separate fields with nothing here linking them; any
   * pairing is left to the code that uses this binding.
   */
  @NonNull
  public final TabLayout tlFinalizationTab;

  @NonNull
  public final TextView tvAuctionId;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final View viewCarImageGradient;

  @NonNull
  public final ViewPager2 vpFinalizationTab;

  /**
   * Private: bind is the only caller and checks each argument for null first.
   */
  private ActivityPostAuctionFinalizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarComponent ccTitleBar, @NonNull CardFrameLayout flCarImage,
      @NonNull AutoResizeViewPager imageViewpager, @NonNull CardImageView ivCarImage,
      @NonNull AppCompatImageView ivLeftArrow, @NonNull AppCompatImageView ivRightArrow,
      @NonNull RecyclerView rvBadges, @NonNull StatusPill spTitleStatus,
      @NonNull StatusPill spTransportStatus, @NonNull TabLayout tlFinalizationTab,
      @NonNull TextView tvAuctionId, @NonNull TextView tvCarName, @NonNull TextView tvVin,
      @NonNull View viewCarImageGradient, @NonNull ViewPager2 vpFinalizationTab) {
    this.rootView = rootView;
    this.ccTitleBar = ccTitleBar;
    this.flCarImage = flCarImage;
    this.imageViewpager = imageViewpager;
    this.ivCarImage = ivCarImage;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.rvBadges = rvBadges;
    this.spTitleStatus = spTitleStatus;
    this.spTransportStatus = spTransportStatus;
    this.tlFinalizationTab = tlFinalizationTab;
    this.tvAuctionId = tvAuctionId;
    this.tvCarName = tvCarName;
    this.tvVin = tvVin;
    this.viewCarImageGradient = viewCarImageGradient;
    this.vpFinalizationTab = vpFinalizationTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostAuctionFinalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostAuctionFinalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view only when asked, so the binding wraps the
    // layout root; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_post_auction_finalization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostAuctionFinalizationBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the code after missingId can name the one that failed.
    int id;
    // No field is taken from the root itself here; every field besides the root comes from a
    // lookup in this block.
    missingId: {
      id = R.id.cc_title_bar;
      TitleBarComponent ccTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ccTitleBar == null) {
        break missingId;
      }

      id = R.id.fl_car_image;
      CardFrameLayout flCarImage = ViewBindings.findChildViewById(rootView, id);
      if (flCarImage == null) {
        break missingId;
      }

      id = R.id.image_viewpager;
      AutoResizeViewPager imageViewpager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewpager == null) {
        break missingId;
      }

      id = R.id.iv_car_image;
      CardImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.iv_left_arrow;
      AppCompatImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // Same pattern as every lookup: a null result breaks out with id still set, and a view of
      // the wrong class throws ClassCastException at the assignment.
      id = R.id.rvBadges;
      RecyclerView rvBadges = ViewBindings.findChildViewById(rootView, id);
      if (rvBadges == null) {
        break missingId;
      }

      id = R.id.sp_title_status;
      StatusPill spTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (spTitleStatus == null) {
        break missingId;
      }

      id = R.id.sp_transport_status;
      StatusPill spTransportStatus = ViewBindings.findChildViewById(rootView, id);
      if (spTransportStatus == null) {
        break missingId;
      }

      id = R.id.tl_finalization_tab;
      TabLayout tlFinalizationTab = ViewBindings.findChildViewById(rootView, id);
      if (tlFinalizationTab == null) {
        break missingId;
      }

      id = R.id.tv_auction_id;
      TextView tvAuctionId = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionId == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.view_car_image_gradient;
      View viewCarImageGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewCarImageGradient == null) {
        break missingId;
      }

      id = R.id.vp_finalization_tab;
      ViewPager2 vpFinalizationTab = ViewBindings.findChildViewById(rootView, id);
      if (vpFinalizationTab == null) {
        break missingId;
      }

      // Reached only if all lookups succeed; the cast of rootView throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPostAuctionFinalizationBinding((ConstraintLayout) rootView, ccTitleBar,
          flCarImage, imageViewpager, ivCarImage, ivLeftArrow, ivRightArrow, rvBadges,
          spTitleStatus, spTransportStatus, tlFinalizationTab, tvAuctionId, tvCarName, tvVin,
          viewCarImageGradient, vpFinalizationTab);
    }
    // Example: if only vp_finalization_tab is absent, every earlier lookup succeeds, the last one
    // breaks out with id at R.id.vp_finalization_tab, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
