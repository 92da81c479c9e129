/*
 * Holds typed references to six children of the dialog_bottom_with_multi_line_title layout under a
 * PercentRelativeLayout root: two buttons, an info text, a separator view and two title texts.
 * inflate builds the tree and passes it to bind. bind resolves each child once, in a fixed order,
 * and only then calls the private constructor, so a returned binding never has a missing child.
 * getRoot gives the tree's top view for use as dialog content.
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

public final class DialogBottomWithMultiLineTitleBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final Button dialogButtonNeg;

  @NonNull
  public final Button dialogButtonPos;

  @NonNull
  public final TextView dialogInfo;

  /**
   * Typed only as View, so any widget class placed under this id in the layout is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private DialogBottomWithMultiLineTitleBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull Button dialogButtonNeg, @NonNull Button dialogButtonPos,
      @NonNull TextView dialogInfo, @NonNull View separator, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.dialogButtonNeg = dialogButtonNeg;
    this.dialogButtonPos = dialogButtonPos;
    this.dialogInfo = dialogInfo;
    this.separator = separator;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomWithMultiLineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomWithMultiLineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but is never attached by the
    // inflater; attaching happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_with_multi_line_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomWithMultiLineTitleBinding bind(@NonNull View rootView) {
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

      // Order matters for the error: with dialog_button_neg, dialog_button_pos and dialog_info
      // present but separator absent, id still holds R.id.separator at the break, and that name is
      // thrown.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a PercentRelativeLayout; any other root type
      // throws ClassCastException here, after all six lookups have succeeded.
      return new DialogBottomWithMultiLineTitleBinding((PercentRelativeLayout) rootView,
          dialogButtonNeg, dialogButtonPos, dialogInfo, separator, tvTitle1, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
