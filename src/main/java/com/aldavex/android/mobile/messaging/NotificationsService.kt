package com.aldavex.android.mobile.messaging

import android.os.Bundle

/**
 * Converts push payloads into NotificationConfig values and posts, checks and clears the app's
 * notifications.
 */
interface NotificationsService {
    /**
     * Creates a NotificationConfig from raw, untrusted inputs from the OS.
     * Will filter non-notification-related extras and return
     * null if there are no usable notification-related extras.
     *
     *  - data is not null
     *  - the bundle contains an ID or auction_id entry and optionally contains a dealer_id entry
     */
    fun toNotificationConfig(data: Bundle): NotificationConfig?

    /**
     * Creates a NotificationConfig from raw, trusted inputs from the app backend
     *
     * Please refer to the NotificationConfig documentation for more information on each field
     */
    fun toNotificationConfig(data: Map<String, String>): NotificationConfig?

    /**
     * Creates, updates, or replace an existing notification with the given ID.
     */
    fun notify(config: NotificationConfig)

    /**
     * Returns if a notification can be displayed be displayed
     *  from the operating system.
     */
    fun areNotificationEnabled(): Boolean

    /**
     * Navigates to the system notification controls pane.
     */
    fun navigateToToNotificationSettings()

    /**
     * Clears all notifications that have been displayed by the application.
     */
    fun clearAll()
}
