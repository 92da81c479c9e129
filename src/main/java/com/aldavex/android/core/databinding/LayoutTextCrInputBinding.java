/*
 * Binds the layout_text_cr_input layout: the shared header views (title, subtitle, toggle, yes/no
 * report labels, required-details hint, separator, item selector) plus a single text row whose
 * EditText is rowInput inside rowItemText. inflate produces the view tree, and bind resolves each
 * child by id, so a binding exists only when the layout contains all ten. The fields are final and
 * public, so callers read and set the text input directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class LayoutTextCrInputBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout itemSelector;

  @NonNull
  public final TextView reportNo;

  @NonNull
  public final TextView reportYes;

  @NonNull
  public final TextView requiredDetailsHint;

  /**
   * The only editable view in this layout; its container rowItemText is also required, so both
   * must carry the expected ids.
   */
  @NonNull
  public final EditText rowInput;

  @NonNull
  public final ConstraintLayout rowItemText;

  @NonNull
  public final View separator0;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Switch toggle;

  private LayoutTextCrInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout itemSelector, @NonNull TextView reportNo, @NonNull TextView reportYes,
      @NonNull TextView requiredDetailsHint, @NonNull EditText rowInput,
      @NonNull ConstraintLayout rowItemText, @NonNull View separator0, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull Switch toggle) {
    this.rootView = rootView;
    this.itemSelector = itemSelector;
    this.reportNo = reportNo;
    this.reportYes = reportYes;
    this.requiredDetailsHint = requiredDetailsHint;
    this.rowInput = rowInput;
    this.rowItemText = rowItemText;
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
  public static LayoutTextCrInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextCrInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, which makes it return the layout root; parent, when non-null,
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_text_cr_input, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextCrInputBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block through break, skips the constructor and
    // reaches the throw with id still set to the failed lookup.
    missingId: {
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

      id = R.id.rowInput;
      EditText rowInput = ViewBindings.findChildViewById(rootView, id);
      if (rowInput == null) {
        break missingId;
      }

      id = R.id.rowItemText;
      ConstraintLayout rowItemText = ViewBindings.findChildViewById(rootView, id);
      if (rowItemText == null) {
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

      // Reached only when all ten lookups returned views; the root cast throws a
      // ClassCastException if bind was handed a view that is not a ConstraintLayout.
      return new LayoutTextCrInputBinding((ConstraintLayout) rootView, itemSelector, reportNo,
          reportYes, requiredDetailsHint, rowInput, rowItemText, separator0, subtitle, title,
          toggle);
    }
    // For instance, without rowInput the message reads "Missing required view with ID: " followed
    // by the package:id/rowInput style name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
