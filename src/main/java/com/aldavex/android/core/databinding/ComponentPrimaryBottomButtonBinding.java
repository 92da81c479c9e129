/*
 * Wraps a FrameLayout root containing one MaterialButton. The single-argument inflate delegates
 * with no parent; the three-argument one inflates a detached root, optionally adds it to parent,
 * and binds it, casting the root to FrameLayout once the button is found.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.google.android.material.button.MaterialButton;

public final class ComponentPrimaryBottomButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBottom;

  private ComponentPrimaryBottomButtonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnBottom) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPrimaryBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPrimaryBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated view rather than
    // parent; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_primary_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPrimaryBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MaterialButton btnBottom = ViewBindings.findChildViewById(rootView, R.id.btn_bottom);
      if (btnBottom == null) {
        id = R.id.btn_bottom;
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ComponentPrimaryBottomButtonBinding((FrameLayout) rootView, btnBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
