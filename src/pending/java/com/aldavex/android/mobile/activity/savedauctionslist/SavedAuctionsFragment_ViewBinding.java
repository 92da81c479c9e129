/*
 * Binds the fragment's progress indicator, swipe layout and recycler view to views found by id
 * under the inflated root, then sets them to null on unbind. Each lookup is required and checked
 * against its type, so a missing id or a wrong view type fails at binding time.
 */
package com.aldavex.android.mobile.activity.savedauctionslist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class SavedAuctionsFragment_ViewBinding implements Unbinder {
  private SavedAuctionsFragment target;

  public SavedAuctionsFragment_ViewBinding(SavedAuctionsFragment target, View source) {
    this.target = target;

    target.mProgressIndicator = Utils.findRequiredViewAsType(source, R.id.skeleton_view_holder_list, "field 'mProgressIndicator'", LinearLayout.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SavedAuctionsFragment target = this.target;
    // Unbinding twice throws, since the target is set to null first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressIndicator = null;
    target.mSwipeLayout = null;
    target.mRecyclerView = null;
  }
}
