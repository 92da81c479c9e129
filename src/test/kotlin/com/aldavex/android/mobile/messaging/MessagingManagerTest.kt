/*
 * Feeds raw JSON strings to the consumer that MessagingManager installs on its pubNub publisher,
 * then checks what comes out. The outputs are events handed to the live-auction listener, intents
 * sent through the broadcast provider, channel subscriptions and sticky events on the bus. A
 * recording Publisher counts register and clear calls, and the flag provider answers from a
 * mutable field, so a test can flip it between calls. The manager is built per test instance from
 * these fakes and a private EventBus. Its listener is set in init, before any message can arrive.
 */
package com.aldavex.android.mobile.messaging

import android.content.Intent
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.messaging.broadcast.BroadcastProvider
import com.aldavex.android.mobile.messaging.event.MessageEvent
import com.aldavex.android.mobile.messaging.event.PushMessageEvent
import com.aldavex.android.mobile.messaging.gson.auctionupdate.ResponseGson
import io.reactivex.Completable
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Realtime message routing: parsed by type into an event for the live listeners and a local broadcast. */
@RunWith(RobolectricTestRunner::class)
class MessagingManagerTest {

    /**
     * Records calls instead of reaching a service: channels go in a list, so order and removals
     * show, registrations and clears are counted, and the consumer the manager last set is kept
     * for receive() to use.
     */
    private class Publisher : MessagesPublisher {
        var consumer: MessagesConsumer? = null
        val subscribed = mutableListOf<String>()
        var registered = 0
        var cleared = 0
        override fun register() { registered++ }
        override fun subscribe(channel: String) { subscribed.add(channel) }
        override fun unSubscribe(channel: String) { subscribed.remove(channel) }
        override fun unSubscribeAll() = subscribed.clear()
        override fun clearRegistration() { cleared++ }
        override fun setListener(consumer: MessagesConsumer?) { this.consumer = consumer }
        override fun enablePushOnChannel(regToken: String, channel: String) {}
    }

    private var firebaseFlag = false
    private val flags = object : FeatureFlagProvider {
        // True only for the Firebase registration flag, and only while firebaseFlag is set; every
        // other flag reads as off.
        override fun isFeatureEnabled(flag: FeatureFlags) =
            flag == FeatureFlags.NOTIFICATIONS_REGISTER_WITH_FIREBASE && firebaseFlag
        override fun initializeFeatureFlags(): Completable = Completable.complete()
        override fun clearCache() {}
    }
    private val broadcasts = mutableListOf<Intent>()
    private val pubNub = Publisher()
    private val fcm = Publisher()
    /**
     * A bus of its own rather than the default one, so sticky events posted in one test are not
     * read by another.
     */
    private val bus = EventBus.builder().build()
    private val manager = MessagingManager(
        featureFlagProvider = flags,
        broadcastProvider = object : BroadcastProvider {
            override fun sendBroadcast(intent: Intent) { broadcasts.add(intent) }
        },
        pubnubHandler = pubNub,
        fcmPublisher = fcm,
        eventBus = bus
    )
    private val heard = mutableListOf<MessageEvent<Any>>()

    /**
     * Set before any message arrives, so every event the manager hands to its listener lands in
     * heard.
     */
    init {
        manager.liveAuctionEventListener = object : MessagingManager.LiveAuctionEventListener {
            override fun onNewLiveAuctionEvent(event: MessageEvent<Any>) { heard.add(event) }
        }
    }

    /**
     * Goes through the consumer the manager registered on the pubNub publisher; the !! fails the
     * test if construction set none.
     */
    private fun receive(json: String) = pubNub.consumer!!.onNotificationReceived(json)

    @Test
    fun aBidReachesTheListenersAndIsBroadcastWithItsAuction() {
        // The id arrives as the number 42 but is expected back as the string "42" on both the
        // event and the intent's id extra, while the data extra keeps the raw JSON.
        receive("""{"type":"BID","data":{"auction":{"id":42,"current_bid":1500,"bid_count":3}}}""")

        val event = heard.single()
        assertEquals("com.aldavex.bid", event.action)
        assertEquals("42", event.auctionId)
        assertEquals(1500, (event.message as ResponseGson).data.auction.currentBid)
        val intent = broadcasts.single()
        assertEquals("com.aldavex.bid", intent.action)
        assertEquals("42", intent.getStringExtra("id"))
        assertTrue(intent.getStringExtra("data")!!.contains("\"current_bid\":1500"))
    }

    @Test
    fun endingTypesAreRoutedAndOwnBidRepliesAreDropped() {
        receive("""{"type":"KILLED","data":{"auction":{"id":7,"seller_dealer_id":3}}}""")
        // ENDED_UPDATE nests its auction one level deeper, under data.message, yet its id 8 is
        // still found.
        receive("""{"type":"ENDED_UPDATE","data":{"message":{"auction":{"id":8,"bid_amount":900,"status":"ended"}}}}""")
        // OUT_BID and BID_RESPONSE must produce neither a listener event nor a broadcast.
        receive("""{"type":"OUT_BID","data":{"auction":{"id":9}}}""")
        receive("""{"type":"BID_RESPONSE","data":{"auction":{"id":9}}}""")

        assertEquals(listOf("com.aldavex.killed" to "7", "com.aldavex.ended_update" to "8"), heard.map { it.action to it.auctionId })
        // KILLED is broadcast under the end action while the listener sees killed, so the
        // broadcast action differs from the listener's for this type.
        assertEquals(listOf("com.aldavex.end", "com.aldavex.ended_update"), broadcasts.map { it.action })
    }

    @Test
    fun aLaunchSubscribesToTheAuctionAndAFinalizeIsOnlyKeptSticky() {
        // A launch carries its auction at the top level rather than under data, and subscribing
        // adds two channels built from its id, updates first, then ended_updates.
        receive("""{"type":"LAUNCH_NOTIFICATION_V2","auction":{"id":55,"seller_dealer_id":1}}""")
        assertEquals(listOf("updates.55", "ended_updates.55"), pubNub.subscribed)
        assertEquals("com.aldavex.new_auction", broadcasts.single().action)

        receive("""{"type":"FINALIZE_AUCTION","auction":{"id":56}}""")
        // Both counts stay at one, from the launch, so FINALIZE_AUCTION reaches neither the
        // listener nor the broadcasts and is only posted as a sticky PushMessageEvent.
        assertEquals(1, heard.size)
        assertEquals(1, broadcasts.size)
        val sticky = bus.getStickyEvent(PushMessageEvent::class.java)
        assertEquals("com.aldavex.finalize_auction", sticky.action)
        assertEquals("56", sticky.auctionId)
    }

    @Test
    fun theFirebasePublisherFollowsItsFlagWhenRegistering() {
        // With the flag on, one registration reaches both publishers, and the user's channel
        // user.12 goes to the fcm publisher.
        firebaseFlag = true
        manager.registerWithPushServices(true)
        manager.subscribeUser("12")
        assertEquals(1 to 1, pubNub.registered to fcm.registered)
        assertEquals(listOf("user.12"), fcm.subscribed)

        firebaseFlag = false
        // With the flag off, the next registration registers only the pubNub publisher again,
        // clears the fcm registration once and detaches its consumer by setting it to null.
        manager.registerWithPushServices(true)
        assertEquals(2 to 1, pubNub.registered to fcm.registered)
        assertEquals(1, fcm.cleared)
        assertEquals(null, fcm.consumer)
    }
}
