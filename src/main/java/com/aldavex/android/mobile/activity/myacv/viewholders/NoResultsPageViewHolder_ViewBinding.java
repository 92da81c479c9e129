/*
 * Fills NoResultsPageViewHolder's title, subtitle and clear-button fields from an item view and
 * sets them back to null on unbind. The clear button is looked up as a RelativeLayout, so the view
 * behind button_clear_selection must be of that class or the lookup throws.
 */
package com.aldavex.android.mobile.activity.myacv.viewholders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class NoResultsPageViewHolder_ViewBinding implements Unbinder {
  private NoResultsPageViewHolder target;

  public NoResultsPageViewHolder_ViewBinding(NoResultsPageViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.ph_text_1, "field 'mTitle'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.ph_text_2, "field 'mSubTitle'", TextView.class);
    target.mClearButton = Utils.findRequiredViewAsType(source, R.id.button_clear_selection, "field 'mClearButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NoResultsPageViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSubTitle = null;
    target.mClearButton = null;
  }
}
