package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

/**
 * Binds auction_listing_bottom_sheet_item, a merge layout, so the parent it is inflated into serves as root.
 */
public final class AuctionListingBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvAuctionsType;

  @NonNull
  public final TextView dlTextLoader;

  @NonNull
  public final TextView tvAuctionsCount;

  @NonNull
  public final CheckBox cbAuction;

  @NonNull
  public final RadioButton rbAuction;

  private AuctionListingBottomSheetItemBinding(@NonNull View rootView, @NonNull TextView tvAuctionsType, @NonNull TextView dlTextLoader, @NonNull TextView tvAuctionsCount, @NonNull CheckBox cbAuction, @NonNull RadioButton rbAuction) {
    this.rootView = rootView;
    this.tvAuctionsType = tvAuctionsType;
    this.dlTextLoader = dlTextLoader;
    this.tvAuctionsCount = tvAuctionsCount;
    this.cbAuction = cbAuction;
    this.rbAuction = rbAuction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionListingBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.auction_listing_bottom_sheet_item, parent);
    return bind(parent);
  }

  @NonNull
  public static AuctionListingBottomSheetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_auctions_type;
      TextView tvAuctionsType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionsType == null) {
        break missingId;
      }

      id = R.id.dl_text_loader;
      TextView dlTextLoader = ViewBindings.findChildViewById(rootView, id);
      if (dlTextLoader == null) {
        break missingId;
      }

      id = R.id.tv_auctions_count;
      TextView tvAuctionsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionsCount == null) {
        break missingId;
      }

      id = R.id.cb_auction;
      CheckBox cbAuction = ViewBindings.findChildViewById(rootView, id);
      if (cbAuction == null) {
        break missingId;
      }

      id = R.id.rb_auction;
      RadioButton rbAuction = ViewBindings.findChildViewById(rootView, id);
      if (rbAuction == null) {
        break missingId;
      }

      return new AuctionListingBottomSheetItemBinding(rootView, tvAuctionsType, dlTextLoader, tvAuctionsCount, cbAuction, rbAuction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
