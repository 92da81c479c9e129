/*
 * Binds a header layout whose root is a LinearLayout with an accent view and a title TextView.
 * Either inflate overload creates a fresh root, attaches it to the parent only on request, and
 * binds it; bind fails with a NullPointerException naming the first of the two IDs it cannot find.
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

public final class ComponentCrListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View CRHeaderAccent;

  @NonNull
  public final TextView CRHeaderTitle;

  private ComponentCrListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View CRHeaderAccent, @NonNull TextView CRHeaderTitle) {
    this.rootView = rootView;
    this.CRHeaderAccent = CRHeaderAccent;
    this.CRHeaderTitle = CRHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCrListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCrListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens through addView, so the same path
    // serves with or without a parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_cr_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCrListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.CRHeaderAccent;
      View CRHeaderAccent = ViewBindings.findChildViewById(rootView, id);
      if (CRHeaderAccent == null) {
        break missingId;
      }

      id = R.id.CRHeaderTitle;
      TextView CRHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (CRHeaderTitle == null) {
        break missingId;
      }

      // The cast is valid only for a LinearLayout root; bind on another view type throws
      // ClassCastException after both lookups pass.
      return new ComponentCrListHeaderBinding((LinearLayout) rootView, CRHeaderAccent,
          CRHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
