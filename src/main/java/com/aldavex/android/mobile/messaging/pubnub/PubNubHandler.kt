/*
 * Acts as the app's MessagesPublisher over PubNub. It subscribes to and unsubscribes from
 * channels, enables push per channel and passes each incoming message's JSON text to the current
 * consumer. A SubscribeCallback added in init watches status events. Heartbeat errors, or statuses
 * without an operation, start a self-reposting reconnect loop on a Handler, and connected or
 * reconnected statuses from subscribe or unsubscribe cancel it. The pubnubRunnable field is the
 * shared state that keeps at most one loop pending.
 */
package com.aldavex.android.mobile.messaging.pubnub

import android.content.Context
import android.os.Handler

import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.messaging.MessagesConsumer
import com.aldavex.android.mobile.messaging.MessagesPublisher
import com.aldavex.android.mobile.messaging.exceptions.NotificationsError
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.PNCallback
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNOperationType
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.enums.PNReconnectionPolicy
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult

import timber.log.Timber

class PubNubHandler(
    private val reporter: ErrorReportingProvider,
    private val applicationContext: Context
) :
    MessagesPublisher {

    /**
     * While null, incoming messages are dropped without error because delivery goes through a safe
     * call.
     */
    private var consumer: MessagesConsumer? = null
    /**
     * Property initializers run in declaration order, so this client exists before the init block
     * registers its listener.
     */
    val pubnub = PubNub(setupPnConfiguration())
    /**
     * Non-null means a reconnect loop is pending, and ReconnectRunnable reads it to decide whether
     * to repost itself.
     */
    var pubnubRunnable: ReconnectRunnable? = null
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so reconnect
     * attempts run on that thread.
     */
    val reconnectHandler: Handler = Handler()
    /**
     * Set on a heartbeat error and cleared by the next successful heartbeat.
     */
    var heartbeatLost = false

    private fun setupPnConfiguration(): PNConfiguration {
        return PNConfiguration().apply {
            subscribeKey = SUBS_KEY
            reconnectionPolicy = RECONNECTION_POLICY
        }
    }

    /**
     * Returns early while a loop is pending so repeated errors never stack loops, and the first
     * attempt is posted to run at once.
     */
    internal fun retryConnectingToPubnub() {
        if (pubnubRunnable != null) {
            return
        }
        pubnubRunnable = ReconnectRunnable()
        reconnectHandler.post(pubnubRunnable!!)
    }

    /**
     * Nulling the field also ends a loop that is mid-run, because ReconnectRunnable reposts only
     * while the field is non-null.
     */
    internal fun stopRetryingToConnectToPubnub() {
        // Stop retrying if connected
        // RE-CONNECT should cover stopping RE_TRY from the disconnection scenario
        pubnubRunnable?.run {
            reconnectHandler.removeCallbacks(this)
            pubnubRunnable = null
        }
    }

    init {
        val callback = object : SubscribeCallback() {
            override fun status(pubnub: PubNub?, pnStatus: PNStatus) {

                // A status with no operation is treated as a lost connection and starts retrying.
                if (pnStatus.operation == null) {
                    retryConnectingToPubnub()
                    return
                }
                when (pnStatus.operation) {
                    PNOperationType.PNSubscribeOperation, PNOperationType.PNUnsubscribeOperation -> {
                        when (pnStatus.category) {
                            PNStatusCategory.PNConnectedCategory -> {
                                stopRetryingToConnectToPubnub()
                            }
                            PNStatusCategory.PNReconnectedCategory -> {
                                stopRetryingToConnectToPubnub()
                            }
                            else -> {
                                // No Action
                            }
                        }
                    }
                    // A successful heartbeat only clears the flag and does not stop the loop,
                    // which ends only on a connected or reconnected status.
                    PNOperationType.PNHeartbeatOperation -> {
                        if (pnStatus.isError) {
                            retryConnectingToPubnub()
                            if (!heartbeatLost) {
                                heartbeatLost = true
                            }
                        } else {
                            heartbeatLost = false
                        }
                    }
                    else -> {
                        // No Action
                    }
                }
            }

            override fun message(pubnub: PubNub?, pnMessageResult: PNMessageResult?) {
                try {
                    // A null result is turned into an error so it takes the same logging and
                    // reporting path as any other failure.
                    if (pnMessageResult == null) throw NotificationsError("Message from Pubnub was null")
                    consumer?.onNotificationReceived(pnMessageResult.message.asJsonObject.toString())
                } catch (ex: Throwable) {
                    Timber.e(ex)
                    reporter.reportError(ex)
                }
            }

            override fun presence(pubnub: PubNub?, pnPresenceEventResult: PNPresenceEventResult?) {}
        }

        pubnub.addListener(callback)
    }

    companion object {
        private const val SUBS_KEY = "YOUR_PUBNUB_SUBSCRIBE_KEY"
        private val RECONNECTION_POLICY = PNReconnectionPolicy.LINEAR
    }

    /**
     * Each run reconnects and then reposts itself 10000 ms later. For example, an error at 0 s
     * gives attempts at 0 s, 10 s, 20 s and so on until the loop is stopped.
     */
    inner class ReconnectRunnable : Runnable {
        override fun run() {
            pubnub.reconnect()
            pubnubRunnable?.run { reconnectHandler.postDelayed(this, 10000) }
        }
    }

    override fun subscribe(channel: String) {
        // Already-subscribed channels are skipped, so repeated calls send no duplicate subscribe.
        if (pubnub.subscribedChannels.contains(channel)) return
        pubnub.subscribe()
              .channels(listOf(channel))
              .execute()
    }

    override fun unSubscribe(channel: String) {
        pubnub.unsubscribe()
              .channels(listOf(channel))
              .execute()
    }

    override fun unSubscribeAll() {
        pubnub.unsubscribeAll()
    }

    /**
     * The token is sent as the GCM device id, and a failure is only reported, never thrown or
     * retried.
     */
    override fun enablePushOnChannel(regToken: String, channel: String) {
        pubnub.addPushNotificationsOnChannels()
              .pushType(PNPushType.GCM)
              .channels(listOf(channel))
              .deviceId(regToken)
              .async(object : PNCallback<PNPushAddChannelResult>() {
                  override fun onResponse(result: PNPushAddChannelResult?, status: PNStatus) {
                      if (status.isError) reporter.reportError(NotificationsError("Error on push notification: " + status.errorData))
                  }
              })
    }

    /**
     * Delegates to GcmTokenRegistrationService with the stored application context.
     */
    override fun register() {
        GcmTokenRegistrationService.enqueueRegistration(applicationContext)
    }

    override fun clearRegistration() {
        GcmTokenRegistrationService.clearGCMToken(applicationContext)
    }

    /**
     * Passing null detaches the consumer, and messages arriving afterwards are dropped.
     */
    override fun setListener(consumer: MessagesConsumer?) {
        this.consumer = consumer
    }

}
