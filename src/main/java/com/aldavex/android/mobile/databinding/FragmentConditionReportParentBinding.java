/*
 * Holds view-binding references for a ConstraintLayout root and the FrameLayout container inside
 * it. Both inflate methods parse R.layout.fragment_condition_report_parent and end in bind, which
 * finds the container by id and throws if it is absent. The second public field refers to the root
 * view itself rather than to a child.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

@SuppressWarnings("unchecked")
public final class FragmentConditionReportParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout conditionReportFragmentContainer;

  @NonNull
  public final ConstraintLayout conditionReportParent;

  private FragmentConditionReportParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout conditionReportFragmentContainer,
      @NonNull ConstraintLayout conditionReportParent) {
    this.rootView = rootView;
    this.conditionReportFragmentContainer = conditionReportFragmentContainer;
    this.conditionReportParent = conditionReportParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionReportParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionReportParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters come from parent, then
    // attaches by hand; parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_condition_report_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionReportParentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup jump past the return to the throw below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.conditionReportFragmentContainer;
      FrameLayout conditionReportFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (conditionReportFragmentContainer == null) {
        break missingId;
      }

      // The root itself fills this field, so the cast fails if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout conditionReportParent = (ConstraintLayout) rootView;

      return new FragmentConditionReportParentBinding((ConstraintLayout) rootView,
          conditionReportFragmentContainer, conditionReportParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
