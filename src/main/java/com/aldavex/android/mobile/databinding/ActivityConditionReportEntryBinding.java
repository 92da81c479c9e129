/*
 * Binds the condition report entry layout. inflate creates the view tree from
 * R.layout.activity_condition_report_entry, and bind collects the scroll view, the title bar
 * views, two text views and the network progress views into final fields. The RelativeLayout root
 * is stored twice, as rootView and as conditionRepRoot, so both fields refer to the same object.
 * Lookups run in a fixed order and stop at the first missing id, which is then reported by its
 * resource name.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.core.framework.StickyScrollView;

public final class ActivityConditionReportEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout conditionRepRoot;

  @NonNull
  public final LinearLayout conditionReportContainer;

  @NonNull
  public final ImageView crBackButton;

  @NonNull
  public final StickyScrollView crScroll;

  @NonNull
  public final RelativeLayout crTitleBar;

  @NonNull
  public final TextView crTitleSave;

  @NonNull
  public final TextView cvDealerText;

  @NonNull
  public final TextView cvTitleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PercentRelativeLayout rlNetworkProgress;

  /**
   * The constructor is private and does no checks, so bind is the only way to build an instance,
   * and it passes only views it has already found.
   */
  private ActivityConditionReportEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout conditionRepRoot, @NonNull LinearLayout conditionReportContainer,
      @NonNull ImageView crBackButton, @NonNull StickyScrollView crScroll,
      @NonNull RelativeLayout crTitleBar, @NonNull TextView crTitleSave,
      @NonNull TextView cvDealerText, @NonNull TextView cvTitleText,
      @NonNull ProgressBar progressBar, @NonNull PercentRelativeLayout rlNetworkProgress) {
    this.rootView = rootView;
    this.conditionRepRoot = conditionRepRoot;
    this.conditionReportContainer = conditionReportContainer;
    this.crBackButton = crBackButton;
    this.crScroll = crScroll;
    this.crTitleBar = crTitleBar;
    this.crTitleSave = crTitleSave;
    this.cvDealerText = cvDealerText;
    this.cvTitleText = cvTitleText;
    this.progressBar = progressBar;
    this.rlNetworkProgress = rlNetworkProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConditionReportEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConditionReportEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached by addView below when
    // attachToParent is true, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_condition_report_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConditionReportEntryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is the bound view itself, so it is cast rather than searched for. A root that is
      // not a RelativeLayout throws ClassCastException here, before any child lookup.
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

      id = R.id.cr_scroll;
      // The generic lookup takes its type from the assignment. A view of another class under
      // cr_scroll therefore fails with ClassCastException rather than returning null and reaching
      // the missing-view error.
      StickyScrollView crScroll = ViewBindings.findChildViewById(rootView, id);
      if (crScroll == null) {
        break missingId;
      }

      id = R.id.cr_title_bar;
      RelativeLayout crTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (crTitleBar == null) {
        break missingId;
      }

      id = R.id.cr_title_save;
      TextView crTitleSave = ViewBindings.findChildViewById(rootView, id);
      if (crTitleSave == null) {
        break missingId;
      }

      id = R.id.cv_dealer_text;
      TextView cvDealerText = ViewBindings.findChildViewById(rootView, id);
      if (cvDealerText == null) {
        break missingId;
      }

      id = R.id.cv_title_text;
      TextView cvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_network_progress;
      // This is the last required lookup. For example, if every view but rl_network_progress is
      // present, id still holds R.id.rl_network_progress when the break leaves the block, and the
      // exception text ends with that resource's name.
      PercentRelativeLayout rlNetworkProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkProgress == null) {
        break missingId;
      }

      return new ActivityConditionReportEntryBinding((RelativeLayout) rootView, conditionRepRoot,
          conditionReportContainer, crBackButton, crScroll, crTitleBar, crTitleSave, cvDealerText,
          cvTitleText, progressBar, rlNetworkProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
