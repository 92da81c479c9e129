/*
 * Binds condition_report_section_list_element, a layout whose only view is its
 * CheckboxListComponent root, so bind does no child lookups. bind checks for null, casts the given
 * view and stores it twice, once as the root and once as sectionComponent.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavex.android.core.design.list.CheckboxListComponent;
import com.aldavex.android.mobile.R;

public final class ConditionReportSectionListElementBinding implements ViewBinding {
  @NonNull
  private final CheckboxListComponent rootView;

  /**
   * Same object as rootView, so callers may use either.
   */
  @NonNull
  public final CheckboxListComponent sectionComponent;

  private ConditionReportSectionListElementBinding(@NonNull CheckboxListComponent rootView,
      @NonNull CheckboxListComponent sectionComponent) {
    this.rootView = rootView;
    this.sectionComponent = sectionComponent;
  }

  @Override
  @NonNull
  public CheckboxListComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionReportSectionListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching it, and attaches by hand only when attachToParent is
   * true.
   */
  @NonNull
  public static ConditionReportSectionListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.condition_report_section_list_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionReportSectionListElementBinding bind(@NonNull View rootView) {
    // Explicit guard, since the annotation alone does not stop a null argument at runtime; a null
    // fails here with the parameter name instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CheckboxListComponent; this bind has no
    // missing-ID path.
    CheckboxListComponent sectionComponent = (CheckboxListComponent) rootView;

    return new ConditionReportSectionListElementBinding((CheckboxListComponent) rootView,
        sectionComponent);
  }
}
