/*
 * Binds the pickup_address_bottom_sheet layout, a ConstraintLayout root with a drag view, a
 * RecyclerView list and a title text. inflate produces the tree, and bind resolves drag, list and
 * title in that order. bind returns a binding only when all three exist; otherwise it throws a
 * NullPointerException whose message carries the missing view's resource name.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class PickupAddressBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View drag;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private PickupAddressBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View drag,
      @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.drag = drag;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_address_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupAddressBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.drag;
      // findChildViewById searches beneath the root for the ID. A null result jumps past the
      // return to the shared failure code with id still set to R.id.drag.
      View drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last; a root other than a ConstraintLayout causes a ClassCastException
      // rather than the missing-view exception.
      return new PickupAddressBottomSheetBinding((ConstraintLayout) rootView, drag, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
