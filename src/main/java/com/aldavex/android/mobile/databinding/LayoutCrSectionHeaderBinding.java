/*
 * View-binding holder for layout_cr_section_header, a RelativeLayout root (also exposed as
 * rlDealership) containing a check image and a change text view. inflate creates the layout
 * detached, adds it to the parent when asked, and then calls bind. bind looks up check_dealership
 * and then tv_change_dealership, and throws a NullPointerException with the resource name of the
 * first id that is missing.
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

public final class LayoutCrSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkDealership;

  @NonNull
  public final RelativeLayout rlDealership;

  @NonNull
  public final TextView tvChangeDealership;

  private LayoutCrSectionHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkDealership, @NonNull RelativeLayout rlDealership,
      @NonNull TextView tvChangeDealership) {
    this.rootView = rootView;
    this.checkDealership = checkDealership;
    this.rlDealership = rlDealership;
    this.tvChangeDealership = tvChangeDealership;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCrSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCrSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root for bind instead of the parent.
    View root = inflater.inflate(R.layout.layout_cr_section_header, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCrSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_dealership;
      ImageView checkDealership = ViewBindings.findChildViewById(rootView, id);
      if (checkDealership == null) {
        break missingId;
      }

      // The root cast sits between the two lookups, so a wrong root type surfaces as
      // ClassCastException only after check_dealership has been found.
      RelativeLayout rlDealership = (RelativeLayout) rootView;

      id = R.id.tv_change_dealership;
      TextView tvChangeDealership = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDealership == null) {
        break missingId;
      }

      return new LayoutCrSectionHeaderBinding((RelativeLayout) rootView, checkDealership,
          rlDealership, tvChangeDealership);
    }
    // id holds whichever lookup failed, so a layout missing both views reports check_dealership.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
