/*
 * Wraps the bid bottom sheet layout, whose root is a LinearLayout holding a slide-to-act control
 * and a title text. inflate creates the view tree and hands it to bind, which looks up both
 * children by id and throws if either is absent. A returned binding therefore has both fields
 * non-null.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.ncorti.slidetoact.SlideToActView;

public final class BottomSheetBidLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlideToActView slideToBid;

  @NonNull
  public final TextView title;

  private BottomSheetBidLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SlideToActView slideToBid, @NonNull TextView title) {
    this.rootView = rootView;
    this.slideToBid = slideToBid;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the parent's layout params without
    // attaching the view. Attaching is done below only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_bid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBidLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.slideToBid;
      // Views are sought in the order slideToBid, then title, so if both are missing the error
      // names slideToBid.
      SlideToActView slideToBid = ViewBindings.findChildViewById(rootView, id);
      if (slideToBid == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new BottomSheetBidLayoutBinding((LinearLayout) rootView, slideToBid, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
