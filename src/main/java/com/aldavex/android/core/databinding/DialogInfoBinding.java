/*
 * Binds the dialog_info layout, exposing its root LinearLayout a second time as rootSortDialog
 * next to the error message text. bind needs just one child lookup, because the other field is the
 * root itself. inflate and bind together yield an object whose fields are all non-null.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootSortDialog;

  @NonNull
  public final TextView tvErrorMessage;

  private DialogInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootSortDialog,
      @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.rootSortDialog = rootSortDialog;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so attaching remains the caller's choice through the flag.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    // A null parent is only valid when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // rootSortDialog is the root cast, not a looked-up child, so it needs no null check and
      // getRoot returns the same object.
      LinearLayout rootSortDialog = (LinearLayout) rootView;

      // This is the only lookup, so any exception from this method names tv_error_message.
      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException, before this point at the
      // earlier cast.
      return new DialogInfoBinding((LinearLayout) rootView, rootSortDialog, tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
