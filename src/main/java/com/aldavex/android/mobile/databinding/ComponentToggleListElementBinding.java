/*
 * Binds the toggle list-element layout, a LinearLayout root holding title and subtitle text views
 * and a Switch, to typed fields. The inflate overloads inflate detached, add the root to parent
 * only on request and hand it to bind. bind looks up the three children by id in a fixed order and
 * throws a NullPointerException naming the first one missing. A binding that is returned therefore
 * has all three fields set.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ComponentToggleListElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CRItemSubtitle;

  @NonNull
  public final Switch CRItemSwitch;

  @NonNull
  public final TextView CRItemTitle;

  private ComponentToggleListElementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CRItemSubtitle, @NonNull Switch CRItemSwitch,
      @NonNull TextView CRItemTitle) {
    this.rootView = rootView;
    this.CRItemSubtitle = CRItemSubtitle;
    this.CRItemSwitch = CRItemSwitch;
    this.CRItemTitle = CRItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentToggleListElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentToggleListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root, not parent, is returned and bound;
    // attaching happens below.
    View root = inflater.inflate(R.layout.component_toggle_list_element, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentToggleListElementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block exits to the error path on the first null lookup, so id names the first
    // missing view in the order subtitle, switch, title; when all are found, the return inside the
    // block is taken.
    missingId: {
      id = R.id.CRItemSubtitle;
      TextView CRItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (CRItemSubtitle == null) {
        break missingId;
      }

      id = R.id.CRItemSwitch;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment.
      Switch CRItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (CRItemSwitch == null) {
        break missingId;
      }

      id = R.id.CRItemTitle;
      TextView CRItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (CRItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ComponentToggleListElementBinding((LinearLayout) rootView, CRItemSubtitle,
          CRItemSwitch, CRItemTitle);
    }
    // getResourceName gives the full package:type/name form, so the message identifies which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
