/*
 * Routes realtime traffic between the app and its publishers. Subscribe and unsubscribe calls fan
 * out to every publisher in messagesPublishers, and publishers report incoming messages through
 * onNotificationReceived into sendBroadcast. A parsed event goes first to the Event Bus, then to
 * the two optional listeners, and last into a local broadcast that carries the auction id and the
 * auction as JSON. registerWithPushServices sets, from the flag at call time, whether fcmPublisher
 * is in the list, so it must run before enablePushOnChannel if that publisher is to get the token.
 */
package com.aldavex.android.mobile.messaging

import android.content.Intent
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.messaging.broadcast.BroadcastProvider
import com.aldavex.android.mobile.messaging.event.MessageEvent
import com.aldavex.android.mobile.messaging.event.PushMessageEvent
import com.aldavex.android.mobile.messaging.gson.auctionend.AuctionEndGson
import com.aldavex.android.mobile.messaging.gson.auctionend.AuctionEndedUpdate
import com.aldavex.android.mobile.messaging.gson.auctionstart.AuctionStartGson
import com.aldavex.android.mobile.messaging.gson.auctionupdate.ResponseGson
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Manages the communication with the message publishers: subscribes the user and the auctions to
 * their channels, registers the device for push, and turns every realtime message into a
 * MessageEvent (Event Bus and listeners) and a local broadcast.
 *
 * PubNub is always a publisher; the notifications Firebase publisher joins when its feature flag
 * is on at registration time.
 */
