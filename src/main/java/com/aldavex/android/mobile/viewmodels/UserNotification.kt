/*
 * Carries one notification for display with its read flag; auctionId and image may be null.
 */
package com.aldavex.android.mobile.viewmodels

data class UserNotification(
    val id: Long,
    val auctionId: Long?,
    val title: String,
    val description: String,
    val isRead: Boolean,
    val image: String?,
    val time: String
)
