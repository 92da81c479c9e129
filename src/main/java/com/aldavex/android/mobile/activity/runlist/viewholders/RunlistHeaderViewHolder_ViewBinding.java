/*
 * Looks up the header's title and info TextViews in the given item view and stores them on the
 * view holder, then nulls both fields when unbind is called.
 */
package com.aldavex.android.mobile.activity.runlist.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.aldavex.R;

public class RunlistHeaderViewHolder_ViewBinding implements Unbinder {
  private RunlistHeaderViewHolder target;

  public RunlistHeaderViewHolder_ViewBinding(RunlistHeaderViewHolder target, View source) {
    this.target = target;

    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RunlistHeaderViewHolder target = this.target;
    // Clearing the target on the first unbind makes any second call throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInfo = null;
    target.mTvTitle = null;
  }
}
