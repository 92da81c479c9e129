/*
 * Looks up the filter-search row's child views inside a given item view and stores them in the
 * matching FilterSearchViewHolder fields. unbind later sets those fields back to null. The
 * constructor does every lookup at once. unbind may run only once, and after it the holder's view
 * fields are null.
 */
package com.aldavex.android.mobile.activity.myacv.viewholders;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.aldavex.R;

public class FilterSearchViewHolder_ViewBinding implements Unbinder {
  private FilterSearchViewHolder target;

  public FilterSearchViewHolder_ViewBinding(FilterSearchViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source. The typed lookups also throw
    // if the view is not of the named class, and the quoted field name appears in that error
    // message.
    target.mRowInput = Utils.findRequiredViewAsType(source, R.id.et_rowinput, "field 'mRowInput'", RelativeLayout.class);
    target.mSetFilterButton = Utils.findRequiredView(source, com.aldavex.android.mobile.R.id.button_filter, "field 'mSetFilterButton'");
    target.mTvFilterSelection = Utils.findRequiredViewAsType(source, R.id.tv_filter_selection, "field 'mTvFilterSelection'", TextView.class);
    target.mClearFilterButton = Utils.findRequiredView(source, com.aldavex.android.mobile.R.id.button_clear_selection, "field 'mClearFilterButton'");
    target.mScrollbar = Utils.findRequiredViewAsType(source, R.id.scrollbar, "field 'mScrollbar'", HorizontalScrollView.class);
    target.mTagList = Utils.findRequiredViewAsType(source, com.aldavex.android.mobile.R.id.tag_row, "field 'mTagList'", LinearLayout.class);
    target.mSearchHint = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'mSearchHint'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterSearchViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRowInput = null;
    target.mSetFilterButton = null;
    target.mTvFilterSelection = null;
    target.mClearFilterButton = null;
    target.mScrollbar = null;
    target.mTagList = null;
    target.mSearchHint = null;
  }
}
