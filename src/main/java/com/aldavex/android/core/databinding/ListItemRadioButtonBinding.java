/*
 * Binds list_item_radio_button, a layout whose views are inflated straight into a caller-supplied
 * parent, so the parent itself serves as the binding's root. The option group, the radio button
 * and its text label are then found by id inside that parent.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.google.android.material.textview.MaterialTextView;

public final class ListItemRadioButtonBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view the caller passes, not a root defined by
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout optionViewGroup;

  @NonNull
  public final RadioButton rbOption;

  @NonNull
  public final MaterialTextView tvOption;

  private ListItemRadioButtonBinding(@NonNull View rootView,
      @NonNull ConstraintLayout optionViewGroup, @NonNull RadioButton rbOption,
      @NonNull MaterialTextView tvOption) {
    this.rootView = rootView;
    this.optionViewGroup = optionViewGroup;
    this.rbOption = rbOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so the method fails fast with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent, so no separate addView is
    // needed, and bind is called with parent rather than the inflated view.
    inflater.inflate(R.layout.list_item_radio_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.option_view_group;
      ConstraintLayout optionViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionViewGroup == null) {
        break missingId;
      }

      id = R.id.rb_option;
      RadioButton rbOption = ViewBindings.findChildViewById(rootView, id);
      if (rbOption == null) {
        break missingId;
      }

      id = R.id.tv_option;
      MaterialTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // No cast is applied to rootView here, so a root of any View type is accepted.
      return new ListItemRadioButtonBinding(rootView, optionViewGroup, rbOption, tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
