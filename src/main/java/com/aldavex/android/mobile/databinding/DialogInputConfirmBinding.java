/*
 * Holds typed references to the children of the dialog_input_confirm layout: two buttons, a
 * Material text field with its input layout, and title and message text views under a
 * ConstraintLayout root. Both inflate overloads build the view tree and hand it to bind, and bind
 * can also wrap a tree built elsewhere. bind finds each child by id and creates the object only
 * when all six exist. Fields are final, so one instance stays tied to one view tree.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogInputConfirmBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind fills it by casting its argument, so a root that is not a
   * ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogButtonNeg;

  @NonNull
  public final Button dialogButtonPos;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogInputConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogButtonNeg, @NonNull Button dialogButtonPos,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogButtonNeg = dialogButtonNeg;
    this.dialogButtonPos = dialogButtonPos;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: parent, if given, only supplies layout params, and the
    // view is added by hand below. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_input_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing constant.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.dialog_button_neg;
      Button dialogButtonNeg = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonNeg == null) {
        break missingId;
      }

      id = R.id.dialog_button_pos;
      Button dialogButtonPos = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPos == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInputConfirmBinding((ConstraintLayout) rootView, dialogButtonNeg,
          dialogButtonPos, textInputEditText, textInputLayout, tvMessage, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
