/*
 * Groups the three roles of the notifications screen. View receives list changes, a single new row
 * and the mark-all-read result. Presenter loads the first or older pages, marks all as read and
 * records clicks. Callback takes message and API events.
 */
package com.aldavex.android.mobile.activity.notificationstab;

import com.aldavex.android.mobile.activity.notificationstab.model.NotificationRowData;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.messaging.event.MessageEvent;

import java.util.ArrayList;

public interface NotificationsContract {

  interface View {

    void updateList(ArrayList<NotificationRowData> updatedList, boolean removeOldList);
    void onNewNotification(NotificationRowData data);
    void onMarkAllAsRead(boolean updateVisuals);

  }

  interface Presenter {
    void getNotifications();
    void getOlderNotifications();
    void markAllAsRead();
    void onNotificationClicked(String auctionId, String notificationId);
  }

  interface Callback {

    void onMessageEvent(MessageEvent event);
    void onApiEvent(ApiEvent event);

  }

}
