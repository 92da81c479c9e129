/*
 * Binds auction_lane_header_list_item, a merge layout whose children are added straight into a
 * caller's parent. inflate puts the layout into that parent and then binds the parent itself, so
 * getRoot returns the parent. bind looks up the single title TextView and fails with a named
 * NullPointerException if it is absent.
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
 * Binding for R.layout.auction_lane_header_list_item (a merge layout: the parent it is inflated into is the root).
 */
public final class AuctionLaneHeaderListItemBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.TextView tvTitle;

  private AuctionLaneHeaderListItemBinding(@NonNull android.view.View rootView, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionLaneHeaderListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so a null parent fails here with
    // "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.auction_lane_header_list_item, parent);
    // The parent, not a fresh view, becomes the root, because a merge layout has no root element
    // of its own.
    return bind(parent);
  }

  @NonNull
  public static AuctionLaneHeaderListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump out while id still holds the id that failed.
    missingId: {
      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AuctionLaneHeaderListItemBinding(rootView, tvTitle);
    }
    // getResourceName gives the full package:type/entry name. A missing tv_title is reported with
    // that full name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
