/*
 * Gives typed access to the required views of a dropdown row so callers skip repeated ID lookups.
 * inflate puts the layout's views into the caller's parent and binds that parent, so the binding's
 * root is the parent itself; bind can also wrap a tree already on screen. Construction succeeds
 * only when every view is found, so the public fields are never null afterwards.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ComponentDropdownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dropdownHint;

  @NonNull
  public final ConstraintLayout dropdownSelector;

  @NonNull
  public final TextView dropdownTitle;

  private ComponentDropdownBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull TextView dropdownHint, @NonNull ConstraintLayout dropdownSelector,
      @NonNull TextView dropdownTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.dropdownHint = dropdownHint;
    this.dropdownSelector = dropdownSelector;
    this.dropdownTitle = dropdownTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // LayoutInflater attaches the inflated views to a non-null root by default, which is why
    // parent, not the return value, is what gets bound.
    inflater.inflate(R.layout.component_dropdown, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentDropdownBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of this block; reaching the return inside
    // means all four views were found.
    missingId: {
      // Lookups run in this order, so if both divider and dropdownTitle are absent the exception
      // names divider.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      TextView dropdownHint = ViewBindings.findChildViewById(rootView, R.id.dropdownHint);
      if (dropdownHint == null) {
        id = R.id.dropdownHint;
        break missingId;
      }

      ConstraintLayout dropdownSelector = ViewBindings.findChildViewById(rootView, R.id.dropdownSelector);
      if (dropdownSelector == null) {
        id = R.id.dropdownSelector;
        break missingId;
      }

      TextView dropdownTitle = ViewBindings.findChildViewById(rootView, R.id.dropdownTitle);
      if (dropdownTitle == null) {
        id = R.id.dropdownTitle;
        break missingId;
      }

      return new ComponentDropdownBinding(rootView, divider, dropdownHint, dropdownSelector,
          dropdownTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
