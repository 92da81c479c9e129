/*
 * Holds view-binding references for a LinearLayout root that contains two RecyclerView-and-header
 * pairs, a done button and an included read-only section. Inflation parses
 * R.layout.fragment_condition_report_v2_question and delegates to bind. bind resolves six child
 * ids in order, wraps the included section with ComponentReadOnlyBinding.bind, and throws an
 * exception naming the first id it cannot find. The conditionReportQuestionFragment field is the
 * root view itself.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.design.buttons.DoneButton;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.components.header.ConditionReportHeaderComponent;

@SuppressWarnings("unchecked")
public final class FragmentConditionReportV2QuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carfaxContainer;

  @NonNull
  public final ConditionReportHeaderComponent carfaxHeader;

  @NonNull
  public final LinearLayout conditionReportQuestionFragment;

  @NonNull
  public final DoneButton doneButton;

  @NonNull
  public final RecyclerView questionContainer;

  @NonNull
  public final ConditionReportHeaderComponent questionHeader;

  /**
   * A nested binding for the included section rather than a raw view, so that section's own
   * children are reached through this object.
   */
  @NonNull
  public final ComponentReadOnlyBinding readOnlyLayout;

  private FragmentConditionReportV2QuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView carfaxContainer,
      @NonNull ConditionReportHeaderComponent carfaxHeader,
      @NonNull LinearLayout conditionReportQuestionFragment, @NonNull DoneButton doneButton,
      @NonNull RecyclerView questionContainer,
      @NonNull ConditionReportHeaderComponent questionHeader,
      @NonNull ComponentReadOnlyBinding readOnlyLayout) {
    this.rootView = rootView;
    this.carfaxContainer = carfaxContainer;
    this.carfaxHeader = carfaxHeader;
    this.conditionReportQuestionFragment = conditionReportQuestionFragment;
    this.doneButton = doneButton;
    this.questionContainer = questionContainer;
    this.questionHeader = questionHeader;
    this.readOnlyLayout = readOnlyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionReportV2QuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionReportV2QuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but attachment happens on the next
    // line and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_condition_report_v2_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionReportV2QuestionBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, and id is reassigned before each one, so after a break it
    // still names the view that failed and later views are never searched.
    missingId: {
      id = R.id.carfaxContainer;
      RecyclerView carfaxContainer = ViewBindings.findChildViewById(rootView, id);
      if (carfaxContainer == null) {
        break missingId;
      }

      id = R.id.carfaxHeader;
      ConditionReportHeaderComponent carfaxHeader = ViewBindings.findChildViewById(rootView, id);
      if (carfaxHeader == null) {
        break missingId;
      }

      // Reusing the root involves no lookup; a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-id exception.
      LinearLayout conditionReportQuestionFragment = (LinearLayout) rootView;

      id = R.id.doneButton;
      DoneButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      RecyclerView questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.questionHeader;
      ConditionReportHeaderComponent questionHeader = ViewBindings.findChildViewById(rootView, id);
      if (questionHeader == null) {
        break missingId;
      }

      id = R.id.readOnlyLayout;
      // Found as a plain View because the included layout's root is passed whole to the nested
      // binding.
      View readOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyLayout == null) {
        break missingId;
      }
      // The nested bind runs only after every lookup here has succeeded, and any failure inside it
      // is raised by that class, not by the missing-id path below.
      ComponentReadOnlyBinding binding_readOnlyLayout = ComponentReadOnlyBinding.bind(readOnlyLayout);

      return new FragmentConditionReportV2QuestionBinding((LinearLayout) rootView, carfaxContainer,
          carfaxHeader, conditionReportQuestionFragment, doneButton, questionContainer,
          questionHeader, binding_readOnlyLayout);
    }
    // Converts the stored id into its resource name so the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
