/*
 * Binds the views of the layout_payment_banner layout, whose root is a LinearLayout, to typed
 * fields. Either inflate overload inflates the layout and passes its root to bind. bind checks six
 * child ids in order and throws NullPointerException naming the first one absent; only when all
 * are found does it build the immutable binding. rootDialog is the root itself, taken by a cast
 * instead of a lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class LayoutPaymentBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotifImage;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final LinearLayout llNotificationLayout;

  @NonNull
  public final LinearLayout llTitleContainer;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout rootDialog;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private LayoutPaymentBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNotifImage,
      @NonNull ImageView ivUnread, @NonNull LinearLayout llNotificationLayout,
      @NonNull LinearLayout llTitleContainer, @NonNull LinearLayout rootDialog,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNotifImage = ivNotifImage;
    this.ivUnread = ivUnread;
    this.llNotificationLayout = llNotificationLayout;
    this.llTitleContainer = llTitleContainer;
    this.rootDialog = rootDialog;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root for bind even when a parent
    // is given; the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_payment_banner, parent, false);
    // Requires a non-null parent when true; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentBannerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The order of checks sets which id the error names: if iv_unread and tv_title are both
      // absent, iv_unread is reported.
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

      id = R.id.ll_notification_layout;
      LinearLayout llNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      // Taken between lookups but not itself a lookup, so it never leaves through the label; a
      // root of another type throws ClassCastException instead.
      LinearLayout rootDialog = (LinearLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPaymentBannerBinding((LinearLayout) rootView, ivNotifImage, ivUnread,
          llNotificationLayout, llTitleContainer, rootDialog, tvMessage, tvTitle);
    }
    // Only reached after a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
