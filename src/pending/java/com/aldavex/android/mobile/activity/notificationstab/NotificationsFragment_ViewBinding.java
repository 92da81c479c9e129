/*
 * Connects the notification screen's widgets to fields of a NotificationsFragment by looking each
 * id up under a given root view. The constructor does all the lookups, and unbind sets those
 * fields back to null.
 */
package com.aldavex.android.mobile.activity.notificationstab;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, and the quoted field
    // description is used in that error message.
    target.mButtonMarkAsRead = Utils.findRequiredViewAsType(source, R.id.nv_title_mark_read, "field 'mButtonMarkAsRead'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    // The progress bar is stored as a plain View, so no type check is made for it.
    target.mProgressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    // Unbind may run only once: the line after this clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonMarkAsRead = null;
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
    target.mProgressBar = null;
  }
}
