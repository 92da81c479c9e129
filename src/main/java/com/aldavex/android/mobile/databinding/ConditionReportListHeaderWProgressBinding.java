/*
 * Holds direct references to the views of the condition_report_list_header_w_progress layout, so
 * callers need not look them up again. Either inflate overload builds the view tree and hands it
 * to bind. bind finds each required child by ID and throws with the resource name of the first one
 * missing. Otherwise it returns an instance whose fields stay fixed for its lifetime. The root is
 * a RelativeLayout holding an accent view, a title, the title's container and a progress bar.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ConditionReportListHeaderWProgressBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View crHeaderAccent;

  @NonNull
  public final TextView crHeaderTitle;

  @NonNull
  public final RelativeLayout crHeaderTitleContainer;

  @NonNull
  public final ProgressBar progressBar;

  private ConditionReportListHeaderWProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull View crHeaderAccent, @NonNull TextView crHeaderTitle,
      @NonNull RelativeLayout crHeaderTitleContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.crHeaderAccent = crHeaderAccent;
    this.crHeaderTitle = crHeaderTitle;
    this.crHeaderTitleContainer = crHeaderTitleContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionReportListHeaderWProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false, so the root's layout parameters are
   * resolved against parent, then attaches the root by hand; attachToParent true therefore needs a
   * non-null parent.
   */
  @NonNull
  public static ConditionReportListHeaderWProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.condition_report_list_header_w_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionReportListHeaderWProgressBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, which is then reported.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the view that was
    // not found; for example, a layout without progress_bar passes three checks and breaks at the
    // fourth with id equal to R.id.progress_bar.
    missingId: {
      id = R.id.cr_header_accent;
      View crHeaderAccent = ViewBindings.findChildViewById(rootView, id);
      if (crHeaderAccent == null) {
        break missingId;
      }

      id = R.id.cr_header_title;
      TextView crHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (crHeaderTitle == null) {
        break missingId;
      }

      id = R.id.cr_header_title_container;
      RelativeLayout crHeaderTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (crHeaderTitleContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ConditionReportListHeaderWProgressBinding((RelativeLayout) rootView, crHeaderAccent,
          crHeaderTitle, crHeaderTitleContainer, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
