/*
 * Inflates the gradient_layout layout, a ConstraintLayout root with a Button and a LoadingDots
 * view, and holds typed references to them. inflate builds the root detached, adds it to parent
 * only on request, then bind finds btn_gradient and dl_loader in that order.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.eyalbira.loadingdots.LoadingDots;

public final class GradientLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGradient;

  /**
   * Typed as LoadingDots, so the view at dl_loader must be that class or a subclass; the generic
   * lookup result is cast on assignment.
   */
  @NonNull
  public final LoadingDots dlLoader;

  private GradientLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGradient,
      @NonNull LoadingDots dlLoader) {
    this.rootView = rootView;
    this.btnGradient = btnGradient;
    this.dlLoader = dlLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params derived from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gradient_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_gradient;
      Button btnGradient = ViewBindings.findChildViewById(rootView, id);
      if (btnGradient == null) {
        break missingId;
      }

      id = R.id.dl_loader;
      LoadingDots dlLoader = ViewBindings.findChildViewById(rootView, id);
      if (dlLoader == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast needs a ConstraintLayout root.
      return new GradientLayoutBinding((ConstraintLayout) rootView, btnGradient, dlLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
