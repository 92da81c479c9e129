/*
 * Binds the filter_chip_item layout, a LinearLayout root containing one Chip exposed as
 * cFilterChip. inflate and bind together ensure the chip exists before a binding is returned.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.google.android.material.chip.Chip;

public final class FilterChipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip cFilterChip;

  private FilterChipItemBinding(@NonNull LinearLayout rootView, @NonNull Chip cFilterChip) {
    this.rootView = rootView;
    this.cFilterChip = cFilterChip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind always gets the layout's top view.
    View root = inflater.inflate(R.layout.filter_chip_item, parent, false);
    // Attaching is optional and depends on parent being non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterChipItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With one required child, any failure here concerns c_filter_chip.
    missingId: {
      id = R.id.c_filter_chip;
      Chip cFilterChip = ViewBindings.findChildViewById(rootView, id);
      if (cFilterChip == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a LinearLayout.
      return new FilterChipItemBinding((LinearLayout) rootView, cFilterChip);
    }
    // Turns the held id into its resource name so the exception identifies the missing chip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
