/*
 * Gives typed access to the root of acv_click_to_select_component and six required views, from an
 * edit field to the error group. The one-argument inflate delegates with no parent; the full form
 * inflates unattached, optionally adds the root to parent, and binds it. bind searches the ids one
 * by one and stops at the first miss, so later views are never looked up.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

/**
 * Binds acv_click_to_select_component, whose root is a LinearLayout.
 */
public final class AcvClickToSelectComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleHint;

  @NonNull
  public final TextView subText;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final TextView error;

  private AcvClickToSelectComponentBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull TextView title, @NonNull TextView titleHint, @NonNull TextView subText, @NonNull Group errorGroup, @NonNull TextView error) {
    this.rootView = rootView;
    this.editText = editText;
    this.title = title;
    this.titleHint = titleHint;
    this.subText = subText;
    this.errorGroup = errorGroup;
    this.error = error;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcvClickToSelectComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcvClickToSelectComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct layout params while leaving attachment
    // to the step below.
    View root = inflater.inflate(R.layout.acv_click_to_select_component, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcvClickToSelectComponentBinding bind(@NonNull View rootView) {
    int id;
    // E.g. if edit_text and title are found but titleHint is not, the break leaves id at
    // R.id.titleHint, and the message names that view.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleHint;
      TextView titleHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; binding any other view throws ClassCastException.
      return new AcvClickToSelectComponentBinding((LinearLayout) rootView, editText, title, titleHint, subText, errorGroup, error);
    }
    // getResourceName converts the int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
