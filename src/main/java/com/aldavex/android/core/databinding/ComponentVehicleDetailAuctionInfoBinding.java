/*
 * Binds the component_vehicle_detail_auction_info layout, which holds eight views: four TextViews,
 * three ImageViews and a LinearLayout. inflate merges the layout into the caller's parent and
 * binds that parent, so getRoot returns the parent. bind looks up all eight in a fixed order and
 * constructs the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ComponentVehicleDetailAuctionInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bidCount;

  @NonNull
  public final LinearLayout countContainer;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final ImageView ivGavel;

  @NonNull
  public final ImageView ivPhotos;

  @NonNull
  public final ImageView ivViews;

  @NonNull
  public final TextView reserveLabel;

  @NonNull
  public final TextView viewCount;

  /**
   * All eight views arrive already checked non-null, and the constructor only stores them.
   */
  private ComponentVehicleDetailAuctionInfoBinding(@NonNull View rootView,
      @NonNull TextView bidCount, @NonNull LinearLayout countContainer,
      @NonNull TextView imageCount, @NonNull ImageView ivGavel, @NonNull ImageView ivPhotos,
      @NonNull ImageView ivViews, @NonNull TextView reserveLabel, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.bidCount = bidCount;
    this.countContainer = countContainer;
    this.imageCount = imageCount;
    this.ivGavel = ivGavel;
    this.ivPhotos = ivPhotos;
    this.ivViews = ivViews;
    this.reserveLabel = reserveLabel;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVehicleDetailAuctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent here, so bind searches parent's children, which include the
    // new views.
    inflater.inflate(R.layout.component_vehicle_detail_auction_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentVehicleDetailAuctionInfoBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order bidCount, countContainer, imageCount, ivGavel, ivPhotos,
    // ivViews, reserveLabel, viewCount. For example, if ivPhotos and viewCount are both missing,
    // id is R.id.ivPhotos at the break and only ivPhotos is named.
    missingId: {
      id = R.id.bidCount;
      TextView bidCount = ViewBindings.findChildViewById(rootView, id);
      if (bidCount == null) {
        break missingId;
      }

      id = R.id.countContainer;
      LinearLayout countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.imageCount;
      TextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.ivGavel;
      ImageView ivGavel = ViewBindings.findChildViewById(rootView, id);
      if (ivGavel == null) {
        break missingId;
      }

      id = R.id.ivPhotos;
      ImageView ivPhotos = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotos == null) {
        break missingId;
      }

      id = R.id.ivViews;
      ImageView ivViews = ViewBindings.findChildViewById(rootView, id);
      if (ivViews == null) {
        break missingId;
      }

      id = R.id.reserveLabel;
      TextView reserveLabel = ViewBindings.findChildViewById(rootView, id);
      if (reserveLabel == null) {
        break missingId;
      }

      id = R.id.viewCount;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      return new ComponentVehicleDetailAuctionInfoBinding(rootView, bidCount, countContainer,
          imageCount, ivGavel, ivPhotos, ivViews, reserveLabel, viewCount);
    }
    // The resource name, for example one ending in id/ivPhotos, is appended to a fixed prefix to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
