/*
 * Binds a layout with a Button and a LinearLayout named optionsList. inflate adds the layout into
 * a required parent and binds that parent; bind requires both IDs and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ComponentCrv2MultivaluedQuestionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button multivalueAddOption;

  /**
   * A LinearLayout reference, so callers can add or remove child views in it directly.
   */
  @NonNull
  public final LinearLayout optionsList;

  private ComponentCrv2MultivaluedQuestionBinding(@NonNull View rootView,
      @NonNull Button multivalueAddOption, @NonNull LinearLayout optionsList) {
    this.rootView = rootView;
    this.multivalueAddOption = multivalueAddOption;
    this.optionsList = optionsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCrv2MultivaluedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and bind then searches parent's whole subtree
    // for both IDs.
    inflater.inflate(R.layout.component_crv2_multivalued_question, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentCrv2MultivaluedQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.multivalueAddOption;
      Button multivalueAddOption = ViewBindings.findChildViewById(rootView, id);
      // If multivalueAddOption is missing, the block exits here and optionsList is never looked
      // up, so the message names only the button's ID.
      if (multivalueAddOption == null) {
        break missingId;
      }

      id = R.id.optionsList;
      LinearLayout optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      return new ComponentCrv2MultivaluedQuestionBinding(rootView, multivalueAddOption,
          optionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
