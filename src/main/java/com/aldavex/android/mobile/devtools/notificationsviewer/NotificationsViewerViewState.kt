/*
 * Holds the notification lines shown by the viewer, empty by default.
 */
package com.aldavex.android.mobile.devtools.notificationsviewer

data class NotificationsViewerViewState(
    val notifications: MutableList<String> = mutableListOf()
)
