/*
 * Pairs a notification row with an unread count; the constructor stores both values and the two
 * getters return them, with the count exposed as unread messages.
 */
package com.aldavex.android.mobile.messaging.event;

import com.aldavex.android.mobile.activity.notificationstab.model.NotificationRowData;

@Deprecated
public class NotificationEvent {
    NotificationRowData rowData;
    int numUnread;

    public NotificationEvent(NotificationRowData rowData, int numUnread) {
        this.rowData = rowData;
        this.numUnread = numUnread;
    }

    public int getNumUnreadMessages() {
        return numUnread;
    }

    public NotificationRowData getRowData() {
        return rowData;
    }
}
