package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aldavex.android.core.design.buttons.GradientButton;
import com.aldavex.android.mobile.R;

/**
 * View binding for R.layout.auction_list_bottom_sheet.
 */
public final class AuctionListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientButton ccShowResults;

  @NonNull
  public final RecyclerView listAuctionLanes;

  private AuctionListBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull GradientButton ccShowResults, @NonNull RecyclerView listAuctionLanes) {
    this.rootView = rootView;
    this.ccShowResults = ccShowResults;
    this.listAuctionLanes = listAuctionLanes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auction_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionListBottomSheetBinding bind(@NonNull View rootView) {
    // Only the first absent id is named in the exception.
    int id;
    missingId: {
      id = R.id.cc_show_results;
      GradientButton ccShowResults = ViewBindings.findChildViewById(rootView, id);
      if (ccShowResults == null) {
        break missingId;
      }

      id = R.id.list_auction_lanes;
      RecyclerView listAuctionLanes = ViewBindings.findChildViewById(rootView, id);
      if (listAuctionLanes == null) {
        break missingId;
      }

      return new AuctionListBottomSheetBinding((ConstraintLayout) rootView, ccShowResults, listAuctionLanes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
