/*
 * Binds dialog_bottom1, a PercentRelativeLayout holding a button and an info text view. inflate
 * creates the tree, optionally attaches it, and passes it to bind. bind requires both children and
 * throws with the name of the first one absent.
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

public final class DialogBottom1Binding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final Button dialogButton;

  @NonNull
  public final TextView dialogInfo;

  /**
   * Private, so instances come only from bind, which has already checked both references for null.
   */
  private DialogBottom1Binding(@NonNull PercentRelativeLayout rootView,
      @NonNull Button dialogButton, @NonNull TextView dialogInfo) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogInfo = dialogInfo;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML have no parent to resolve
   * against, and the view is not attached.
   */
  @NonNull
  public static DialogBottom1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout parameters; attaching happens by hand when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static DialogBottom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottom1Binding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, which is then reported.
    int id;
    // dialog_button is checked before dialog_info, so a layout lacking both reports dialog_button.
    missingId: {
      id = R.id.dialog_button;
      Button dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_info;
      TextView dialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfo == null) {
        break missingId;
      }

      // Reached only with both children found; the cast throws ClassCastException if the root is
      // not a PercentRelativeLayout.
      return new DialogBottom1Binding((PercentRelativeLayout) rootView, dialogButton, dialogInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