class MessagingManager(
    private val featureFlagProvider: FeatureFlagProvider,
    private val broadcastProvider: BroadcastProvider,
    pubnubHandler: MessagesPublisher,
    private val fcmPublisher: MessagesPublisher,
    private val eventBus: EventBus
) : MessagesConsumer {

    /**
     * It is called right after the Event Bus post, on the thread that delivered the message, while
     * the manager's lock is held.
     */
    interface LiveAuctionEventListener {
        fun onNewLiveAuctionEvent(event: MessageEvent<Any>)
    }

    /**
     * It starts with the PubNub handler alone, and only checkIfFirebaseIsInUse adds or removes
     * fcmPublisher. A channel reaches only the publishers listed at call time, so the Firebase
     * publisher does not receive channels that were subscribed before it joined.
     */
    private val messagesPublishers = ArrayList<MessagesPublisher>()

    // serializeNulls keeps null fields in the JSON put into intent extras.
    private val gsonInstance: Gson = GsonBuilder().serializeNulls().create()

    /**
     * Each listener is a single slot, so setting one replaces the previous listener.
     */
    var liveAuctionEventListener: LiveAuctionEventListener? = null
    var allNotificationListener: ((MessageEvent<Any>) -> Unit)? = null

    init {
        // The handler reports its messages back through onNotificationReceived.
        pubnubHandler.setListener(this)
        messagesPublishers.add(pubnubHandler)
    }

    override fun onNotificationReceived(event: String) {
        sendBroadcast(event)
    }

    /**
     * A new-auction push subscribes to the live and the ended channels of that auction; any other
     * push is left to the notification manager.
     */
    fun fcmMessageReceived(message: Map<String, String>) {
        // The type must equal LAUNCH_NOTIFICATION_V2 exactly, and a message without auction_id
        // subscribes nothing.
        val auctionId = message[KEY_AUCTION_ID]
        if (message[KEY_ACV_MESSAGE_TYPE] == TYPE_NEW_AUCTION_V2 && auctionId != null) {
            subscribeToLiveAuction(auctionId)
            subscribeToEndedAuction(auctionId)
        }
    }

    /**
     * For example, userId "42" gives the channel "user.42", and auction "7" gives "updates.7" and
     * "ended_updates.7".
     */
    fun subscribeUser(userId: String) = subscribe(USER_CHANNEL.format(userId))

    fun subscribeToLiveAuction(auctionId: String) = subscribe(UPDATES_CHANNEL.format(auctionId))

    fun unSubscribeToLiveAuction(auctionId: String) = unSubscribe(UPDATES_CHANNEL.format(auctionId))

    fun subscribeToEndedAuction(auctionId: String) = subscribe(ENDED_UPDATES_CHANNEL.format(auctionId))

    fun unSubscribeToEndedAuction(auctionId: String) = unSubscribe(ENDED_UPDATES_CHANNEL.format(auctionId))

    fun unSubscribeAll() = messagesPublishers.forEach { it.unSubscribeAll() }

    /**
     * This walks the current list only; a Firebase publisher that the flag removed is cleared by
     * checkIfFirebaseIsInUse instead.
     */
    fun clearRegistrations() = messagesPublishers.forEach { it.clearRegistration() }

    /**
     * Each call reads the flag again and calls register() on every listed publisher once more.
     */
    fun registerWithPushServices(isPlayServicesAvailable: Boolean) {
        if (isPlayServicesAvailable) {
            // The publisher list follows the flag before any publisher registers.
            checkIfFirebaseIsInUse()
            messagesPublishers.forEach { it.register() }
        } else {
            Timber.w("No play services available")
        }
    }

    fun enablePushOnChannel(token: String, userId: String) {
        val channelName = USER_CHANNEL.format(userId)
        // Every listed publisher gets the same token for the user channel.
        messagesPublishers.forEach { it.enablePushOnChannel(token, channelName) }
    }

    private fun subscribe(channel: String) = messagesPublishers.forEach { it.subscribe(channel) }

    private fun unSubscribe(channel: String) = messagesPublishers.forEach { it.unSubscribe(channel) }

    /**
     * Parses a realtime message by its type, posts the event and broadcasts its auction. BID_RESPONSE
     * and OUT_BID are dropped; FINALIZE_AUCTION is only posted, sticky, with the raw message.
     */
    @Synchronized
    private fun sendBroadcast(eventData: String) {
        val event: MessageEvent<Any>
        // The auction that the local broadcast carries, for the types that are broadcast.
        var auction: Any? = null

        // Branches are tried in order and match by substring, so the order matters: BID_RESPONSE
        // and OUT_BID contain BID and are dropped before the BID branch, and ENDED_UPDATE contains
        // END and is checked before END. A message that matches several types takes the first
        // branch; for example, a launch message that mentions BID is still a new auction.
        // Malformed JSON, or JSON without the nested auction, throws out of the branch before
        // anything is posted.
        when {
            eventData.contains(TYPE_NEW_AUCTION_V2) -> {
                val json = gsonInstance.fromJson(eventData, AuctionStartGson::class.java)
                auction = json.auction
                event = MessageEvent<Any>(0L, json).about(ACTION_NEW_AUCTION, json.auction.id.toString())
                // Subscribing here means that a launch message arriving on any channel adds both
                // of that auction's channels on every listed publisher.
                subscribeToLiveAuction(event.auctionId)
                subscribeToEndedAuction(event.auctionId)
            }
            eventData.contains(TYPE_BID_RESPONSE) || eventData.contains(TYPE_OUT_BID) -> return
            eventData.contains(TYPE_BID) -> {
                val json = Gson().fromJson(eventData, ResponseGson::class.java)
                auction = json.data.auction
                event = PushMessageEvent<Any>(0L, json).about(ACTION_BID, json.data.auction.id.toString())
            }
            eventData.contains(TYPE_ENDED_UPDATE) -> {
                val json = Gson().fromJson(eventData, AuctionEndedUpdate::class.java)
                auction = json.data.message.auction
                event = PushMessageEvent<Any>(0L, json).about(ACTION_ENDED_UPDATE, json.data.message.auction.id.toString())
            }
            eventData.contains(TYPE_END) || eventData.contains(TYPE_KILLED) -> {
                val json = Gson().fromJson(eventData, AuctionEndGson::class.java)
                auction = json.data.auction
                // END and KILLED parse the same shape, and only the action tells them apart for
                // Event Bus subscribers.
                val action = if (eventData.contains(TYPE_KILLED)) ACTION_KILLED else ACTION_END
                event = PushMessageEvent<Any>(0L, json).about(action, json.data.auction.id.toString())
            }
            eventData.contains(TYPE_FINALIZE_AUCTION) -> {
                val json = Gson().fromJson(eventData, AuctionStartGson::class.java)
                // Posted sticky with the raw message, so a subscriber that registers later still
                // receives the last finalize event; nothing is broadcast.
                eventBus.postSticky(PushMessageEvent<Any>(-1L, eventData).about(ACTION_FINALIZE_AUCTION, json.auction.id.toString()))
                return
            }
            else -> {
                Timber.d("Unhandled type: %s", eventData)
                return
            }
        }

        // The order is Event Bus, the live auction listener, the all-notifications listener, then
        // the broadcast; all of them run inside the lock, so the next message waits for them.
        eventBus.post(event)
        liveAuctionEventListener?.onNewLiveAuctionEvent(event)
        allNotificationListener?.invoke(event)

        // A killed auction is broadcast as ended.
        val intent = Intent(if (event.action == ACTION_KILLED) ACTION_END else event.action)
        // KEY_ID carries the auction id string, and KEY_DATA carries the auction as JSON, with
        // null fields kept by serializeNulls.
        intent.putExtra(KEY_ID, event.auctionId)
        intent.putExtra(KEY_DATA, gsonInstance.toJson(auction))
        broadcastProvider.sendBroadcast(intent)
    }

    /**
     * Sets the action and the auction id and returns the same event, so each branch builds and
     * labels its event in one expression.
     */
    private fun MessageEvent<Any>.about(action: String, auctionId: String) = apply {
        this.action = action
        this.auctionId = auctionId
    }

    /**
     * Keeps the publisher list in line with the flag; when the flag is off the Firebase
     * registration is cleared.
     */
    private fun checkIfFirebaseIsInUse() {
        // The flag is read on every registration call, so a change takes effect the next time
        // registerWithPushServices runs.
        if (featureFlagProvider.isFeatureEnabled(FeatureFlags.NOTIFICATIONS_REGISTER_WITH_FIREBASE)) {
            if (!messagesPublishers.contains(fcmPublisher)) {
                fcmPublisher.setListener(this)
                messagesPublishers.add(fcmPublisher)
            }
        } else {
            // remove returns true only if the publisher was listed, so its listener is detached
            // once; clearRegistration runs every time the flag is off.
            if (messagesPublishers.remove(fcmPublisher)) {
                fcmPublisher.setListener(null)
            }
            fcmPublisher.clearRegistration()
        }
    }

    companion object {
        const val ACTION_NEW_AUCTION = "com.aldavex.new_auction"
        const val ACTION_BID = "com.aldavex.bid"
        const val ACTION_END = "com.aldavex.end"
        const val ACTION_KILLED = "com.aldavex.killed"
        const val ACTION_ENDED_UPDATE = "com.aldavex.ended_update"
        const val ACTION_FINALIZE_AUCTION = "com.aldavex.finalize_auction"
        const val KEY_DATA = "data"
        private const val KEY_ID = "id"
        private const val KEY_ACV_MESSAGE_TYPE = "acv_message_type"
        private const val KEY_AUCTION_ID = "auction_id"

        private const val TYPE_BID = "BID"
        private const val TYPE_BID_RESPONSE = "BID_RESPONSE"
        private const val TYPE_OUT_BID = "OUT_BID"
        private const val TYPE_END = "END"
        private const val TYPE_KILLED = "KILLED"
        private const val TYPE_ENDED_UPDATE = "ENDED_UPDATE"
        private const val TYPE_NEW_AUCTION_V2 = "LAUNCH_NOTIFICATION_V2"
        private const val TYPE_FINALIZE_AUCTION = "FINALIZE_AUCTION"

        /**
         * Filled in with String.format, where %s takes the id as given.
         */
        private const val USER_CHANNEL = "user.%s"
        private const val UPDATES_CHANNEL = "updates.%s"
        private const val ENDED_UPDATES_CHANNEL = "ended_updates.%s"
    }
}
