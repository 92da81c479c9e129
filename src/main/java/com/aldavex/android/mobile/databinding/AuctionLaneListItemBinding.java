/*
 * Binds auction_lane_list_item, a merge layout that adds an AuctionListingBottomSheetItem and a
 * RecyclerView directly into the parent it is inflated into. inflate requires that parent, adds
 * the children to it, and binds it as the root. bind looks up both views in order, and the first
 * one that cannot be found is named in a NullPointerException.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

/**
 * Binding for R.layout.auction_lane_list_item (a merge layout: the parent it is inflated into is the root).
 */
public final class AuctionLaneListItemBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final com.aldavex.android.core.design.bottomsheet.AuctionListingBottomSheetItem auctionLaneListItem;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView auctionLaneSubListItems;

  private AuctionLaneListItemBinding(@NonNull android.view.View rootView, @NonNull com.aldavex.android.core.design.bottomsheet.AuctionListingBottomSheetItem auctionLaneListItem, @NonNull androidx.recyclerview.widget.RecyclerView auctionLaneSubListItems) {
    this.rootView = rootView;
    this.auctionLaneListItem = auctionLaneListItem;
    this.auctionLaneSubListItems = auctionLaneSubListItems;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionLaneListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      // A merge layout needs a parent to attach its children to, so null is rejected before
      // inflating.
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.auction_lane_list_item, parent);
    // Binding the parent makes getRoot return the caller's ViewGroup, which may also hold views
    // that are not from this layout.
    return bind(parent);
  }

  @NonNull
  public static AuctionLaneListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each failure breaks out with id still set. If both views
    // are missing, only auction_lane_list_item is reported.
    missingId: {
      id = R.id.auction_lane_list_item;
      com.aldavex.android.core.design.bottomsheet.AuctionListingBottomSheetItem auctionLaneListItem = ViewBindings.findChildViewById(rootView, id);
      if (auctionLaneListItem == null) {
        break missingId;
      }

      id = R.id.auction_lane_sub_list_items;
      androidx.recyclerview.widget.RecyclerView auctionLaneSubListItems = ViewBindings.findChildViewById(rootView, id);
      if (auctionLaneSubListItems == null) {
        break missingId;
      }

      return new AuctionLaneListItemBinding(rootView, auctionLaneListItem, auctionLaneSubListItems);
    }
    // Turns the failing id into its full resource name so the exception message says exactly which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
