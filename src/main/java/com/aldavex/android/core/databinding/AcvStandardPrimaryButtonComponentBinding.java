/*
 * Binds a layout whose root is a ConstraintLayout holding destructive and positive primary
 * buttons. Unlike the parent-merging bindings, inflate creates a new root that is attached only on
 * request, and bind casts the given view to ConstraintLayout. The one-argument inflate is a
 * detached shortcut that delegates to the three-argument form.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.google.android.material.button.MaterialButton;

public final class AcvStandardPrimaryButtonComponentBinding implements ViewBinding {
  /**
   * This is typed as ConstraintLayout, so getRoot returns the layout root itself and callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPrimaryDestructive;

  @NonNull
  public final MaterialButton btnPrimaryPositive;

  private AcvStandardPrimaryButtonComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPrimaryDestructive,
      @NonNull MaterialButton btnPrimaryPositive) {
    this.rootView = rootView;
    this.btnPrimaryDestructive = btnPrimaryDestructive;
    this.btnPrimaryPositive = btnPrimaryPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcvStandardPrimaryButtonComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false produces a detached root that the caller must add to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcvStandardPrimaryButtonComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given, but attachment is left false. This lets the root's layout parameters
    // resolve against parent while the return value stays the new root rather than parent.
    View root = inflater.inflate(R.layout.acv_standard_primary_button_component, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it here after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcvStandardPrimaryButtonComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_primary_destructive;
      MaterialButton btnPrimaryDestructive = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryDestructive == null) {
        break missingId;
      }

      id = R.id.btn_primary_positive;
      MaterialButton btnPrimaryPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryPositive == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root class throws
      // ClassCastException after both buttons have been found.
      return new AcvStandardPrimaryButtonComponentBinding((ConstraintLayout) rootView,
          btnPrimaryDestructive, btnPrimaryPositive);
    }
    // Reached only when a button is missing; id names the first one that was not found, checking
    // destructive before positive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
