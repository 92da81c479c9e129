/*
 * Binds the views of the component_won_list_row layout into typed fields for a layout that is
 * inflated straight into a caller-supplied parent rather than under a root of its own. inflate
 * adds the layout's views to the parent and then binds the parent itself, so the parent becomes
 * the binding's root. bind can also be called on any view that already contains these views. It
 * looks up all 25 required children in a fixed order and throws a NullPointerException naming the
 * first missing id, so a returned binding has every field set.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.design.SpinnerComponent;
import com.aldavex.android.core.design.buttons.StatusPill;
import com.aldavex.android.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance.
 */
public final class ComponentWonListRowBinding implements ViewBinding {
  /**
   * A plain View rather than a layout type, because bind never casts it. The root can be whatever
   * container the views were inflated into, and getRoot hands back that same container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnFinalize;

  @NonNull
  public final ConstraintLayout clWonLayout;

  @NonNull
  public final CardView cvCarThumbnail;

  @NonNull
  public final CardView cvLoaderCarThumbnail;

  @NonNull
  public final FrameLayout flEndedAuctionContainer;

  /**
   * The loader views (flLoaderContainer, cvLoaderCarThumbnail, ivLoaderThumbnail and the tvLoader
   * fields) are required by bind just like the content views, so the layout must keep both sets.
   */
  @NonNull
  public final FrameLayout flLoaderContainer;

  @NonNull
  public final Guideline glLoader;

  @NonNull
  public final ImageView ivCarThumbnail;

  @NonNull
  public final ImageView ivLoaderThumbnail;

  @NonNull
  public final LinearLayout llCardviewAuctionList;

  @NonNull
  public final RecyclerView rvBadges;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final SpinnerComponent spAuctionMenu;

  @NonNull
  public final StatusPill spStatus;

  @NonNull
  public final StatusPill spStatus2;

  @NonNull
  public final TextView tvAuctionId;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvLoaderAuctionId;

  @NonNull
  public final TextView tvLoaderTitle;

  @NonNull
  public final TextView tvLoaderVin;

  @NonNull
  public final TextView tvLoaderWonRow;

  @NonNull
  public final TextView tvVehicleTitle;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvWonDate;

  /**
   * Typed as ConstraintLayout, not TextView. bind assigns the lookup result to this type, so the
   * view with tv_won_detail_container must be a ConstraintLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvWonDetailContainer;

  /**
   * Stores the 25 views exactly as bind found them and checks nothing itself.
   */
  private ComponentWonListRowBinding(@NonNull View rootView, @NonNull MaterialButton btnFinalize,
      @NonNull ConstraintLayout clWonLayout, @NonNull CardView cvCarThumbnail,
      @NonNull CardView cvLoaderCarThumbnail, @NonNull FrameLayout flEndedAuctionContainer,
      @NonNull FrameLayout flLoaderContainer, @NonNull Guideline glLoader,
      @NonNull ImageView ivCarThumbnail, @NonNull ImageView ivLoaderThumbnail,
      @NonNull LinearLayout llCardviewAuctionList, @NonNull RecyclerView rvBadges,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull SpinnerComponent spAuctionMenu,
      @NonNull StatusPill spStatus, @NonNull StatusPill spStatus2, @NonNull TextView tvAuctionId,
      @NonNull TextView tvCost, @NonNull TextView tvLoaderAuctionId,
      @NonNull TextView tvLoaderTitle, @NonNull TextView tvLoaderVin,
      @NonNull TextView tvLoaderWonRow, @NonNull TextView tvVehicleTitle, @NonNull TextView tvVin,
      @NonNull TextView tvWonDate, @NonNull ConstraintLayout tvWonDetailContainer) {
    this.rootView = rootView;
    this.btnFinalize = btnFinalize;
    this.clWonLayout = clWonLayout;
    this.cvCarThumbnail = cvCarThumbnail;
    this.cvLoaderCarThumbnail = cvLoaderCarThumbnail;
    this.flEndedAuctionContainer = flEndedAuctionContainer;
    this.flLoaderContainer = flLoaderContainer;
    this.glLoader = glLoader;
    this.ivCarThumbnail = ivCarThumbnail;
    this.ivLoaderThumbnail = ivLoaderThumbnail;
    this.llCardviewAuctionList = llCardviewAuctionList;
    this.rvBadges = rvBadges;
    this.shimmerContainer = shimmerContainer;
    this.spAuctionMenu = spAuctionMenu;
    this.spStatus = spStatus;
    this.spStatus2 = spStatus2;
    this.tvAuctionId = tvAuctionId;
    this.tvCost = tvCost;
    this.tvLoaderAuctionId = tvLoaderAuctionId;
    this.tvLoaderTitle = tvLoaderTitle;
    this.tvLoaderVin = tvLoaderVin;
    this.tvLoaderWonRow = tvLoaderWonRow;
    this.tvVehicleTitle = tvVehicleTitle;
    this.tvVin = tvVin;
    this.tvWonDate = tvWonDate;
    this.tvWonDetailContainer = tvWonDetailContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload, and it requires a parent, because the layout's views are added to
   * that parent instead of forming a standalone root.
   */
  @NonNull
  public static ComponentWonListRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails fast, with the argument's name,
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to a non-null root, so the layout's views
    // are added into parent here. Calling inflate twice on the same parent adds them twice.
    inflater.inflate(R.layout.component_won_list_row, parent);
    // Binds the parent, since the layout's views now live directly in it, and getRoot will return
    // that parent. findChildViewById returns the first match in child order, which can be a view
    // that was already in parent with the same id.
    return bind(parent);
  }

