/*
 * Looks up the screen's container and progress views by id and assigns them to the activity's
 * fields; unbind clears those fields once.
 */
package com.aldavex.android.mobile.activity.reportissue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class ReportIssueActivity_ViewBinding implements Unbinder {
  private ReportIssueActivity target;

  public ReportIssueActivity_ViewBinding(ReportIssueActivity target) {
    // Without an explicit source view, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReportIssueActivity_ViewBinding(ReportIssueActivity target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is missing or the view has another type.
    target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainerLayout'", LinearLayout.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progress_bar_container, "field 'mProgressView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReportIssueActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerLayout = null;
    target.mProgressView = null;
  }
}
