package com.aldavex.android.repo.model.savedauction

/**
 * Sections of a saved auction.
 *
 * @property title the section's text key.
 */
enum class ConditionDetailsSection(var title: String) {
    VIN("vin"),
    DEALERSHIP("dealership"),
    PHOTOS("photos"),
    BASIC_INFO("basic_info"),
    CONDITION_REPORT("condition_report"),
    SELLER_NOTES("seller_notes"),
    PRICE("price"),
    SEND_AUCTION("send_auction"),
    /**
     * Default key of SavedAuctionCategory, so a category built without a key falls under NONE.
     */
    NONE("none")
}
