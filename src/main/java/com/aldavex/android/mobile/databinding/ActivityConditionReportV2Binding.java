/*
 * Binds the second condition report layout into a holder with the RelativeLayout root, the report
 * container, the back button, the title bar and the title text. inflate creates the tree from
 * R.layout.activity_condition_report_v2 and delegates to bind. bind resolves the four child ids in
 * order and throws on the first one that is absent. conditionRepRoot is the same object as
 * rootView.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ActivityConditionReportV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout conditionRepRoot;

  @NonNull
  public final LinearLayout conditionReportContainer;

  @NonNull
  public final ImageView crBackButton;

  @NonNull
  public final RelativeLayout crTitleBar;

  @NonNull
  public final TextView cvTitleText;

  private ActivityConditionReportV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout conditionRepRoot, @NonNull LinearLayout conditionReportContainer,
      @NonNull ImageView crBackButton, @NonNull RelativeLayout crTitleBar,
      @NonNull TextView cvTitleText) {
    this.rootView = rootView;
    this.conditionRepRoot = conditionRepRoot;
    this.conditionReportContainer = conditionReportContainer;
    this.crBackButton = crBackButton;
    this.crTitleBar = crTitleBar;
    this.cvTitleText = cvTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConditionReportV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConditionReportV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root. addView then attaches it to the
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_condition_report_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConditionReportV2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup breaks on null, leaving id set to the missing view. For example, a layout
    // without cr_title_bar stops after cr_back_button succeeds and reports cr_title_bar.
    missingId: {
      // The root doubles as conditionRepRoot, so it is cast here. A root that is not a
      // RelativeLayout throws ClassCastException before any child lookup.
      RelativeLayout conditionRepRoot = (RelativeLayout) rootView;

      id = R.id.condition_report_container;
      LinearLayout conditionReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (conditionReportContainer == null) {
        break missingId;
      }

      id = R.id.cr_back_button;
      ImageView crBackButton = ViewBindings.findChildViewById(rootView, id);
      if (crBackButton == null) {
        break missingId;
      }

      id = R.id.cr_title_bar;
      RelativeLayout crTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (crTitleBar == null) {
        break missingId;
      }

      id = R.id.cv_title_text;
      TextView cvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleText == null) {
        break missingId;
      }

      return new ActivityConditionReportV2Binding((RelativeLayout) rootView, conditionRepRoot,
          conditionReportContainer, crBackButton, crTitleBar, cvTitleText);
    }
    // The message uses the full resource name of id rather than the raw integer, so the missing
    // view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
