/*
 * Binds the filter_chips_component layout, a ConstraintLayout root with a save-search
 * MaterialButton and a RecyclerView for the chips. Both inflate overloads hand the root to bind,
 * which looks up the button and then the list. A binding exists only when both are found, and
 * otherwise a NullPointerException names the first missing id.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.google.android.material.button.MaterialButton;

public final class FilterChipsComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveSearch;

  @NonNull
  public final RecyclerView rvFilterChips;

  private FilterChipsComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveSearch, @NonNull RecyclerView rvFilterChips) {
    this.rootView = rootView;
    this.btnSaveSearch = btnSaveSearch;
    this.rvFilterChips = rvFilterChips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterChipsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterChipsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is attached below when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.filter_chips_component, parent, false);
    // This branch calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterChipsComponentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The button is looked up before the list, so when both are missing the error reports
    // btn_save_search.
    missingId: {
      id = R.id.btn_save_search;
      MaterialButton btnSaveSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSearch == null) {
        break missingId;
      }

      // If the button was found but this lookup fails, id now holds rv_filter_chips and that is
      // the resource reported.
      id = R.id.rv_filter_chips;
      RecyclerView rvFilterChips = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterChips == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new FilterChipsComponentBinding((ConstraintLayout) rootView, btnSaveSearch,
          rvFilterChips);
    }
    // id keeps the last assigned identifier, the one whose lookup returned null, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
