/*
 * Inflates the generic_error_item layout and holds its ConstraintLayout root plus two required
 * views, an image and a text view. The one-argument inflate delegates with no parent; the
 * three-argument one inflates detached, optionally adds the root to parent, then calls bind, which
 * checks iv_arrow_up before tv_field_required.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class GenericErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final TextView tvFieldRequired;

  private GenericErrorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrowUp,
      @NonNull TextView tvFieldRequired) {
    this.rootView = rootView;
    this.ivArrowUp = ivArrowUp;
    this.tvFieldRequired = tvFieldRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root for bind; parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.generic_error_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericErrorItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_arrow_up;
      ImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.tv_field_required;
      TextView tvFieldRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldRequired == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new GenericErrorItemBinding((ConstraintLayout) rootView, ivArrowUp, tvFieldRequired);
    }
    // id holds the first absent view's id; if both are absent, only iv_arrow_up is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
