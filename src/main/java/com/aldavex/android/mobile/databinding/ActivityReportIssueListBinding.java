/*
 * Gives typed access to the views of the report-issue list screen. inflate creates the tree from
 * R.layout.activity_report_issue_list and passes it to bind. bind finds five children in order:
 * the title bar component, progress bar, issue RecyclerView, header title and separator. It throws
 * a NullPointerException that names the first id it cannot find, so any binding it returns has
 * every field set. The root must be a ConstraintLayout.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;

public final class ActivityReportIssueListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarComponent ccTitleBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvIssueList;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final View vTitleSeparator;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityReportIssueListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarComponent ccTitleBar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvIssueList, @NonNull TextView tvHeaderTitle,
      @NonNull View vTitleSeparator) {
    this.rootView = rootView;
    this.ccTitleBar = ccTitleBar;
    this.progressBar = progressBar;
    this.rvIssueList = rvIssueList;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vTitleSeparator = vTitleSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportIssueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is its own root; with
    // attachToParent true it is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_report_issue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportIssueListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor call, and id then holds the id of the lookup
    // that failed.
    missingId: {
      id = R.id.cc_title_bar;
      TitleBarComponent ccTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ccTitleBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_issue_list;
      RecyclerView rvIssueList = ViewBindings.findChildViewById(rootView, id);
      if (rvIssueList == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.v_title_separator;
      View vTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTitleSeparator == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityReportIssueListBinding((ConstraintLayout) rootView, ccTitleBar, progressBar,
          rvIssueList, tvHeaderTitle, vTitleSeparator);
    }
    // getResourceName gives the readable resource name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
