/*
 * Maps remote message data into repository models through extension functions, and sets the JVM
 * class name for Java callers.
 */
@file:JvmName("UserMessagesKt")

package com.aldavex.android.repo.model

import com.aldavex.android.remote.model.messages.MessageCounts
import com.aldavex.android.remote.model.messages.MessageResponse

/**
 * Arguments are positional, so their order must match the Message constructor; a null photo gives
 * a null thumbnail.
 */
fun MessageResponse.toMessage(): Message =
  Message(
    id,
    auction_id,
    title,
    body,
    read,
    created_timestamp,
    photo?.thumbnail_url
  )

/**
 * The five counts are passed in constructor order, unchanged.
 */
fun MessageCounts.toNotificationStats(): NotificationStats =
  NotificationStats(total, read, unread, seen, unseen)
