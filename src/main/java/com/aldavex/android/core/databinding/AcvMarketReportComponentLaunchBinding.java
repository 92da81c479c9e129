/*
 * Holds typed references to the two tooltip components and six text views of the market report
 * launch layout, so callers can use them without doing their own ID lookups. inflate adds the
 * layout's views straight into a parent the caller supplies, then passes that parent to bind, so
 * the parent becomes the root. bind looks up each required child by ID in a fixed order. It either
 * builds the holder through the private constructor or fails at the first view it cannot find.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.aldavex.android.core.design.ToolTipComponent;

public final class AcvMarketReportComponentLaunchBinding implements ViewBinding {
  /**
   * This is the view handed to bind. After inflate it is the caller's own parent rather than a
   * newly created view, so getRoot returns a view the caller already owns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolTipComponent ccToolTipAcvSaleEstimate;

  @NonNull
  public final ToolTipComponent ccToolTipRecommendedReserve;

  @NonNull
  public final TextView tvAcvSaleEstimateTitle;

  @NonNull
  public final TextView tvAcvSaleEstimateValue;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvRecommendedReserveTitle;

  @NonNull
  public final TextView tvRecommendedReserveValue;

  @NonNull
  public final TextView tvViewMarketReport;

  /**
   * Only bind calls this, and only after every reference has been checked as non-null, so none of
   * the public fields can hold null.
   */
  private AcvMarketReportComponentLaunchBinding(@NonNull View rootView,
      @NonNull ToolTipComponent ccToolTipAcvSaleEstimate,
      @NonNull ToolTipComponent ccToolTipRecommendedReserve,
      @NonNull TextView tvAcvSaleEstimateTitle, @NonNull TextView tvAcvSaleEstimateValue,
      @NonNull TextView tvBadge, @NonNull TextView tvRecommendedReserveTitle,
      @NonNull TextView tvRecommendedReserveValue, @NonNull TextView tvViewMarketReport) {
    this.rootView = rootView;
    this.ccToolTipAcvSaleEstimate = ccToolTipAcvSaleEstimate;
    this.ccToolTipRecommendedReserve = ccToolTipRecommendedReserve;
    this.tvAcvSaleEstimateTitle = tvAcvSaleEstimateTitle;
    this.tvAcvSaleEstimateValue = tvAcvSaleEstimateValue;
    this.tvBadge = tvBadge;
    this.tvRecommendedReserveTitle = tvRecommendedReserveTitle;
    this.tvRecommendedReserveValue = tvRecommendedReserveValue;
    this.tvViewMarketReport = tvViewMarketReport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AcvMarketReportComponentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because the layout's views are
    // attached directly into it and bind is then run on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. The result is not kept,
    // because bind reads the children back out of parent itself.
    inflater.inflate(R.layout.acv_market_report_component_launch, parent);
    return bind(parent);
  }

  @NonNull
  public static AcvMarketReportComponentLaunchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the first view that
    // was not found, and only a full pass reaches the return. For example, if tv_badge is absent,
    // the four earlier lookups succeed, id is R.id.tv_badge at the break, and the three later IDs
    // are never looked up.
    missingId: {
      id = R.id.cc_tool_tip_acv_sale_estimate;
      ToolTipComponent ccToolTipAcvSaleEstimate = ViewBindings.findChildViewById(rootView, id);
      if (ccToolTipAcvSaleEstimate == null) {
        break missingId;
      }

      id = R.id.cc_tool_tip_recommended_reserve;
      ToolTipComponent ccToolTipRecommendedReserve = ViewBindings.findChildViewById(rootView, id);
      if (ccToolTipRecommendedReserve == null) {
        break missingId;
      }

      id = R.id.tv_acv_sale_estimate_title;
      TextView tvAcvSaleEstimateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAcvSaleEstimateTitle == null) {
        break missingId;
      }

      id = R.id.tv_acv_sale_estimate_value;
      TextView tvAcvSaleEstimateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAcvSaleEstimateValue == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_recommended_reserve_title;
      TextView tvRecommendedReserveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedReserveTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommended_reserve_value;
      TextView tvRecommendedReserveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedReserveValue == null) {
        break missingId;
      }

      id = R.id.tv_view_market_report;
      TextView tvViewMarketReport = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMarketReport == null) {
        break missingId;
      }

      // The cast to View changes nothing here; the root keeps its plain View type, unlike bindings
      // whose root is a specific layout class.
      return new AcvMarketReportComponentLaunchBinding((View) rootView, ccToolTipAcvSaleEstimate,
          ccToolTipRecommendedReserve, tvAcvSaleEstimateTitle, tvAcvSaleEstimateValue, tvBadge,
          tvRecommendedReserveTitle, tvRecommendedReserveValue, tvViewMarketReport);
    }
    // Turns the numeric ID into its resource name, for example one ending in id/tv_badge, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
