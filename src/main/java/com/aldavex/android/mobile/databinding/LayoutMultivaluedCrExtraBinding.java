/*
 * Binds a multivalued extra row, a ConstraintLayout root holding an editable title, an input
 * field, a separate ConstraintLayout container, a suffix text, a remove image and a Guideline.
 * Both inflate overloads end in bind, which finds all six children in a fixed order and throws at
 * the first one that is missing. In this row rowTitle is an EditText rather than a TextView, and
 * the container field is a searched child, not the root.
 */
package com.aldavex.android.mobile.databinding;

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

import com.aldavex.android.mobile.R;

public final class LayoutMultivaluedCrExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is bound like any other child, so the layout must give it the guideline1 id or
   * bind fails.
   */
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
  public final EditText rowTitle;

  private LayoutMultivaluedCrExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull ImageView removeButton, @NonNull EditText rowInput,
      @NonNull ConstraintLayout rowInputContainer, @NonNull TextView rowSuffix,
      @NonNull EditText rowTitle) {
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
  public static LayoutMultivaluedCrExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultivaluedCrExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets this layout's root. The manual attach below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_multivalued_cr_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultivaluedCrExtraBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out to the error with its id.
    int id;
    missingId: {
      id = R.id.guideline1;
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
      // Every id is searched from the root, so finding rowInput did not depend on this container
      // being found first.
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
      // The variable is an EditText, so a plain TextView carrying rowTitle throws
      // ClassCastException instead of the missing-id error.
      EditText rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      // The root cast runs after all six children are found and throws for a root that is not a
      // ConstraintLayout.
      return new LayoutMultivaluedCrExtraBinding((ConstraintLayout) rootView, guideline1,
          removeButton, rowInput, rowInputContainer, rowSuffix, rowTitle);
    }
    // id is the first missing id in the order guideline1, remove_button, rowInput,
    // rowInputContainer, rowSuffix, rowTitle, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
