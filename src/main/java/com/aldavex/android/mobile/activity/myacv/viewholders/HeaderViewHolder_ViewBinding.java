/*
 * Fills HeaderViewHolder's arrow, title and separator fields from the item view and clears them on
 * unbind. HeaderViewHolder's click handling rotates mArrow and toggles mSeparator, so both must be
 * bound before any click.
 */
package com.aldavex.android.mobile.activity.myacv.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderViewHolder target;

  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    target.mArrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'mArrow'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.aldavex.aldavex.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSeparator = Utils.findRequiredView(source, com.aldavex.aldavex.R.id.separator, "field 'mSeparator'");
  }

  @Override
  public void unbind() {
    HeaderViewHolder target = this.target;
    // Guards against unbinding twice: target is cleared just below, so a second call finds it null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArrow = null;
    target.mTvTitle = null;
    target.mSeparator = null;
  }
}
