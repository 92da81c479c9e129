/*
 * Binds a row layout with an EditText input, two TextViews, a remove ImageView and a guideline.
 * inflate places the layout straight into a required parent and binds that parent, so the
 * binding's root is the parent itself. bind resolves the five IDs in order, passes them to the
 * private constructor, and throws a NullPointerException naming the first ID without a matching
 * descendant.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ComponentCrv2MultivalueOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline1;

  /**
   * Declared as EditText, so callers can read and change the entered text without casting.
   */
  @NonNull
  public final EditText multivalueOptionInput;

  @NonNull
  public final TextView multivalueOptionTitle;

  @NonNull
  public final TextView multivalueRowSuffix;

  @NonNull
  public final ImageView removeButton;

  private ComponentCrv2MultivalueOptionBinding(@NonNull View rootView,
      @NonNull Guideline guideline1, @NonNull EditText multivalueOptionInput,
      @NonNull TextView multivalueOptionTitle, @NonNull TextView multivalueRowSuffix,
      @NonNull ImageView removeButton) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.multivalueOptionInput = multivalueOptionInput;
    this.multivalueOptionTitle = multivalueOptionTitle;
    this.multivalueRowSuffix = multivalueRowSuffix;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCrv2MultivalueOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message parent, since the annotation alone is not
    // checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; if parent is reused for several rows, the lookups in
    // bind may return views of an earlier row carrying the same IDs.
    inflater.inflate(R.layout.component_crv2_multivalue_option, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentCrv2MultivalueOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline1;
      // A ClassCastException, not the missing-ID error, results if the view with this ID is not a
      // Guideline, because the generic result is cast on assignment.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.multivalueOptionInput;
      EditText multivalueOptionInput = ViewBindings.findChildViewById(rootView, id);
      if (multivalueOptionInput == null) {
        break missingId;
      }

      id = R.id.multivalueOptionTitle;
      TextView multivalueOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (multivalueOptionTitle == null) {
        break missingId;
      }

      id = R.id.multivalueRowSuffix;
      TextView multivalueRowSuffix = ViewBindings.findChildViewById(rootView, id);
      if (multivalueRowSuffix == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // Every argument here was checked non-null above, in the same order as the constructor's
      // parameters.
      return new ComponentCrv2MultivalueOptionBinding(rootView, guideline1, multivalueOptionInput,
          multivalueOptionTitle, multivalueRowSuffix, removeButton);
    }
    // Example name: "com.aldavex.android.mobile:id/removeButton". Only the first missing ID in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
