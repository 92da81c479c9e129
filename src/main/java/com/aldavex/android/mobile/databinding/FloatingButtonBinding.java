/*
 * Binds the floating_button layout, whose views are inflated straight into a caller's container
 * rather than kept under a detached root. inflate adds the layout's views to parent and then runs
 * bind on parent, so the binding's root is that container. bind finds eight children by id and
 * throws, naming the first one missing. The eight are the filter and sort containers with their
 * icons and labels, a separator and an active-filters text view.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class FloatingButtonBinding implements ViewBinding {
  /**
   * A plain View because it is whatever was passed to bind. After inflate it is the parent
   * container, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final TextView tvActiveFilters;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSort;

  private FloatingButtonBinding(@NonNull View rootView,
      @NonNull LinearLayout filterContainer, @NonNull ImageView ivFilter,
      @NonNull ImageView ivSort, @NonNull View separator, @NonNull LinearLayout sortContainer,
      @NonNull TextView tvActiveFilters, @NonNull TextView tvFilter, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.ivFilter = ivFilter;
    this.ivSort = ivSort;
    this.separator = separator;
    this.sortContainer = sortContainer;
    this.tvActiveFilters = tvActiveFilters;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the views are always added into parent; this class offers no
    // detached inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated views to it, so bind runs on
    // parent and not on the value returned.
    inflater.inflate(R.layout.floating_button, parent);
    return bind(parent);
  }

  @NonNull
  public static FloatingButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups walk parent's children in order, so if parent already held views with these ids, the
    // earliest matching child wins.
    missingId: {
      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class carrying this id is accepted.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sort_container;
      LinearLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.tv_active_filters;
      TextView tvActiveFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveFilters == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new FloatingButtonBinding(rootView, filterContainer, ivFilter, ivSort, separator,
          sortContainer, tvActiveFilters, tvFilter, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
