/*
 * Callback for a tapped notification row, carrying its auction and message ids.
 */
package com.aldavex.android.mobile.activity.notificationstab;

public interface NotificationItemClickListener {

  void onClick(String auctionId, String messageId);

}
