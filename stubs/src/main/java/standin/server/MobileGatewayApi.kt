/*
 * Stand-in for the server side of the app's MobileGatewayApi (remote/api/MobileGatewayApi.kt), on
 * easy-pass (Moshi): the issue actions a dealer can take on an auction it bought or sold (the
 * issue_types table, with the issues filed in auction_issues and the claims of arbitrations), and the
 * signed-in user's SMS opt-in (page texts from sms_page, choice and number on the user), and the offers
 * on an ended auction: one on an auction that ended unsold is recorded as pending (offer state 0); one
 * at or below the high bid is answered as rejected, with the reason; a zero amount is refused.
 */
package standin.server

import com.google.gson.JsonObject
import java.time.Instant

/**
 * Each route reads rows of the shared Store and answers with maps built from them. Writes go
 * straight into the stored JsonObjects through addProperty, so the SMS choice, an offer's state or
 * a replaced offer shows in later reads. Issue actions come only to a dealer that is among the
 * user's dealership_ids and that bought or sold the auction. An action is disabled once that
 * dealer filed an issue of its kind or, for ARBITRATION, once any arbitration exists on the
 * auction. The phone keeps only its digits and must have 10 of them when opting in; opting out
 * leaves the stored number. A rejected offer is answered but not inserted, while a pending one
 * first marks that dealer's earlier pending offers replaced.
 */
class MobileGatewayApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("bff/arbitrations/actions/{auctionId}") {
            val auction = store.row("auctions", param("auctionId").toInt())
            val dealer = query["dealer_id"]?.toIntOrNull() ?: dealerId
            if (dealer !in user!!["dealership_ids"].asJsonArray.map { it.asInt }) throw Refusal(403, "not your dealership")
            if (AuctionDetail.int(auction, "buyer_dealer_id") != dealer && auction["seller_dealer_id"].asInt != dealer) {
                throw Refusal(403, "dealer $dealer neither bought nor sold auction ${auction["id"]}")
            }
            mapOf("data" to store.rows("issue_types").map { type -> action(type, auction["id"].asInt, dealer) })
        }
        get("bff/settings/sms") {
            mapOf("data" to smsPage(user!!))
        }
        put("bff/settings/sms") {
            val optIn = json["sms_opt_in"]?.asBoolean ?: throw Refusal(400, "sms_opt_in missing")
            val phone = json["sms_phone_number"]?.asString.orEmpty().filter { it.isDigit() }
            if (optIn && phone.length != 10) throw Refusal(422, "a phone number has 10 digits")
            user!!.addProperty("sms_opt_in", optIn)
            if (optIn) user!!.addProperty("sms_phone", phone)
            mapOf("data" to smsPage(user!!))
        }

        get("api/acvapi/v2/auction/{auctionId}/offers") {
            val auction = store.row("auctions", param("auctionId").toInt())
            val offers = store.rows("offers", "auction_id", auction["id"].asInt).filter {
                it["dealer_id"].asInt == dealerId || auction["seller_dealer_id"].asInt == dealerId
            }
            envelope(mapOf("total_items" to offers.size, "items_per_page" to offers.size, "page_index" to 0, "total_pages" to 1,
                "current_item_count" to offers.size, "items" to offers.map { offer(auction, it) }))
        }
        post("api/acvapi/v2/auction/{auctionId}/offers") {
            val auction = store.row("auctions", param("auctionId").toInt())
            val amount = json["amount"].asInt
            val dealer = json["dealer_id"].asInt
            if (amount <= 0) throw Refusal(422, "An offer needs an amount")
            if (auction["status"].asString != "ended_no_sale") throw Refusal(422, "This auction takes no offers")
            if (auction["seller_dealer_id"].asInt == dealer) throw Refusal(422, "You cannot make an offer on your own vehicle")
            val row = JsonObject().apply {
                addProperty("auction_id", auction["id"].asInt); addProperty("dealer_id", dealer); addProperty("user_id", userId)
                addProperty("amount", amount); addProperty("created_at", store.now())
            }
            if (amount <= (AuctionDetail.int(auction, "high_bid") ?: 0)) {
                row.addProperty("state", "rejected")
                row.addProperty("rejection_reason", "Offers must be above the high bid of \$${auction["high_bid"].asInt}")
            } else {
                store.rows("offers", "auction_id", auction["id"].asInt).filter { it["dealer_id"].asInt == dealer && it["state"].asString == "pending" }
                    .forEach { it.addProperty("state", "replaced") }
                row.addProperty("state", "pending")
                store.insert("offers", row)
            }
            envelope(offer(auction, row))
        }
    }

    /** An issue type as the app's AuctionAction reads it, with the issue this dealer filed for the auction. */
    private fun action(type: JsonObject, auctionId: Int, dealer: Int): Map<String, Any?> {
        val kind = type["action_type"].asString
        val issue = store.rows("auction_issues", "auction_id", auctionId).firstOrNull { it["type"].asString == kind && it["dealer_id"].asInt == dealer }
        val claimed = kind == "ARBITRATION" && store.rows("arbitrations", "auction_id", auctionId).isNotEmpty()
        return mapOf(
            "id" to type["id"].asInt, "action_type" to kind, "text" to type["text"].asString, "sub_text" to type["sub_text"]?.takeIf { !it.isJsonNull }?.asString,
            "detail_heading" to type["detail_heading"].asString, "detail_placeholder" to type["detail_placeholder"].asString,
            "confirmation_heading" to type["confirmation_heading"].asString, "confirmation_detail" to type["confirmation_detail"].asString,
            "input_type" to type["input_type"].asString, "sort" to type["sort"].asInt,
            "disabled" to (issue != null || claimed), "exists_in_arb_service" to claimed,
            "issue" to issue?.let {
                mapOf("id" to it["id"].asInt, "type" to kind, "auction_id" to auctionId, "closed" to false,
                    "created" to Instant.ofEpochMilli(it["created_at"].asLong).toString(), "updated" to Instant.ofEpochMilli(it["created_at"].asLong).toString(),
                    "notes" to emptyList<Any>())
            },
        )
    }

    private fun smsPage(user: JsonObject): Map<String, Any?> {
        val page = store.rows("sms_page").first()
        return mapOf(
            "page_header" to page["page_header"].asString, "page_label" to page["page_label"].asString,
            "page_description" to page["page_description"].asString,
            "learn_more" to mapOf("title" to page["learn_more_url"].asString, "value" to page["learn_more_text"].asString),
            "sms_opt_in" to mapOf("title" to page["toggle_title"].asString, "description" to page["toggle_description"].asString,
                "is_selected" to (user["sms_opt_in"]?.asBoolean ?: false)),
            "sms_phone_number" to mapOf("title" to page["phone_title"].asString, "description" to page["phone_description"].asString,
                "value" to (user["sms_phone"]?.asString ?: "")),
            "error_messages" to mapOf("empty_phone" to page["empty_phone"].asString, "invalid_phone" to page["invalid_phone"].asString,
                "toggle_not_selected" to page["toggle_not_selected"].asString),
        )
    }

    private fun envelope(data: Any?) = mapOf("data" to data, "error" to null)

    private fun offer(auction: JsonObject, row: JsonObject) = mapOf(
        "id" to row["id"]?.asInt, "amount" to row["amount"].asInt,
        "offer_state" to when (row["state"].asString) { "pending" -> 0; "accepted" -> 2; "rejected" -> 1; else -> 3 },
        "rejection_reason" to row["rejection_reason"]?.asString, "offer_entity" to row["dealer_id"].asInt,
        "creator" to mapOf("id" to row["user_id"].asInt),
        "auction" to mapOf("auction_id" to auction["id"].asInt, "vin" to auction["vin"].asString,
            "seller_dealer_id" to auction["seller_dealer_id"].asInt))
}
