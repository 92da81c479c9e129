/*
 * Gives typed access to the two text views and the redirect button of acv_market_report_component.
 * inflate puts the layout's children straight into the required parent and binds against that
 * parent. bind looks the three views up in order and throws naming the first missing one.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

/**
 * Binds acv_market_report_component, a merge layout, so the parent it is inflated into serves as root.
 */
public final class AcvMarketReportComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView priceRangeTitle;

  @NonNull
  public final Button redirectButton;

  @NonNull
  public final TextView priceRange;

  private AcvMarketReportComponentBinding(@NonNull View rootView, @NonNull TextView priceRangeTitle, @NonNull Button redirectButton, @NonNull TextView priceRange) {
    this.rootView = rootView;
    this.priceRangeTitle = priceRangeTitle;
    this.redirectButton = redirectButton;
    this.priceRange = priceRange;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AcvMarketReportComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Run-time guard, as @NonNull is not enforced and the children need a parent to join.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches to parent; its return value is unused because parent is what
    // gets bound.
    inflater.inflate(R.layout.acv_market_report_component, parent);
    return bind(parent);
  }

  @NonNull
  public static AcvMarketReportComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; e.g. a missing redirectButton breaks with id at
    // R.id.redirectButton, and price_range is never searched.
    missingId: {
      id = R.id.price_range_title;
      TextView priceRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeTitle == null) {
        break missingId;
      }

      id = R.id.redirectButton;
      Button redirectButton = ViewBindings.findChildViewById(rootView, id);
      if (redirectButton == null) {
        break missingId;
      }

      id = R.id.price_range;
      TextView priceRange = ViewBindings.findChildViewById(rootView, id);
      if (priceRange == null) {
        break missingId;
      }

      // Root stays the uncast View passed in.
      return new AcvMarketReportComponentBinding(rootView, priceRangeTitle, redirectButton, priceRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
