/*
 * Binds the activity_vin_scan layout, a ConstraintLayout root with one FrameLayout child,
 * fragment_container. inflate creates the tree and hands it to bind. bind returns a binding only
 * when that child is present; otherwise it throws a NullPointerException carrying the id's
 * resource name.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ActivityVinScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityVinScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVinScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVinScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vin_scan, parent, false);
    if (attachToParent) {
      // parent was already used for layout parameters. When attachToParent is true it must also be
      // non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVinScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      // A view with this id but another type throws ClassCastException on assignment.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException.
      return new ActivityVinScanBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    // Runs only after the break, when fragment_container was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
