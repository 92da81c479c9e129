/*
 * Gives typed access to the two text views of acv_inspection_summary_component. inflate places the
 * layout's children directly in the given parent and binds against that parent. bind finds
 * summary_title, then sumary_desc, and throws naming whichever is missing first.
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

/**
 * Binds acv_inspection_summary_component, a merge layout, so the parent it is inflated into serves as root.
 */
public final class AcvInspectionSummaryComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final TextView sumaryDesc;

  private AcvInspectionSummaryComponentBinding(@NonNull View rootView, @NonNull TextView summaryTitle, @NonNull TextView sumaryDesc) {
    this.rootView = rootView;
    this.summaryTitle = summaryTitle;
    this.sumaryDesc = sumaryDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AcvInspectionSummaryComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Run-time guard, because @NonNull is not enforced and the children need a parent to join.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches to parent; its return value is ignored because parent is what
    // gets bound.
    inflater.inflate(R.layout.acv_inspection_summary_component, parent);
    return bind(parent);
  }

  @NonNull
  public static AcvInspectionSummaryComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing view's id for the message.
    missingId: {
      id = R.id.summary_title;
      TextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.sumary_desc;
      TextView sumaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (sumaryDesc == null) {
        break missingId;
      }

      // Keeps the passed View as root without a cast, so any parent type is accepted.
      return new AcvInspectionSummaryComponentBinding(rootView, summaryTitle, sumaryDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
