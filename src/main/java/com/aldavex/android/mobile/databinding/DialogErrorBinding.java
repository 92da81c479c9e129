/*
 * Wraps the dialog_error layout, whose root LinearLayout is the only view it exposes. bind does no
 * child lookups: the root itself fills both rootView and rootSortDialog, so the two fields always
 * reference the same object.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavex.android.mobile.R;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootSortDialog;

  private DialogErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootSortDialog) {
    this.rootView = rootView;
    this.rootSortDialog = rootSortDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a message naming the parameter instead of
    // failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LinearLayout rootSortDialog = (LinearLayout) rootView;

    return new DialogErrorBinding((LinearLayout) rootView, rootSortDialog);
  }
}
