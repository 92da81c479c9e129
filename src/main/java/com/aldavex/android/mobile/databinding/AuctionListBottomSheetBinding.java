/*
 * Binds auction_list_bottom_sheet, whose root is a LinearLayout holding a GradientButton and the
 * lanes RecyclerView. The inflate overloads create the hierarchy, optionally add it to a parent,
 * and then call bind. bind checks each required child in turn and builds the binding only when all
 * are found; otherwise it throws naming the first missing id.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

/**
 * Binding for R.layout.auction_list_bottom_sheet.
 */
public final class AuctionListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.aldavex.android.core.design.buttons.GradientButton ccShowResults;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listAuctionLanes;

  private AuctionListBottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.aldavex.android.core.design.buttons.GradientButton ccShowResults, @NonNull androidx.recyclerview.widget.RecyclerView listAuctionLanes) {
    this.rootView = rootView;
    this.ccShowResults = ccShowResults;
    this.listAuctionLanes = listAuctionLanes;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means the root always passes
    // through bind as itself, never as the parent.
    View root = inflater.inflate(R.layout.auction_list_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this addView call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionListBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id being sought, which is what the
    // error below reports.
    missingId: {
      id = R.id.cc_show_results;
      com.aldavex.android.core.design.buttons.GradientButton ccShowResults = ViewBindings.findChildViewById(rootView, id);
      if (ccShowResults == null) {
        break missingId;
      }

      id = R.id.list_auction_lanes;
      androidx.recyclerview.widget.RecyclerView listAuctionLanes = ViewBindings.findChildViewById(rootView, id);
      if (listAuctionLanes == null) {
        break missingId;
      }

      // The cast assumes the root of whatever view is bound is a LinearLayout. A different root
      // type throws ClassCastException here.
      return new AuctionListBottomSheetBinding((android.widget.LinearLayout) rootView, ccShowResults, listAuctionLanes);
    }
    // getResourceName expands the numeric id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
