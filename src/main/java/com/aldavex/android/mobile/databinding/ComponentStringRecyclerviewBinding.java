/*
 * Binds a layout whose ConstraintLayout root exposes no child views, so the binding carries only
 * that root. inflate inflates it detached, optionally adds the root to parent and passes it to
 * bind, which checks for null and casts.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldavex.android.mobile.R;

public final class ComponentStringRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ComponentStringRecyclerviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStringRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStringRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent, while parent still provides
    // layout parameters.
    View root = inflater.inflate(R.layout.component_string_recyclerview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStringRecyclerviewBinding bind(@NonNull View rootView) {
    // Explicit check, because there are no child lookups here that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ComponentStringRecyclerviewBinding((ConstraintLayout) rootView);
  }
}
