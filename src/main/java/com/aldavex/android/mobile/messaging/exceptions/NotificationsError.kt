/*
 * Message-only throwable extending Error, so catching Exception will not catch it.
 */
package com.aldavex.android.mobile.messaging.exceptions

class NotificationsError(
    message: String
) : Error(message)
