/*
 * Gives typed access to the negative and positive buttons, info text and title of the
 * dialog_center_with_title layout. inflate produces the root view and bind verifies each of the
 * four children by id before creating the object. A missing child ends in a NullPointerException
 * naming its resource, so layout and binding must keep the same ids.
 */
package com.aldavex.android.core.databinding;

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

import com.aldavex.android.core.R;

public final class DialogCenterWithTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bDialogNeg;

  @NonNull
  public final Button bDialogPos;

  @NonNull
  public final TextView tvDialogInfo;

  @NonNull
  public final TextView tvTitle;

  private DialogCenterWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bDialogNeg, @NonNull Button bDialogPos, @NonNull TextView tvDialogInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bDialogNeg = bDialogNeg;
    this.bDialogPos = bDialogPos;
    this.tvDialogInfo = tvDialogInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only informs layout parameters here; the root is attached separately
    // below when requested.
    View root = inflater.inflate(R.layout.dialog_center_with_title, parent, false);
    // Setting attachToParent with a null parent makes the following addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterWithTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Children resolve in the order negative button, positive button, info text, title, and the
    // first missing one is the one reported.
    missingId: {
      id = R.id.b_dialog_neg;
      Button bDialogNeg = ViewBindings.findChildViewById(rootView, id);
      if (bDialogNeg == null) {
        break missingId;
      }

      id = R.id.b_dialog_pos;
      Button bDialogPos = ViewBindings.findChildViewById(rootView, id);
      if (bDialogPos == null) {
        break missingId;
      }

      id = R.id.tv_dialog_info;
      TextView tvDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root is expected to be a ConstraintLayout, since it is cast to that type
      // unchecked.
      return new DialogCenterWithTitleBinding((ConstraintLayout) rootView, bDialogNeg, bDialogPos,
          tvDialogInfo, tvTitle);
    }
    // getResourceName turns the integer id into its resource name so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
