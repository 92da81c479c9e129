/*
 * Binds the manage_proxy_header layout, a ConstraintLayout with two TextViews, to typed fields.
 * The inflate overloads build the tree and delegate to bind, which requires both text views and
 * throws a NullPointerException naming the first one missing.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ManageProxyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvManageSettings;

  @NonNull
  public final TextView tvProxyType;

  private ManageProxyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvManageSettings, @NonNull TextView tvProxyType) {
    this.rootView = rootView;
    this.tvManageSettings = tvManageSettings;
    this.tvProxyType = tvProxyType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageProxyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the returned root detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageProxyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The explicit addView below does
    // that instead, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.manage_proxy_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageProxyHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, tv_manage_settings before tv_proxy_type, so when both are absent
    // only tv_manage_settings is reported.
    missingId: {
      id = R.id.tv_manage_settings;
      TextView tvManageSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSettings == null) {
        break missingId;
      }

      id = R.id.tv_proxy_type;
      TextView tvProxyType = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyType == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout, matching the type getRoot
      // returns.
      return new ManageProxyHeaderBinding((ConstraintLayout) rootView, tvManageSettings,
          tvProxyType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
