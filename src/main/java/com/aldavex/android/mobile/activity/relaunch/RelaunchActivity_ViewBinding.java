/*
 * Binds mProgressIndicator to rl_network_progress, looking it up in the window's decor view by
 * default, and unbind clears it. findRequiredView throws if the layout lacks that id, and a second
 * unbind throws IllegalStateException.
 */
package com.aldavex.android.mobile.activity.relaunch;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class RelaunchActivity_ViewBinding implements Unbinder {
  private RelaunchActivity target;

  public RelaunchActivity_ViewBinding(RelaunchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RelaunchActivity_ViewBinding(RelaunchActivity target, View source) {
    this.target = target;

    target.mProgressIndicator = Utils.findRequiredView(source, R.id.rl_network_progress, "field 'mProgressIndicator'");
  }

  @Override
  public void unbind() {
    RelaunchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.mProgressIndicator = null;
  }
}
