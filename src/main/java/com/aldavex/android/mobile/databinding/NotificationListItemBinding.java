/*
 * Binds the notification_list_item layout, a CardView root that holds a ConstraintLayout, two
 * images and three text views. inflate creates the view without attaching it, adds it to the
 * parent when asked and passes it to bind. bind looks up six children by id in a fixed order and
 * casts the root into notificationCard. The first lookup that returns null stops the process with
 * a NullPointerException naming that id. A holder is therefore returned only when every view is
 * present.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class NotificationListItemBinding implements ViewBinding {
  /**
   * The root card, the same object as notificationCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivNotifImage;

  @NonNull
  public final ImageView ivUnread;

  /**
   * Not looked up; bind assigns the root view to it.
   */
  @NonNull
  public final CardView notificationCard;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private NotificationListItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivNotifImage,
      @NonNull ImageView ivUnread, @NonNull CardView notificationCard, @NonNull TextView tvMessage,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivNotifImage = ivNotifImage;
    this.ivUnread = ivUnread;
    this.notificationCard = notificationCard;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can apply its layout params; attachment happens
    // separately.
    View root = inflater.inflate(R.layout.notification_list_item, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each break exits to the error path with id naming the view that could not be found.
    missingId: {
      id = R.id.container;
      // The ConstraintLayout is searched first, so a missing container is reported before any
      // missing image or text.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      // No lookup, so id keeps the value from iv_unread. A root that is not a CardView fails here
      // with ClassCastException.
      CardView notificationCard = (CardView) rootView;

      // The text lookups run message, then time, then title; that order decides which id is
      // reported when several are absent.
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

      // Reached only when all six lookups succeeded, so every field is non-null.
      return new NotificationListItemBinding((CardView) rootView, container, ivNotifImage,
          ivUnread, notificationCard, tvMessage, tvTime, tvTitle);
    }
    // getResourceName gives the full name, of the form package:id/name, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
