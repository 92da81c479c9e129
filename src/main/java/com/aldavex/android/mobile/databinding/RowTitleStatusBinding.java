/*
 * Binds a status row holding a TimelineView and a title TextView inside a ConstraintLayout root.
 * inflate builds the tree, and bind finds both children by id. bind returns the binding or throws
 * with the resource name of the first id not found.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.github.vipulasri.timelineview.TimelineView;

public final class RowTitleStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TimelineView tlvTitleStatus;

  @NonNull
  public final TextView tvTitleStatus;

  private RowTitleStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimelineView tlvTitleStatus, @NonNull TextView tvTitleStatus) {
    this.rootView = rootView;
    this.tlvTitleStatus = tlvTitleStatus;
    this.tvTitleStatus = tvTitleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTitleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTitleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The view is added below only when
    // asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_title_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTitleStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The timeline is looked up first, so if both views are missing the message names
      // tlv_title_status. A view of another type under this id throws ClassCastException at this
      // assignment instead.
      id = R.id.tlv_title_status;
      TimelineView tlvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tlvTitleStatus == null) {
        break missingId;
      }

      id = R.id.tv_title_status;
      TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      // The root is cast unchecked, so any root other than a ConstraintLayout fails here with
      // ClassCastException.
      return new RowTitleStatusBinding((ConstraintLayout) rootView, tlvTitleStatus, tvTitleStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
