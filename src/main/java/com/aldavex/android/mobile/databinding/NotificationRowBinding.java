/*
 * Wraps the notification_row layout so callers reach its seven views through typed final fields
 * instead of repeated lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind looks up each required child by ID and builds the binding only once all six are found; a
 * missing one ends in a NullPointerException naming that ID. The root is exposed through getRoot
 * and is the same object as the container field.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class NotificationRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it to the very view it was given, so it and container always
   * refer to the same PercentRelativeLayout.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final PercentRelativeLayout container;

  @NonNull
  public final ImageView ivNotifImage;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private NotificationRowBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull PercentRelativeLayout container, @NonNull ImageView ivNotifImage,
      @NonNull ImageView ivUnread, @NonNull LinearLayout llTitleContainer,
      @NonNull TextView tvMessage, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivNotifImage = ivNotifImage;
    this.ivUnread = ivUnread;
    this.llTitleContainer = llTitleContainer;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false yields a detached row whose root gets no
    // layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when asked to. The parent, when present, only supplies
    // layout params for the root, and the attach is done separately below. With attachToParent
    // true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.notification_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as the container view, so no lookup is done for it. The cast throws
      // ClassCastException if the layout's root is not a PercentRelativeLayout.
      PercentRelativeLayout container = (PercentRelativeLayout) rootView;

      // id is set before each lookup so that, on a break out of the block, it still holds the ID
      // of the view that was not found.
      id = R.id.iv_notif_image;
      ImageView ivNotifImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifImage == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      ImageView ivUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotificationRowBinding((PercentRelativeLayout) rootView, container, ivNotifImage,
          ivUnread, llTitleContainer, tvMessage, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
