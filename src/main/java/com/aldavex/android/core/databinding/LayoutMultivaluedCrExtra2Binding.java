/*
 * Binds the multivalued row layout, a ConstraintLayout root with a guideline, an image view, an
 * edit text, a nested ConstraintLayout and two text views, to typed fields. inflate builds the
 * tree from the layout resource and passes it to bind, which looks up the six children by id one
 * by one and returns an instance holding them and the root. The first absent child ends binding
 * with a NullPointerException naming that id.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class LayoutMultivaluedCrExtra2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final EditText rowInput;

  @NonNull
  public final ConstraintLayout rowInputContainer;

  @NonNull
  public final TextView rowSuffix;

  @NonNull
  public final TextView rowTitle;

  private LayoutMultivaluedCrExtra2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull ImageView removeButton, @NonNull EditText rowInput,
      @NonNull ConstraintLayout rowInputContainer, @NonNull TextView rowSuffix,
      @NonNull TextView rowTitle) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.removeButton = removeButton;
    this.rowInput = rowInput;
    this.rowInputContainer = rowInputContainer;
    this.rowSuffix = rowSuffix;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultivaluedCrExtra2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultivaluedCrExtra2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps its layout params for the root while the flag below
    // controls adding it; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_multivalued_cr_extra_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultivaluedCrExtra2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run guideline1, remove_button, rowInput, rowInputContainer, rowSuffix, rowTitle;
      // each R.id constant must match the layout's spelling exactly, and a layout missing only
      // rowSuffix fails on the fifth lookup naming rowSuffix.
      id = R.id.guideline1;
      // A Guideline is still a view with an id, so it is found and checked like the others.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.remove_button;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.rowInput;
      EditText rowInput = ViewBindings.findChildViewById(rootView, id);
      if (rowInput == null) {
        break missingId;
      }

      id = R.id.rowInputContainer;
      ConstraintLayout rowInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowInputContainer == null) {
        break missingId;
      }

      id = R.id.rowSuffix;
      TextView rowSuffix = ViewBindings.findChildViewById(rootView, id);
      if (rowSuffix == null) {
        break missingId;
      }

      id = R.id.rowTitle;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all six lookups succeed.
      return new LayoutMultivaluedCrExtra2Binding((ConstraintLayout) rootView, guideline1,
          removeButton, rowInput, rowInputContainer, rowSuffix, rowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
