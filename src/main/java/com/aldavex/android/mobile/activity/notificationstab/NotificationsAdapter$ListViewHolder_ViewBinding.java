/*
 * Assigns the notification row's image, title, message, time, background and unread-marker views
 * into NotificationsAdapter.ListViewHolder and sets them to null on unbind. The adapter's
 * onBindViewHolder writes to all six fields, and ListViewHolder.bind attaches its click listener
 * to background, so all six must be bound first.
 */
package com.aldavex.android.mobile.activity.notificationstab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class NotificationsAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private NotificationsAdapter.ListViewHolder target;

  public NotificationsAdapter$ListViewHolder_ViewBinding(NotificationsAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_notif_image, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, com.aldavex.aldavex.R.id.tv_title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'message'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    // background stays a plain View, since the adapter only sets its background and its click
    // listener.
    target.background = Utils.findRequiredView(source, R.id.container, "field 'background'");
    target.unreadMarker = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'unreadMarker'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationsAdapter.ListViewHolder target = this.target;
    // A second unbind throws here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.message = null;
    target.time = null;
    target.background = null;
    target.unreadMarker = null;
  }
}
