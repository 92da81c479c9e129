/*
 * Single-method abstraction for sending an intent as a broadcast.
 */
package com.aldavex.android.mobile.messaging.broadcast

import android.content.Intent

interface BroadcastProvider {
    fun sendBroadcast(intent: Intent)
}
