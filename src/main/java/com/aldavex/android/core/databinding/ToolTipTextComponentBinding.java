/*
 * Binds the single text view, held in a field named fabToolTip, of the tool_tip_text_component
 * layout, which inflates into the given parent instead of providing its own root. The parent
 * therefore becomes the binding's root, and bind accepts any view containing a TextView with the
 * id fab_tool_tip.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ToolTipTextComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The lookup result is assigned to this type, so the view carrying fab_tool_tip must be a
   * TextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView fabToolTip;

  private ToolTipTextComponentBinding(@NonNull View rootView, @NonNull TextView fabToolTip) {
    this.rootView = rootView;
    this.fabToolTip = fabToolTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolTipTextComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent directly; bind(parent) then finds the text view among
    // parent's children.
    inflater.inflate(R.layout.tool_tip_text_component, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolTipTextComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fab_tool_tip;
      TextView fabToolTip = ViewBindings.findChildViewById(rootView, id);
      if (fabToolTip == null) {
        break missingId;
      }

      // No cast of the root occurs, so any container passed to bind is accepted as long as it
      // holds the id.
      return new ToolTipTextComponentBinding(rootView, fabToolTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
