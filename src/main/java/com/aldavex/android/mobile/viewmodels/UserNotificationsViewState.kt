/*
 * View state for the notifications screen, carrying only a title.
 */
package com.aldavex.android.mobile.viewmodels

data class UserNotificationsViewState(
    val title: String,
)
