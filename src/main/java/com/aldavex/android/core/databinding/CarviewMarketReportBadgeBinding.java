/*
 * Gives typed access to the four TextViews of the carview_market_report_badge layout, whose root
 * is a ConstraintLayout. The inflate overloads create the layout and hand its root to bind, and
 * callers with an existing root call bind directly. bind resolves each child by id in a fixed
 * order and either returns a binding with all fields non-null or throws naming the first id it
 * could not find.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class CarviewMarketReportBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMarketReport;

  private CarviewMarketReportBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvPriceRange, @NonNull TextView tvTitle,
      @NonNull TextView tvViewMarketReport) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvPriceRange = tvPriceRange;
    this.tvTitle = tvTitle;
    this.tvViewMarketReport = tvViewMarketReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarviewMarketReportBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarviewMarketReportBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than the parent, which bind needs;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.carview_market_report_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attaching to the parent has already happened above, so bind works on the detached root.
    return bind(root);
  }

  @NonNull
  public static CarviewMarketReportBadgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_description;
      // Lookups run in the order tv_description, tv_price_range, tv_title, tv_view_market_report;
      // if both tv_price_range and tv_title are missing, only tv_price_range is reported.
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      TextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_market_report;
      TextView tvViewMarketReport = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMarketReport == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new CarviewMarketReportBadgeBinding((ConstraintLayout) rootView, tvDescription,
          tvPriceRange, tvTitle, tvViewMarketReport);
    }
    // Converts the numeric id left in id into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
