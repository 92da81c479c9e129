/*
 * Holds typed references to the views of the range-question layout: two EditText inputs with
 * suffix labels, a high and a low title, a required hint, a ConstraintLayout row and two
 * guidelines. Callers either inflate the layout into a parent through inflate, or pass an already
 * populated view to bind. Both paths end in bind, which looks up every required child by id and
 * builds the immutable holder. If any lookup fails, bind throws a NullPointerException naming the
 * first missing id rather than returning a partial binding.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ComponentCrv2RangeQuestionBinding implements ViewBinding {
  /**
   * The view the children were found under. On the inflate path this is the parent passed in, not
   * a view created by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView requiredHintRange;

  @NonNull
  public final ConstraintLayout rowItemHigh;

  @NonNull
  public final EditText rowMaxInput;

  @NonNull
  public final TextView rowMaxSuffix;

  @NonNull
  public final EditText rowMinInput;

  @NonNull
  public final TextView rowMinSuffix;

  @NonNull
  public final TextView rowTitleHigh;

  @NonNull
  public final TextView rowTitleLow;

  private ComponentCrv2RangeQuestionBinding(@NonNull View rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull TextView requiredHintRange, @NonNull ConstraintLayout rowItemHigh,
      @NonNull EditText rowMaxInput, @NonNull TextView rowMaxSuffix,
      @NonNull EditText rowMinInput, @NonNull TextView rowMinSuffix,
      @NonNull TextView rowTitleHigh, @NonNull TextView rowTitleLow) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.requiredHintRange = requiredHintRange;
    this.rowItemHigh = rowItemHigh;
    this.rowMaxInput = rowMaxInput;
    this.rowMaxSuffix = rowMaxSuffix;
    this.rowMinInput = rowMinInput;
    this.rowMinSuffix = rowMinSuffix;
    this.rowTitleHigh = rowTitleHigh;
    this.rowTitleLow = rowTitleLow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout straight into parent, attaching its views there, and then binds against
   * parent itself, so parent becomes the root that getRoot returns.
   */
  @NonNull
  public static ComponentCrv2RangeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because parent must both receive the inflated views and
    // serve as the root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_crv2_range_question, parent);
    return bind(parent);
  }

  /**
   * Looks up each child below rootView in declaration order and stops at the first id that is
   * absent. For example, if rowMaxInput is missing, the four earlier lookups succeed, id still
   * holds R.id.rowMaxInput when the block is left, and the exception names that resource.
   */
  @NonNull
  public static ComponentCrv2RangeQuestionBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    // Every failed check breaks out of this labeled block, skipping the return and falling through
    // to the throw below; the only normal way out of the block is the return.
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

      id = R.id.requiredHintRange;
      TextView requiredHintRange = ViewBindings.findChildViewById(rootView, id);
      if (requiredHintRange == null) {
        break missingId;
      }

      id = R.id.rowItemHigh;
      ConstraintLayout rowItemHigh = ViewBindings.findChildViewById(rootView, id);
      if (rowItemHigh == null) {
        break missingId;
      }

      id = R.id.rowMaxInput;
      EditText rowMaxInput = ViewBindings.findChildViewById(rootView, id);
      if (rowMaxInput == null) {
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

      // Reached only when all ten lookups found their view, so every field of the binding is
      // non-null.
      return new ComponentCrv2RangeQuestionBinding(rootView, guideline1, guideline2,
          requiredHintRange, rowItemHigh, rowMaxInput, rowMaxSuffix, rowMinInput, rowMinSuffix,
          rowTitleHigh, rowTitleLow);
    }
    // Turns the numeric id into its resource name so the message identifies the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
