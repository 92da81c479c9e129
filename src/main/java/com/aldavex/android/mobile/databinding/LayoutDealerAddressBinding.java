/*
 * View-binding holder for layout_dealer_address, a RelativeLayout root with a check image plus
 * title, street and city text views. The root is also exposed under the field name
 * layoutArbitrationDetail, the same name LayoutArbitrationDetailBinding uses, but here it holds
 * this layout's root. inflate creates the layout detached, adds it to the parent when asked, and
 * calls bind. bind checks the four children in the order check, city, street, title, and throws a
 * NullPointerException naming the first one missing.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class LayoutDealerAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dealerAddressCheck;

  @NonNull
  public final TextView dealerAddressCity;

  @NonNull
  public final TextView dealerAddressStreet;

  @NonNull
  public final TextView dealerAddressTitle;

  /**
   * Refers to the same view as rootView, taken in bind without a lookup.
   */
  @NonNull
  public final RelativeLayout layoutArbitrationDetail;

  private LayoutDealerAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dealerAddressCheck, @NonNull TextView dealerAddressCity,
      @NonNull TextView dealerAddressStreet, @NonNull TextView dealerAddressTitle,
      @NonNull RelativeLayout layoutArbitrationDetail) {
    this.rootView = rootView;
    this.dealerAddressCheck = dealerAddressCheck;
    this.dealerAddressCity = dealerAddressCity;
    this.dealerAddressStreet = dealerAddressStreet;
    this.dealerAddressTitle = dealerAddressTitle;
    this.layoutArbitrationDetail = layoutArbitrationDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false hands bind the layout root instead of the parent.
    View root = inflater.inflate(R.layout.layout_dealer_address, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealerAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported: with both street and title missing, the
      // message names dealer_address_street.
      id = R.id.dealer_address_check;
      ImageView dealerAddressCheck = ViewBindings.findChildViewById(rootView, id);
      if (dealerAddressCheck == null) {
        break missingId;
      }

      id = R.id.dealer_address_city;
      TextView dealerAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (dealerAddressCity == null) {
        break missingId;
      }

      id = R.id.dealer_address_street;
      TextView dealerAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (dealerAddressStreet == null) {
        break missingId;
      }

      id = R.id.dealer_address_title;
      TextView dealerAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealerAddressTitle == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a wrong root type
      // could throw ClassCastException.
      RelativeLayout layoutArbitrationDetail = (RelativeLayout) rootView;

      // rootView and layoutArbitrationDetail end up as the same RelativeLayout.
      return new LayoutDealerAddressBinding((RelativeLayout) rootView, dealerAddressCheck,
          dealerAddressCity, dealerAddressStreet, dealerAddressTitle, layoutArbitrationDetail);
    }
    // The failing id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
