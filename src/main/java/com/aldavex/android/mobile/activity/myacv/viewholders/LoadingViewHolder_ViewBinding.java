/*
 * Binds and unbinds the single skeleton container of LoadingViewHolder. setLoading reads
 * mContainer, so it can only work between this constructor and unbind.
 */
package com.aldavex.android.mobile.activity.myacv.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class LoadingViewHolder_ViewBinding implements Unbinder {
  private LoadingViewHolder target;

  public LoadingViewHolder_ViewBinding(LoadingViewHolder target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.skeleton_view_holder_list, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoadingViewHolder target = this.target;
    // A repeated unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
