/*
 * Pairs a list of messages with their notification statistics in one value.
 */
package com.aldavex.android.repo.model

data class UserMessages(val messages: List<Message>, val stats: NotificationStats)
