/*
 * Holds view-binding references for a ConstraintLayout root with a FrameLayout container, a done
 * button and a RecyclerView. Inflation parses R.layout.fragment_condition_report_v2 and hands the
 * root to bind. bind looks up the three children in a fixed order and builds the holder only when
 * all of them are found. conditionReportV2Fragment is the root itself.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.design.buttons.DoneButton;
import com.aldavex.android.mobile.R;

@SuppressWarnings("unchecked")
public final class FragmentConditionReportV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout conditionReportQuestionFragmentContainer;

  @NonNull
  public final ConstraintLayout conditionReportV2Fragment;

  @NonNull
  public final DoneButton doneButton;

  @NonNull
  public final RecyclerView sectionContainer;

  private FragmentConditionReportV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout conditionReportQuestionFragmentContainer,
      @NonNull ConstraintLayout conditionReportV2Fragment, @NonNull DoneButton doneButton,
      @NonNull RecyclerView sectionContainer) {
    this.rootView = rootView;
    this.conditionReportQuestionFragmentContainer = conditionReportQuestionFragmentContainer;
    this.conditionReportV2Fragment = conditionReportV2Fragment;
    this.doneButton = doneButton;
    this.sectionContainer = sectionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionReportV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionReportV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added to parent explicitly, so parent cannot be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_condition_report_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionReportV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break lands at the throw with the id of the
    // first missing view; for example, if the container exists but doneButton does not, the
    // message names doneButton's resource.
    missingId: {
      id = R.id.conditionReportQuestionFragmentContainer;
      FrameLayout conditionReportQuestionFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (conditionReportQuestionFragmentContainer == null) {
        break missingId;
      }

      // This is not a lookup, because the root is reused; it never breaks out, but it throws
      // ClassCastException if the root has a different type.
      ConstraintLayout conditionReportV2Fragment = (ConstraintLayout) rootView;

      id = R.id.doneButton;
      DoneButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.sectionContainer;
      RecyclerView sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      return new FragmentConditionReportV2Binding((ConstraintLayout) rootView,
          conditionReportQuestionFragmentContainer, conditionReportV2Fragment, doneButton,
          sectionContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
