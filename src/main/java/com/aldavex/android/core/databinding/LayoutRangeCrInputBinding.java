/*
 * Binds the layout_range_cr_input layout. Besides the shared title, subtitle, toggle, yes/no
 * labels and required-details hint, it holds a min-prefixed and a max-prefixed edit text, each
 * with a suffix and a container, plus high and low row layouts with their titles and two
 * guidelines. The inflate overloads build the tree and pass its root to bind, which looks up all
 * twenty children before constructing the binding. Callers reach rowMinInput and rowMaxInput
 * directly through the public fields; the binding itself neither reads nor validates their text.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class LayoutRangeCrInputBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts whatever view it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RelativeLayout itemSelector;

  @NonNull
  public final TextView reportNo;

  @NonNull
  public final TextView reportYes;

  @NonNull
  public final TextView requiredDetailsHint;

  /**
   * The high and low rows are ConstraintLayout groups found by id inside the root; bind requires
   * both, so a layout that lacks either one fails to bind.
   */
  @NonNull
  public final ConstraintLayout rowItemHigh;

  @NonNull
  public final ConstraintLayout rowItemLow;

  /**
   * The two EditText fields take the typed bounds; this class neither parses nor compares them.
   */
  @NonNull
  public final EditText rowMaxInput;

  @NonNull
  public final ConstraintLayout rowMaxInputContainer;

  @NonNull
  public final TextView rowMaxSuffix;

  @NonNull
  public final EditText rowMinInput;

  @NonNull
  public final ConstraintLayout rowMinInputContainer;

  @NonNull
  public final TextView rowMinSuffix;

  @NonNull
  public final TextView rowTitleHigh;

  @NonNull
  public final TextView rowTitleLow;

  @NonNull
  public final View separator0;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Switch toggle;

  /**
   * Takes twenty-one parameters, the root first and then the children in field order; code outside
   * this class cannot call it, so the non-null guarantee rests on bind.
   */
  private LayoutRangeCrInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull RelativeLayout itemSelector, @NonNull TextView reportNo, @NonNull TextView reportYes,
      @NonNull TextView requiredDetailsHint, @NonNull ConstraintLayout rowItemHigh,
      @NonNull ConstraintLayout rowItemLow, @NonNull EditText rowMaxInput,
      @NonNull ConstraintLayout rowMaxInputContainer, @NonNull TextView rowMaxSuffix,
      @NonNull EditText rowMinInput, @NonNull ConstraintLayout rowMinInputContainer,
      @NonNull TextView rowMinSuffix, @NonNull TextView rowTitleHigh, @NonNull TextView rowTitleLow,
      @NonNull View separator0, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull Switch toggle) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.itemSelector = itemSelector;
    this.reportNo = reportNo;
    this.reportYes = reportYes;
    this.requiredDetailsHint = requiredDetailsHint;
    this.rowItemHigh = rowItemHigh;
    this.rowItemLow = rowItemLow;
    this.rowMaxInput = rowMaxInput;
    this.rowMaxInputContainer = rowMaxInputContainer;
    this.rowMaxSuffix = rowMaxSuffix;
    this.rowMinInput = rowMinInput;
    this.rowMinInputContainer = rowMinInputContainer;
    this.rowMinSuffix = rowMinSuffix;
    this.rowTitleHigh = rowTitleHigh;
    this.rowTitleLow = rowTitleLow;
    this.separator0 = separator0;
    this.subtitle = subtitle;
    this.title = title;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRangeCrInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: with no parent, the caller must place the returned root
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRangeCrInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the inflated root itself,
    // which is what bind needs as its argument.
    View root = inflater.inflate(R.layout.layout_range_cr_input, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRangeCrInputBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and read only after a break, where it names the first
    // absent view.
    int id;
    // A labeled block replaces twenty nested null checks: any break jumps over the constructor
    // call to the error path.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.item_selector;
      RelativeLayout itemSelector = ViewBindings.findChildViewById(rootView, id);
      if (itemSelector == null) {
        break missingId;
      }

      id = R.id.report_no;
      TextView reportNo = ViewBindings.findChildViewById(rootView, id);
      if (reportNo == null) {
        break missingId;
      }

      id = R.id.report_yes;
      TextView reportYes = ViewBindings.findChildViewById(rootView, id);
      if (reportYes == null) {
        break missingId;
      }

      id = R.id.required_details_hint;
      TextView requiredDetailsHint = ViewBindings.findChildViewById(rootView, id);
      if (requiredDetailsHint == null) {
        break missingId;
      }

      // The row ids use camelCase resource names while the shared views use snake_case; the field
      // names follow the same pattern either way, so renaming an id in the layout means renaming
      // the R.id reference here too.
      id = R.id.rowItemHigh;
      ConstraintLayout rowItemHigh = ViewBindings.findChildViewById(rootView, id);
      if (rowItemHigh == null) {
        break missingId;
      }

      id = R.id.rowItemLow;
      ConstraintLayout rowItemLow = ViewBindings.findChildViewById(rootView, id);
      if (rowItemLow == null) {
        break missingId;
      }

      id = R.id.rowMaxInput;
      EditText rowMaxInput = ViewBindings.findChildViewById(rootView, id);
      if (rowMaxInput == null) {
        break missingId;
      }

      id = R.id.rowMaxInputContainer;
      ConstraintLayout rowMaxInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowMaxInputContainer == null) {
        break missingId;
      }

      id = R.id.rowMaxSuffix;
      TextView rowMaxSuffix = ViewBindings.findChildViewById(rootView, id);
      if (rowMaxSuffix == null) {
        break missingId;
      }

      id = R.id.rowMinInput;
      EditText rowMinInput = ViewBindings.findChildViewById(rootView, id);
      if (rowMinInput == null) {
        break missingId;
      }

      id = R.id.rowMinInputContainer;
      ConstraintLayout rowMinInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowMinInputContainer == null) {
        break missingId;
      }

      id = R.id.rowMinSuffix;
      TextView rowMinSuffix = ViewBindings.findChildViewById(rootView, id);
      if (rowMinSuffix == null) {
        break missingId;
      }

      id = R.id.rowTitleHigh;
      TextView rowTitleHigh = ViewBindings.findChildViewById(rootView, id);
      if (rowTitleHigh == null) {
        break missingId;
      }

      id = R.id.rowTitleLow;
      TextView rowTitleLow = ViewBindings.findChildViewById(rootView, id);
      if (rowTitleLow == null) {
        break missingId;
      }

      id = R.id.separator0;
      View separator0 = ViewBindings.findChildViewById(rootView, id);
      if (separator0 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      Switch toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new LayoutRangeCrInputBinding((ConstraintLayout) rootView, guideline1, guideline2,
          itemSelector, reportNo, reportYes, requiredDetailsHint, rowItemHigh, rowItemLow,
          rowMaxInput, rowMaxInputContainer, rowMaxSuffix, rowMinInput, rowMinInputContainer,
          rowMinSuffix, rowTitleHigh, rowTitleLow, separator0, subtitle, title, toggle);
    }
    // Worked case: a layout without rowMinSuffix leaves id at R.id.rowMinSuffix, and the exception
    // message ends with its full resource name in the package:id/rowMinSuffix form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
