/*
 * Wraps the component_badge layout, which exposes no child views. The layout is inflated straight
 * into a required parent, and the binding holds only that parent as its root.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aldavex.android.core.R;

public final class ComponentBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ComponentBadgeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added directly into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_badge, parent);
    // No child lookups happen, so binding succeeds for any non-null view.
    return bind(parent);
  }

  @NonNull
  public static ComponentBadgeBinding bind(@NonNull View rootView) {
    // This null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentBadgeBinding(rootView);
  }
}
