/*
 * Stand-in for the server side of the app's LegacyAuctionApi (remote/api/LegacyAuctionApi.kt), on
 * easy-pass: saves a draft's dealership, basic info, notes, reserve and launch choices into the
 * store's saved_auctions row, and deletes a dealer's draft of a VIN.
 */
package standin.server

class LegacyAuctionApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        post("api/acvapi/v1/saved_auctions") {
            val vin = json["vin"]?.asString ?: throw Refusal(400, "vin missing")
            val dealer = json["dealer_id"]?.asInt ?: throw Refusal(400, "dealer_id missing")
            // The seller's draft of the VIN at this dealership, or at another of theirs when the draft moves here.
            CreateAuctionApi.dealerOf(store, this, dealer)
            val mine = user!!["dealership_ids"].asJsonArray.map { it.asInt }
            val drafts = store.rows("saved_auctions", "vin", vin.uppercase()).filter { it["dealer_id"].asInt in mine }
            val draft = drafts.firstOrNull { it["dealer_id"].asInt == dealer } ?: drafts.firstOrNull()
                ?: throw Refusal(404, "no saved auction of $vin for dealer $dealer")
            draft.addProperty("dealer_id", dealer)
            FIELDS.forEach { field -> json[field]?.let { draft.add(field, it) } }
            draft.addProperty("updated_at", store.now())
            mapOf("saved_auction_id" to draft["id"].asString, "status" to "ok", "saved_auction_status" to draft["status"].asString)
        }
        delete("api/acvapi/v1/saved_auctions/vin/{vin}") {
            val draft = CreateAuctionApi.draft(store, this, param("vin"), param("dealer_id").toInt())
            store.table("saved_auctions").remove(draft)
            mapOf("status" to "ok", "message" to "Saved auction deleted")
        }
    }

    companion object {
        /** The draft fields SavedAuctionUpdateJson carries. */
        val FIELDS = listOf(
            "address_id", "odometer", "condition_rating", "floor_price", "basic_color", "transmission", "drivetrain",
            "trim", "notes", "seller_inventory_id", "green_light", "is_oversize", "autosell",
        )
    }
}
