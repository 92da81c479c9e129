/*
 * Gives typed access to the component_auction_card_auction_light layout: a ConstraintLayout root
 * holding an image and a MaterialTextView name. Both inflate overloads create the layout and pass
 * its root to bind. bind resolves the two children by id and returns a binding only when both are
 * found; otherwise it throws naming the missing one.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.google.android.material.textview.MaterialTextView;

public final class ComponentAuctionCardAuctionLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView auctionLightImage;

  @NonNull
  public final MaterialTextView auctionLightName;

  private ComponentAuctionCardAuctionLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView auctionLightImage,
      @NonNull MaterialTextView auctionLightName) {
    this.rootView = rootView;
    this.auctionLightImage = auctionLightImage;
    this.auctionLightName = auctionLightName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAuctionCardAuctionLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller decides later where and with which layout
    // params the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAuctionCardAuctionLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind casts to
    // ConstraintLayout; the parent only contributes layout params here.
    View root = inflater.inflate(R.layout.component_auction_card_auction_light, parent, false);
    if (attachToParent) {
      // Adding by hand after inflating gives the same tree as attaching during inflation, while
      // still keeping a reference to the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAuctionCardAuctionLightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.auction_light_image;
      AppCompatImageView auctionLightImage = ViewBindings.findChildViewById(rootView, id);
      if (auctionLightImage == null) {
        break missingId;
      }

      id = R.id.auction_light_name;
      // The name view must be a MaterialTextView; a plain TextView with this id fails with
      // ClassCastException, not the missing-view exception.
      MaterialTextView auctionLightName = ViewBindings.findChildViewById(rootView, id);
      if (auctionLightName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ComponentAuctionCardAuctionLightBinding((ConstraintLayout) rootView,
          auctionLightImage, auctionLightName);
    }
    // Reports whichever of the two ids was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
