/*
 * One event type: a received notification, carried as a formatted text line.
 */
package com.aldavex.android.mobile.devtools.notificationsviewer

sealed class NotificationsViewerUIEvent {
    data class NotificationReceived(val data: String): NotificationsViewerUIEvent()
}
