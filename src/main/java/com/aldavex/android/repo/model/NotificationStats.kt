/*
 * Holds five Long notification counts, each defaulting to zero when omitted.
 */
package com.aldavex.android.repo.model

data class NotificationStats(
    val total: Long = 0,
    val read: Long = 0,
    val unread: Long = 0,
    val seen: Long = 0,
    val unseen: Long = 0
)
