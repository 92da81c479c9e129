/*
 * Wraps a view tree inflated from dialog_bottom2, a PercentRelativeLayout root holding two buttons
 * and a text view, so callers reach those children through typed fields instead of repeated id
 * lookups. Either inflate overload creates the tree and hands it to bind, which resolves every
 * child once and then builds the instance. Callers can also use bind directly to wrap a tree
 * inflated elsewhere. All fields are final and set only in the private constructor, so a binding
 * keeps referring to the same views.
 */
package com.aldavex.android.mobile.databinding;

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

import com.aldavex.android.mobile.R;

public final class DialogBottom2Binding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final Button dialogButtonNeg;

  @NonNull
  public final Button dialogButtonPos;

  @NonNull
  public final TextView dialogInfo;

  private DialogBottom2Binding(@NonNull PercentRelativeLayout rootView,
      @NonNull Button dialogButtonNeg, @NonNull Button dialogButtonPos,
      @NonNull TextView dialogInfo) {
    this.rootView = rootView;
    this.dialogButtonNeg = dialogButtonNeg;
    this.dialogButtonPos = dialogButtonPos;
    this.dialogInfo = dialogInfo;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take its layout params from parent, while the attach
    // is done by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bottom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottom2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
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

      return new DialogBottom2Binding((PercentRelativeLayout) rootView, dialogButtonNeg,
          dialogButtonPos, dialogInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
