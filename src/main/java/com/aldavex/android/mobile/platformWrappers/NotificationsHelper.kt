/*
 * Declares checking whether notifications are enabled and opening their settings screen.
 */
package com.aldavex.android.mobile.platformWrappers

interface NotificationsHelper {
    fun areNotificationEnabled(): Boolean
    fun navigateToToNotificationSettings()
}
