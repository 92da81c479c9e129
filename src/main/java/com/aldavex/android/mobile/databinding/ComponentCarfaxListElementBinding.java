/*
 * Binds a list element whose root is a LinearLayout holding one title TextView. The inflate
 * overloads build the layout, optionally add it to a parent, and pass the new root to bind, which
 * requires the carfaxItemTitle descendant and otherwise throws.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ComponentCarfaxListElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carfaxItemTitle;

  private ComponentCarfaxListElementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carfaxItemTitle) {
    this.rootView = rootView;
    this.carfaxItemTitle = carfaxItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCarfaxListElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCarfaxListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters for parent without
    // attaching; attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.component_carfax_list_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCarfaxListElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carfaxItemTitle;
      TextView carfaxItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (carfaxItemTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException.
      return new ComponentCarfaxListElementBinding((LinearLayout) rootView, carfaxItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
