/*
 * Binds a history row made of a TimelineView, three text views and two Guidelines in a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind resolves all six
 * children by id in field order and throws at the first one missing, naming its resource. The
 * resulting fields are final, so the binding always points at the views of the tree it was built
 * from.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.github.vipulasri.timelineview.TimelineView;

public final class RowTitleHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final TimelineView tlvTitleHistory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  private RowTitleHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull TimelineView tlvTitleHistory, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.tlvTitleHistory = tlvTitleHistory;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTitleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTitleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done explicitly below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_title_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTitleHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Guidelines are looked up like any other child, so a layout that drops gl_1 or gl_2 fails
      // binding even though the row's text and timeline are present.
      id = R.id.gl_1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl_2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to TimelineView happens at this assignment. A
      // view of another type under this id throws ClassCastException, not the missing-view error.
      id = R.id.tlv_title_history;
      TimelineView tlvTitleHistory = ViewBindings.findChildViewById(rootView, id);
      if (tlvTitleHistory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // R.id.tv_status also names a Chip in the transport order row. The lookup searches only this
      // rootView, so each binding gets the view from its own layout.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Arguments must follow the constructor order. gl1 and gl2 share a type, as do the three
      // TextViews, so a swap among them would compile but bind the wrong view.
      return new RowTitleHistoryBinding((ConstraintLayout) rootView, gl1, gl2, tlvTitleHistory,
          tvDate, tvDescription, tvStatus);
    }
    // Reached only through a break. The name comes from getResourceName in package:type/entry
    // form, e.g. ending in id/tv_date if that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
