/*
 * Immutable screen state for a saved auction, holding counters, vehicle and dealer details,
 * loading and button flags, the category list and a navigation flag. As a data class it can be
 * updated with copy, which replaces only the fields passed.
 */
package com.aldavex.android.mobile.viewmodels.newauctioncreation

import com.aldavex.android.repo.model.savedauction.ConditionDetailsSection
import com.aldavex.android.repo.model.savedauction.SavedAuctionCategory

/**
 * Ids default to -1 and strings to empty. The default category list holds seven entries numbered 0
 * to 6 in list order, each pairing a ConditionDetailsSection with a label. The SELLER_NOTES entry
 * is labelled Additional Disclosure.
 */
data class SavedAuctionState(
    val remainingLaunches: Int = 0,
    val vin: String = "",
    val launchCount: Int = 0,
    val auctionSaved: Boolean = false,
    val dealerName: String = "",
    val savedDealerId: Int = -1,
    val auctionId: Int = -1,
    val loading: Boolean = false,
    val loadingMessage: String = "",
    val sendAuctionButtonVisible: Boolean = false,
    val isBlueLight: Boolean = false,
    val source: String = "",
    val savedAuctionCategories: List<SavedAuctionCategory> = listOf(
        SavedAuctionCategory(
            0,
            ConditionDetailsSection.VIN,
            "Vin"
        ),
        SavedAuctionCategory(
            1,
            ConditionDetailsSection.DEALERSHIP,
            "Dealership"
        ),
        SavedAuctionCategory(
            2,
            ConditionDetailsSection.PHOTOS,
            "Photos"
        ),
        SavedAuctionCategory(
            3,
            ConditionDetailsSection.BASIC_INFO,
            "Basic Info"
        ),
        SavedAuctionCategory(
            4,
            ConditionDetailsSection.CONDITION_REPORT,
            "Condition Report"
        ),
        SavedAuctionCategory(
            5,
            ConditionDetailsSection.SELLER_NOTES,
            "Additional Disclosure"
        ),
        SavedAuctionCategory(
            6,
            ConditionDetailsSection.PRICE,
            "Price"
        )
    ),
    val navigateToSavedAuctionsView: Boolean = false
)
