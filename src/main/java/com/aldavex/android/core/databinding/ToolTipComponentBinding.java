/*
 * Binds the floating action button of the tool_tip_component layout, whose views are inflated
 * straight into a parent supplied by the caller rather than under a root of their own. Because of
 * that, the binding's root is the parent container itself, and inflate requires a parent.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ToolTipComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton fabToolTip;

  private ToolTipComponentBinding(@NonNull View rootView,
      @NonNull FloatingActionButton fabToolTip) {
    this.rootView = rootView;
    this.fabToolTip = fabToolTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolTipComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, so a null parent fails with a message naming the argument before the
    // inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null parent, and bind then
    // searches that parent, so getRoot returns the caller's container.
    inflater.inflate(R.layout.tool_tip_component, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolTipComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fab_tool_tip;
      FloatingActionButton fabToolTip = ViewBindings.findChildViewById(rootView, id);
      if (fabToolTip == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast can fail here; only a missing button throws.
      return new ToolTipComponentBinding(rootView, fabToolTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
