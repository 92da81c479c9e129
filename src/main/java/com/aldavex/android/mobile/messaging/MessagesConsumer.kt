/*
 * Callback that receives a notification event as a string.
 */
package com.aldavex.android.mobile.messaging

interface MessagesConsumer {
    fun onNotificationReceived(event: String)
}
