/*
 * Uses ButterKnife's Utils lookups to attach four list-screen views to a ListFragment's fields,
 * and to clear them again. The constructor fills the fields from a given root view. unbind nulls
 * the fields and can run only once per binding.
 */
package com.aldavex.android.mobile.activity.auctionlists;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class ListFragment_ViewBinding implements Unbinder {
  private ListFragment target;

  public ListFragment_ViewBinding(ListFragment target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of the wrong class, throws an error that
    // names the quoted field.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recyclerview_live, "field 'mListView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mEmptyListPlaceholder = Utils.findRequiredView(source, R.id.empty_placeholder, "field 'mEmptyListPlaceholder'");
    target.mProgressIndicator = Utils.findRequiredViewAsType(source, R.id.skeleton_view_holder_list, "field 'mProgressIndicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSwipeLayout = null;
    target.mEmptyListPlaceholder = null;
    target.mProgressIndicator = null;
  }
}
