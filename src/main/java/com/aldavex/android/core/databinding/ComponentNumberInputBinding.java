/*
 * Exposes an input row with an EditText, a title and a divider through typed fields. inflate puts
 * the layout's views inside the caller's parent and binds against that parent, so getRoot returns
 * the parent; bind checks the three children in turn and stops at the first missing one with an
 * exception naming it.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ComponentNumberInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final TextView numberTitle;

  private ComponentNumberInputBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull EditText numberInput, @NonNull TextView numberTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.numberInput = numberInput;
    this.numberTitle = numberTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the inflater attaches the new views to parent, so no addView call is
    // needed.
    inflater.inflate(R.layout.component_number_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentNumberInputBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null records its ID and breaks here, skipping the constructor.
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      EditText numberInput = ViewBindings.findChildViewById(rootView, R.id.numberInput);
      if (numberInput == null) {
        id = R.id.numberInput;
        break missingId;
      }

      TextView numberTitle = ViewBindings.findChildViewById(rootView, R.id.numberTitle);
      if (numberTitle == null) {
        id = R.id.numberTitle;
        break missingId;
      }

      return new ComponentNumberInputBinding(rootView, divider, numberInput, numberTitle);
    }
    // Converts the numeric ID into its resource name so the message identifies the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
