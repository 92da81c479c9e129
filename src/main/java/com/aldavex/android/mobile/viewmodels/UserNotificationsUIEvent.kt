/*
 * The sealed hierarchy limits notification screen events to three kinds: a click that carries its
 * notification, mark all as read, and refresh.
 */
package com.aldavex.android.mobile.viewmodels

sealed class UserNotificationsUIEvent {
    data class NotificationClicked(val notification: UserNotification) : UserNotificationsUIEvent()
    object MarkAllAsRead : UserNotificationsUIEvent()
    object Refresh : UserNotificationsUIEvent()
}
