/*
 * Looks up the title text view and icon image view inside a row view and stores them on a
 * ListHolder, then clears them again on unbind. Each lookup fails if the row lacks that id or the
 * view found has a different type.
 */
package com.aldavex.android.mobile.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.aldavex.R;

public class SearchAdapter$ListHolder_ViewBinding implements Unbinder {
  private SearchAdapter.ListHolder target;

  public SearchAdapter$ListHolder_ViewBinding(SearchAdapter.ListHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.ListHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivIcon = null;
  }
}
