/*
 * Binds R.layout.activity_conditionreport, holding the RelativeLayout root plus the report
 * container, back button, title bar and title text. inflate hands the new root to bind, which
 * checks the four child ids in a fixed order. A missing view stops binding with an exception
 * naming it, so bind never returns a holder with a null child field. rootView and conditionRepRoot
 * hold the same view.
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

public final class ActivityConditionreportBinding implements ViewBinding {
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

  private ActivityConditionreportBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityConditionreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConditionreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that the returned view is this layout's root even when a
    // parent is supplied; attachment happens through addView instead.
    View root = inflater.inflate(R.layout.activity_conditionreport, parent, false);
    // Taking this branch requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConditionreportBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this labeled block with id naming that view. For example, if
    // only cv_title_text is missing, the first three lookups pass and the error reports
    // cv_title_text.
    missingId: {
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

      // rootView is cast again for the typed root field; it is the same object already stored as
      // conditionRepRoot.
      return new ActivityConditionreportBinding((RelativeLayout) rootView, conditionRepRoot,
          conditionReportContainer, crBackButton, crTitleBar, cvTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
