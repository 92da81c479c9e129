/*
 * Wraps the carview_separator layout, which binds no child views, so the binding holds only its
 * root view. inflate creates the view and optionally attaches it to a parent.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavex.android.mobile.R;

public final class CarviewSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CarviewSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarviewSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarviewSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carview_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarviewSeparatorBinding bind(@NonNull View rootView) {
    // bind performs no lookups, so this null check is its only validation, and any non-null view
    // is accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CarviewSeparatorBinding(rootView);
  }
}
