/*
 * Holds view-binding references for a ConstraintLayout root with a plain View and a RecyclerView.
 * Inflating R.layout.fragment_dealership_bottom_sheet ends in bind, which looks up both children
 * and throws an exception naming the first id it cannot find.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

@SuppressWarnings("unchecked")
public final class FragmentDealershipBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View calloutTrack;

  @NonNull
  public final RecyclerView dealershipList;

  private FragmentDealershipBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View calloutTrack, @NonNull RecyclerView dealershipList) {
    this.rootView = rootView;
    this.calloutTrack = calloutTrack;
    this.dealershipList = dealershipList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealershipBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealershipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout parameters, but attachment is done next, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dealership_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealershipBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id set before each search is what the throw below reports, so a missing callout_track
      // is named even if dealershipList is also absent.
      id = R.id.callout_track;
      View calloutTrack = ViewBindings.findChildViewById(rootView, id);
      if (calloutTrack == null) {
        break missingId;
      }

      id = R.id.dealershipList;
      RecyclerView dealershipList = ViewBindings.findChildViewById(rootView, id);
      if (dealershipList == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups have succeeded.
      return new FragmentDealershipBottomSheetBinding((ConstraintLayout) rootView, calloutTrack,
          dealershipList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
