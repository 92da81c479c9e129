/*
 * Binds the five views of the dialog_bottom_with_title layout, two buttons, an info text, a
 * separator and a title, to public final fields. Both inflate overloads delegate to bind, which
 * resolves each id in declaration order under the root. bind constructs the binding only if every
 * lookup succeeds, so a returned instance never holds a null field.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class DialogBottomWithTitleBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final Button dialogButtonNeg;

  @NonNull
  public final Button dialogButtonPos;

  @NonNull
  public final TextView dialogInfo;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomWithTitleBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull Button dialogButtonNeg, @NonNull Button dialogButtonPos,
      @NonNull TextView dialogInfo, @NonNull View separator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogButtonNeg = dialogButtonNeg;
    this.dialogButtonPos = dialogButtonPos;
    this.dialogInfo = dialogInfo;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root as the layout's top view; the parent is
    // only used for layout parameters.
    View root = inflater.inflate(R.layout.dialog_bottom_with_title, parent, false);
    // parent.addView runs only when the flag is set, and it requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomWithTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run negative button, positive button, info, separator, title; with the first three
    // found and the separator missing, the title is never searched and the error names the
    // separator.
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

      id = R.id.dialog_info;
      TextView dialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfo == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a PercentRelativeLayout, or this cast fails before any binding is
      // returned.
      return new DialogBottomWithTitleBinding((PercentRelativeLayout) rootView, dialogButtonNeg,
          dialogButtonPos, dialogInfo, separator, tvTitle);
    }
    // id is the last value assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
