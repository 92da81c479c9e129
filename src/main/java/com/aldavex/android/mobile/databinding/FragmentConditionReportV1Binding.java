/*
 * Wraps the ConstraintLayout root of R.layout.fragment_condition_report_v1 and exposes no child
 * fields; inflate produces the root, and bind only null-checks and casts it.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldavex.android.mobile.R;

@SuppressWarnings("unchecked")
public final class FragmentConditionReportV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentConditionReportV1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionReportV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionReportV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; attaching happens separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_condition_report_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionReportV1Binding bind(@NonNull View rootView) {
    // No child lookups are made, so the only checks are this null test and the cast below, which
    // throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentConditionReportV1Binding((ConstraintLayout) rootView);
  }
}
