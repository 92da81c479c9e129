/*
 * Stand-in for PubNub's realtime service (the pubnub-gson client of messaging/pubnub/PubNubHandler, on
 * its default origin): subscribe answers with the messages the store publishes on the subscribed
 * channels after the client's timetoken, holding the request open until one comes as PubNub does;
 * push registrations of a device token on channels are kept in the push_channels table.
 * The store's changes are published as PubNub's publisher sends them: a bid ([bid], from the bid
 * routes), a launch ([launched], from the launch routes) and an auction's end ([endAuction]).
 */
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URLDecoder

class PubNubApi(store: Store) : Routes(store, HOST) {
    init {
        get("v2/subscribe/{key}/{channels}/0", auth = false) {
            val channels = URLDecoder.decode(param("channels"), "UTF-8").split(',')
            val since = query["tt"]?.toLongOrNull() ?: 0L
            if (since == 0L) return@get envelope(store.now() * 10_000, emptyList())
            // The request is held for at most WAIT_MS, 30 s, and then answered with no messages
            // and the caller's own timetoken, while PubNub's servers hold a subscribe open for
            // about 280 s before answering empty.
            val deadline = store.now() + WAIT_MS
            var found = published(channels, since)
            while (found.isEmpty() && store.now() < deadline) {
                store.awaitPublish(deadline - store.now())
                found = published(channels, since)
            }
            envelope(found.lastOrNull()?.get("timetoken")?.asLong ?: since, found)
        }
        get("v2/presence/sub-key/{key}/channel/{channels}/leave", auth = false) {
            mapOf("status" to 200, "message" to "OK", "action" to "leave", "service" to "Presence")
        }
        get("v1/push/sub-key/{key}/devices/{token}", auth = false) {
            val type = query["type"] ?: throw Refusal(400, "type missing")
            // Only the add list is read: PubNub's same devices endpoint also takes a remove list
            // of channels to unregister, which this stub ignores, so this route never takes a
            // registration away.
            query["add"]?.split(',')?.filter { it.isNotBlank() }?.forEach { channel ->
                if (store.rows("push_channels", "token", param("token")).none { it["channel"].asString == channel }) {
                    store.insert("push_channels", JsonObject().apply {
                        addProperty("token", param("token"))
                        addProperty("channel", channel)
                        addProperty("type", type)
                    })
                }
            }
            listOf(1, "Modified Channels")
        }
    }

    private fun published(channels: List<String>, since: Long) =
        store.rows("published").filter { it["channel"].asString in channels && it["timetoken"].asLong > since }

    private fun envelope(timetoken: Long, messages: List<JsonObject>) = JsonObject().apply {
        add("t", JsonObject().apply { addProperty("t", timetoken.toString()); addProperty("r", 1) })
        add("m", JsonArray().apply {
            messages.forEach { row ->
                add(JsonObject().apply {
                    addProperty("a", "1")
                    addProperty("f", 0)
                    addProperty("c", row["channel"].asString)
                    add("d", row["message"])
                    add("p", JsonObject().apply { addProperty("t", row["timetoken"].asString); addProperty("r", 1) })
                })
            }
        })
    }

    companion object {
        const val HOST = "ps.pndsn.com"
        private const val WAIT_MS = 30_000L

        /**
         * What PubNub's publisher sends when a bid changes an auction of the store: a BID on the
         * auction's updates channel and, when another dealer held the high bid, an OUT_BID on the
         * channels of that dealer's users.
         */
        fun bid(store: Store, auction: JsonObject, outbid: Int?) = synchronized(store) {
            store.publish("updates.${auction["id"].asInt}", update("BID", auction))
            if (outbid != null && outbid != auction["high_bidder_dealer_id"].asInt) {
                store.rows("users", "dealer_id", outbid).forEach { store.publish("user.${it["user_id"].asInt}", update("OUT_BID", auction)) }
            }
        }

        /** A launched auction is announced (LAUNCH_NOTIFICATION_V2) on every user's channel. */
        fun launched(store: Store, auction: JsonObject) = synchronized(store) {
            store.rows("users").forEach { user ->
                store.publish("user.${user["user_id"].asInt}", JsonObject().apply {
                    addProperty("type", "LAUNCH_NOTIFICATION_V2")
                    add("auction", shape(auction))
                })
            }
        }

        /** The auction ends (sold to its high bidder at or above its reserve, else without a sale) and an END goes to its updates channel. */
        fun endAuction(store: Store, auctionId: Int) = synchronized(store) {
            val auction = store.row("auctions", auctionId)
            val sold = auction["high_bid"].asInt >= auction["reserve"].asInt && !auction["high_bidder_dealer_id"].isJsonNull
            auction.addProperty("status", if (sold) "won" else "ended_no_sale")
            if (sold) auction.addProperty("buyer_dealer_id", auction["high_bidder_dealer_id"].asInt)
            auction.addProperty("ends_at", store.now())
            store.publish("updates.$auctionId", JsonObject().apply {
                addProperty("type", "END")
                add("data", JsonObject().apply {
                    add("auction", JsonObject().apply {
                        addProperty("id", auctionId)
                        addProperty("bid_amount", auction["high_bid"].asInt)
                        addProperty("status", auction["status"].asString)
                    })
                })
            })
        }

        private fun update(type: String, auction: JsonObject) = JsonObject().apply {
            addProperty("type", type)
            add("data", JsonObject().apply { add("auction", shape(auction)) })
        }

        private fun shape(row: JsonObject) = JsonObject().apply {
            addProperty("id", row["id"].asInt)
            addProperty("current_bid", row["high_bid"].asInt)
            addProperty("bid_count", row["bid_count"].asInt)
            add("high_bidder_dealer_id", row["high_bidder_dealer_id"])
            addProperty("seller_dealer_id", row["seller_dealer_id"].asInt)
            addProperty("state", row["status"].asString)
            addProperty("end_time", row["ends_at"].asLong / 1000)
        }
    }
}