  /**
   * rootView is only searched, never cast, so any ViewGroup containing all 25 ids works. A view
   * that is not a ViewGroup finds nothing and fails on the first id, btn_finalize.
   */
  @NonNull
  public static ComponentWonListRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still naming the absent view. For
    // example, if iv_car_thumbnail is missing, seven lookups succeed, the eighth breaks with id =
    // R.id.iv_car_thumbnail, and the remaining 17 are skipped.
    missingId: {
      id = R.id.btn_finalize;
      MaterialButton btnFinalize = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalize == null) {
        break missingId;
      }

      id = R.id.cl_won_layout;
      ConstraintLayout clWonLayout = ViewBindings.findChildViewById(rootView, id);
      if (clWonLayout == null) {
        break missingId;
      }

      id = R.id.cv_car_thumbnail;
      CardView cvCarThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvCarThumbnail == null) {
        break missingId;
      }

      id = R.id.cv_loader_car_thumbnail;
      CardView cvLoaderCarThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvLoaderCarThumbnail == null) {
        break missingId;
      }

      id = R.id.fl_ended_auction_container;
      FrameLayout flEndedAuctionContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEndedAuctionContainer == null) {
        break missingId;
      }

      id = R.id.fl_loader_container;
      FrameLayout flLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLoaderContainer == null) {
        break missingId;
      }

      id = R.id.gl_loader;
      Guideline glLoader = ViewBindings.findChildViewById(rootView, id);
      if (glLoader == null) {
        break missingId;
      }

      id = R.id.iv_car_thumbnail;
      ImageView ivCarThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivCarThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_loader_thumbnail;
      ImageView ivLoaderThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivLoaderThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_cardview_auction_list;
      LinearLayout llCardviewAuctionList = ViewBindings.findChildViewById(rootView, id);
      if (llCardviewAuctionList == null) {
        break missingId;
      }

      // rvBadges and shimmerContainer are looked up by camelCase resource ids, unlike the
      // snake_case ids around them, so renaming either id in the layout means changing these R.id
      // references too.
      id = R.id.rvBadges;
      RecyclerView rvBadges = ViewBindings.findChildViewById(rootView, id);
      if (rvBadges == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.sp_auction_menu;
      SpinnerComponent spAuctionMenu = ViewBindings.findChildViewById(rootView, id);
      if (spAuctionMenu == null) {
        break missingId;
      }

      id = R.id.sp_status;
      StatusPill spStatus = ViewBindings.findChildViewById(rootView, id);
      if (spStatus == null) {
        break missingId;
      }

      // The resource id is sp_status_2 while the field is spStatus2; bind goes by the id alone.
      id = R.id.sp_status_2;
      StatusPill spStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (spStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_auction_id;
      TextView tvAuctionId = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionId == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_loader_auction_id;
      TextView tvLoaderAuctionId = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaderAuctionId == null) {
        break missingId;
      }

      id = R.id.tv_loader_title;
      TextView tvLoaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_loader_vin;
      TextView tvLoaderVin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaderVin == null) {
        break missingId;
      }

      id = R.id.tv_loader_won_row;
      TextView tvLoaderWonRow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaderWonRow == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_title;
      TextView tvVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTitle == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.tv_won_date;
      TextView tvWonDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWonDate == null) {
        break missingId;
      }

      id = R.id.tv_won_detail_container;
      ConstraintLayout tvWonDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvWonDetailContainer == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed; rootView is passed through uncast.
      return new ComponentWonListRowBinding(rootView, btnFinalize, clWonLayout, cvCarThumbnail,
          cvLoaderCarThumbnail, flEndedAuctionContainer, flLoaderContainer, glLoader,
          ivCarThumbnail, ivLoaderThumbnail, llCardviewAuctionList, rvBadges, shimmerContainer,
          spAuctionMenu, spStatus, spStatus2, tvAuctionId, tvCost, tvLoaderAuctionId, tvLoaderTitle,
          tvLoaderVin, tvLoaderWonRow, tvVehicleTitle, tvVin, tvWonDate, tvWonDetailContainer);
    }
    // Reached only through a break, so id is the first missing view, reported by its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
