/*
 * Forwards each intent to a LocalBroadcastManager, which delivers it only to receivers inside this
 * app's process.
 */
package com.aldavex.android.mobile.messaging.broadcast

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class BroadcastHandler(private val manager: LocalBroadcastManager) : BroadcastProvider {
    override fun sendBroadcast(intent: Intent) {
        manager.sendBroadcast(intent)
    }
}
