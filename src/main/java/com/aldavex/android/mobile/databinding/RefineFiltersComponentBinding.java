/*
 * Binds the refine-filters card layout to typed fields. inflate builds the view tree and hands it
 * to bind. bind looks up the four child views by id, then either wraps them with the CardView root
 * or throws, naming the first id it could not find. All fields are final and set once in the
 * private constructor, so a binding stays tied to the tree it was built from.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class RefineFiltersComponentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView filterBadgeIcon;

  @NonNull
  public final TextView filtersButton;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView sortButton;

  private RefineFiltersComponentBinding(@NonNull CardView rootView,
      @NonNull TextView filterBadgeIcon, @NonNull TextView filtersButton,
      @NonNull View separator, @NonNull TextView sortButton) {
    this.rootView = rootView;
    this.filterBadgeIcon = filterBadgeIcon;
    this.filtersButton = filtersButton;
    this.separator = separator;
    this.sortButton = sortButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefineFiltersComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineFiltersComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching is done explicitly below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.refine_filters_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefineFiltersComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block with id holding the lookup that failed. The block ends
    // in a return, so the code after it runs only on a miss. Lookups stop at the first null, so if
    // both filtersButton and sortButton are absent, only filtersButton is reported.
    missingId: {
      id = R.id.filterBadgeIcon;
      TextView filterBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterBadgeIcon == null) {
        break missingId;
      }

      id = R.id.filtersButton;
      TextView filtersButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sortButton;
      TextView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      // The root is cast, not looked up or checked, so a layout whose root is not a CardView fails
      // here with ClassCastException rather than with the missing-view message.
      return new RefineFiltersComponentBinding((CardView) rootView, filterBadgeIcon, filtersButton,
          separator, sortButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
