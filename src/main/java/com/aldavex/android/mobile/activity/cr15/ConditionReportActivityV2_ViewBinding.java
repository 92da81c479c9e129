/*
 * Finds the activity's container and back button in the window's view tree and assigns them to the
 * target's fields. unbind clears those fields and may be called only once.
 */
package com.aldavex.android.mobile.activity.cr15;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class ConditionReportActivityV2_ViewBinding implements Unbinder {
  private ConditionReportActivityV2 target;

  public ConditionReportActivityV2_ViewBinding(ConditionReportActivityV2 target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConditionReportActivityV2_ViewBinding(ConditionReportActivityV2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.condition_report_container, "field 'mContainerLayout'", LinearLayout.class);
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.cr_back_button, "field 'mBackButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConditionReportActivityV2 target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerLayout = null;
    target.mBackButton = null;
  }
}
