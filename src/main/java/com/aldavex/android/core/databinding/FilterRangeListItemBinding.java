/*
 * Inflates the filter_range_list_item layout and holds typed references to its eight required
 * child views: two edit boxes and their input layouts, a range slider, a constraint Group and two
 * text views. Both inflate overloads end in bind, which looks the views up in a fixed order and
 * throws on the first one absent. getRoot hands back the layout's root as a ConstraintLayout, so
 * callers add that view, not the binding, to a hierarchy.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FilterRangeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etLeftBox;

  @NonNull
  public final TextInputEditText etRightBox;

  @NonNull
  public final Group headingGroup;

  @NonNull
  public final RangeSlider rsSlider;

  @NonNull
  public final TextInputLayout tilLeftBox;

  @NonNull
  public final TextInputLayout tilRightBox;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvHeading;

  private FilterRangeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etLeftBox, @NonNull TextInputEditText etRightBox,
      @NonNull Group headingGroup, @NonNull RangeSlider rsSlider,
      @NonNull TextInputLayout tilLeftBox, @NonNull TextInputLayout tilRightBox,
      @NonNull TextView tvAction, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.etLeftBox = etLeftBox;
    this.etRightBox = etRightBox;
    this.headingGroup = headingGroup;
    this.rsSlider = rsSlider;
    this.tilLeftBox = tilLeftBox;
    this.tilRightBox = tilRightBox;
    this.tvAction = tvAction;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRangeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params derived from a parent;
    // the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRangeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root that bind needs; parent,
    // when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.filter_range_list_item, parent, false);
    if (attachToParent) {
      // Attaching is done separately, after inflation; attachToParent true with a null parent
      // fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRangeListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this labeled block with id still set to the failing id; the
    // block returns only when all eight views are found.
    missingId: {
      id = R.id.et_left_box;
      // Lookups search the children of rootView, not rootView itself.
      TextInputEditText etLeftBox = ViewBindings.findChildViewById(rootView, id);
      if (etLeftBox == null) {
        break missingId;
      }

      id = R.id.et_right_box;
      TextInputEditText etRightBox = ViewBindings.findChildViewById(rootView, id);
      if (etRightBox == null) {
        break missingId;
      }

      id = R.id.heading_group;
      Group headingGroup = ViewBindings.findChildViewById(rootView, id);
      if (headingGroup == null) {
        break missingId;
      }

      id = R.id.rs_slider;
      RangeSlider rsSlider = ViewBindings.findChildViewById(rootView, id);
      if (rsSlider == null) {
        break missingId;
      }

      id = R.id.til_left_box;
      TextInputLayout tilLeftBox = ViewBindings.findChildViewById(rootView, id);
      if (tilLeftBox == null) {
        break missingId;
      }

      id = R.id.til_right_box;
      TextInputLayout tilRightBox = ViewBindings.findChildViewById(rootView, id);
      if (tilRightBox == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type with these
      // ids throws ClassCastException instead of binding.
      return new FilterRangeListItemBinding((ConstraintLayout) rootView, etLeftBox, etRightBox,
          headingGroup, rsSlider, tilLeftBox, tilRightBox, tvAction, tvHeading);
    }
    // Only reached by a break, so id names the first missing view in lookup order: if both boxes
    // are absent, et_left_box is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
