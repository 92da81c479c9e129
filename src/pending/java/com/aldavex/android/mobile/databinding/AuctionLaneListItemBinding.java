package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aldavex.android.core.design.bottomsheet.AuctionListingBottomSheetItem;
import com.aldavex.android.mobile.R;

/**
 * View binding for R.layout.auction_lane_list_item; the layout is a merge, so its views go into the given parent.
 */
public final class AuctionLaneListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AuctionListingBottomSheetItem auctionLaneListItem;

  @NonNull
  public final RecyclerView auctionLaneSubListItems;

  private AuctionLaneListItemBinding(@NonNull View rootView, @NonNull AuctionListingBottomSheetItem auctionLaneListItem, @NonNull RecyclerView auctionLaneSubListItems) {
    this.rootView = rootView;
    this.auctionLaneListItem = auctionLaneListItem;
    this.auctionLaneSubListItems = auctionLaneSubListItems;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionLaneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.auction_lane_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static AuctionLaneListItemBinding bind(@NonNull View rootView) {
    // Only the first absent id is named in the exception.
    int id;
    missingId: {
      id = R.id.auction_lane_list_item;
      AuctionListingBottomSheetItem auctionLaneListItem = ViewBindings.findChildViewById(rootView, id);
      if (auctionLaneListItem == null) {
        break missingId;
      }

      id = R.id.auction_lane_sub_list_items;
      RecyclerView auctionLaneSubListItems = ViewBindings.findChildViewById(rootView, id);
      if (auctionLaneSubListItems == null) {
        break missingId;
      }

      return new AuctionLaneListItemBinding(rootView, auctionLaneListItem, auctionLaneSubListItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
