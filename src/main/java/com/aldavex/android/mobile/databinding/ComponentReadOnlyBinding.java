/*
 * Binds a read-only message layout whose root is itself the container, exposing that root and one
 * text view. inflate builds the tree and bind checks the single child, so a layout without
 * readOnlyMsg fails with a NullPointerException naming it.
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

public final class ComponentReadOnlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout readOnlyLayoutContainer;

  @NonNull
  public final TextView readOnlyMsg;

  private ComponentReadOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout readOnlyLayoutContainer, @NonNull TextView readOnlyMsg) {
    this.rootView = rootView;
    // Same object as rootView, since bind fills both from the root view.
    this.readOnlyLayoutContainer = readOnlyLayoutContainer;
    this.readOnlyMsg = readOnlyMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.component_read_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentReadOnlyBinding bind(@NonNull View rootView) {
    // The container is taken by casting the root, not by lookup, because findChildViewById
    // searches below rootView. A root that is not a ConstraintLayout throws ClassCastException
    // here.
    ConstraintLayout readOnlyLayoutContainer = (ConstraintLayout) rootView;

    // With a single required child no labeled block is needed, and the id is used directly in both
    // the lookup and the error.
    TextView readOnlyMsg = ViewBindings.findChildViewById(rootView, R.id.readOnlyMsg);
    if (readOnlyMsg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.readOnlyMsg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ComponentReadOnlyBinding((ConstraintLayout) rootView, readOnlyLayoutContainer,
        readOnlyMsg);
  }
}
