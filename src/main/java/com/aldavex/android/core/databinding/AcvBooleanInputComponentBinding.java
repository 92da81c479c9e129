/*
 * Gives typed access to the four required views of acv_boolean_input_component. inflate adds the
 * layout's children into the given parent and then binds against that parent, so the lookups
 * search everything under it. bind checks the views in a fixed order and builds the binding only
 * when all are found; otherwise it throws, naming the first missing id.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

/**
 * Binds acv_boolean_input_component, a merge layout, so the parent it is inflated into serves as root.
 */
public final class AcvBooleanInputComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView checkBoxText;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final TextView error;

  private AcvBooleanInputComponentBinding(@NonNull View rootView, @NonNull CheckBox checkbox, @NonNull TextView checkBoxText, @NonNull Group errorGroup, @NonNull TextView error) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkBoxText = checkBoxText;
    this.errorGroup = errorGroup;
    this.error = error;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AcvBooleanInputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Run-time guard, since @NonNull is not enforced and the inflated children need a parent to
    // join.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.acv_boolean_input_component, parent);
    return bind(parent);
  }

  @NonNull
  public static AcvBooleanInputComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still holds the id of the first view not
    // found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.check_box_text;
      TextView checkBoxText = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxText == null) {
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

      // Root is kept as the plain View passed in, without a cast, so any parent type works.
      return new AcvBooleanInputComponentBinding(rootView, checkbox, checkBoxText, errorGroup, error);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
