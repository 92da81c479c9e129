/*
 * Receives Firebase push messages and turns them into local notifications, but only while a user
 * is logged in. Messages from the sender id stored in app resources are shown from their data map
 * and also passed to the messaging manager. Messages from one other sender id are copied into a
 * Bundle and shown through the Bundle overload. Dependencies are injected in onCreate before the
 * superclass setup runs.
 */
package com.aldavex.android.mobile.messaging

import android.os.Bundle
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.mobile.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

class AcvFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var messagingManager: MessagingManager

    @Inject
    lateinit var notificationsService: NotificationsService

    @Inject
    lateinit var sessionManager: SessionInfoProvider

    override fun onCreate() {
        // Injection must happen before any message arrives, because the lateinit fields throw if
        // they are read while unset.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.tag(TAG).d("senderId: %s --- From: %s", remoteMessage.senderId, remoteMessage.from)
        // Messages received while not logged in are dropped without a notification.
        if (sessionManager.isLoggedIn()) {
            if (remoteMessage.senderId == getString(R.string.acv_notifications_gcm_defaultSenderId)) {
                remoteMessage.data.let {
                    sendNotification(it)
                }
                // Runs even when no notification config was built, so the manager still gets every
                // message from this sender.
                messagingManager.fcmMessageReceived(remoteMessage.data)
            } else if (remoteMessage.senderId == "YOUR_FCM_SENDER_ID") {
                val data = Bundle().apply {
                    // copy data from original message
                    remoteMessage.data.forEach {
                        this.putString(it.key, it.value)
                    }
                }
                sendNotification(data)
            }
        }
    }

    /**
     * The refreshed token is only logged here and is not stored or sent.
     */
    override fun onNewToken(token: String) {
        Timber.tag(TAG).d("Refreshed token: %s", token)
    }

    /**
     * A null config from toNotificationConfig means nothing is posted, and the Bundle overload
     * below follows the same rule.
     */
    private fun sendNotification(data: Map<String, String>) {
        notificationsService.toNotificationConfig(data)?.let {
            notificationsService.notify(it)
        }
    }

    private fun sendNotification(data: Bundle) {
        notificationsService.toNotificationConfig(data)?.let {
            notificationsService.notify(it)
        }
    }

    companion object {
        private const val TAG = "AcvFirebaseMessagingService"
    }
}
