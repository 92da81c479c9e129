/*
 * Binds one radio option row: a radio button, a title, a description, a link text and the
 * constraint layout that groups them. inflate attaches the layout into the given parent and binds
 * that parent, so the root is the caller's view, not the option group. bind resolves all five
 * children in a fixed order and throws at the first one it is missing.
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

public final class AcvOptionSelectionRadioBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final RadioButton optionCheck;

  /**
   * This is a child found by ID under the root, separate from rootView. After inflate, getRoot
   * returns the caller's parent, while this field holds the row's own group.
   */
  @NonNull
  public final ConstraintLayout optionViewGroup;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView tvLink;

  private AcvOptionSelectionRadioBinding(@NonNull View rootView,
      @NonNull MaterialTextView description, @NonNull RadioButton optionCheck,
      @NonNull ConstraintLayout optionViewGroup, @NonNull MaterialTextView title,
      @NonNull MaterialTextView tvLink) {
    this.rootView = rootView;
    this.description = description;
    this.optionCheck = optionCheck;
    this.optionViewGroup = optionViewGroup;
    this.title = title;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AcvOptionSelectionRadioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused with the message "parent", since the layout is merged into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views are attached into parent during inflation, and bind then searches parent for them.
    inflater.inflate(R.layout.acv_option_selection_radio, parent);
    return bind(parent);
  }

  @NonNull
  public static AcvOptionSelectionRadioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, option_check, option_view_group, title, tv_link. The first that
    // returns null sets the ID reported in the exception.
    missingId: {
      id = R.id.description;
      // The result is cast to MaterialTextView on assignment, so a plain TextView with this ID
      // would throw ClassCastException rather than the missing-view error.
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.option_check;
      RadioButton optionCheck = ViewBindings.findChildViewById(rootView, id);
      if (optionCheck == null) {
        break missingId;
      }

      id = R.id.option_view_group;
      ConstraintLayout optionViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionViewGroup == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_link;
      MaterialTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      return new AcvOptionSelectionRadioBinding((View) rootView, description, optionCheck,
          optionViewGroup, title, tvLink);
    }
    // Converts the stored ID into its resource name for the message, for example one ending in
    // id/tv_link when only the link text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
