/*
 * Binds the or_divider layout, whose ConstraintLayout root is also exposed as ccOrDivider and
 * which must contain the tv_or_text view. bind skips a lookup for the root and performs a single
 * child lookup. It throws a NullPointerException with the resource name when that text view is
 * absent.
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

public final class OrDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccOrDivider;

  @NonNull
  public final TextView tvOrText;

  private OrDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccOrDivider, @NonNull TextView tvOrText) {
    this.rootView = rootView;
    this.ccOrDivider = ccOrDivider;
    this.tvOrText = tvOrText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.or_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrDividerBinding bind(@NonNull View rootView) {
    // The root doubles as the ccOrDivider field, so the binding holds the same view twice: once as
    // rootView for getRoot and once as a public field.
    ConstraintLayout ccOrDivider = (ConstraintLayout) rootView;

    int id;
    missingId: {
      TextView tvOrText = ViewBindings.findChildViewById(rootView, R.id.tv_or_text);
      if (tvOrText == null) {
        // Unlike the multi-view bindings, id is only assigned on the failure path, since there is
        // just one view whose absence has to be reported.
        id = R.id.tv_or_text;
        break missingId;
      }

      return new OrDividerBinding((ConstraintLayout) rootView, ccOrDivider, tvOrText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
