/*
 * Binds the dropdown selector layout, whose only required view is the dropdownText TextView.
 * inflate attaches the layout's views into a mandatory parent and binds that parent, so getRoot
 * returns parent. bind can also be called on any view holding a descendant with that id, and it
 * throws a NullPointerException naming the id when the view is absent.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ComponentDropdownSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dropdownText;

  private ComponentDropdownSelectorBinding(@NonNull View rootView,
      @NonNull TextView dropdownText) {
    this.rootView = rootView;
    this.dropdownText = dropdownText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDropdownSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused because it both receives the views and becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_dropdown_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentDropdownSelectorBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    missingId: {
      // This is the only lookup; when it fails, id holds R.id.dropdownText for the error below.
      id = R.id.dropdownText;
      TextView dropdownText = ViewBindings.findChildViewById(rootView, id);
      if (dropdownText == null) {
        break missingId;
      }

      return new ComponentDropdownSelectorBinding(rootView, dropdownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
