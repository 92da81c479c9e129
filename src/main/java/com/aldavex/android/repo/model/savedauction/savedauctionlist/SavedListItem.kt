/*
 * Holds the mutable display state of one saved-list row, keyed by a VIN that cannot change,
 * together with shared status strings and an image key.
 */
package com.aldavex.android.repo.model.savedauction.savedauctionlist

class SavedListItem(val vin: String) {

    /**
     * The casing differs between constants, so comparisons must match these exact strings.
     */
    companion object {
        const val VAL_SAVED = "Saved"
        const val VAL_SUBMITTED = "submitted"
        const val VAL_SUBMITTED_TO_AUCTION = "Submitted to auction"
        const val VAL_COMPLETE = "complete"
        const val VAL_INCOMPLETE = "incomplete"
        const val VAL_MAX_LAUNCHES = "max_launches"
        const val LIST_IMAGE_KEY = "lf_corner"
        const val VAL_NO_MORE_LAUNCHES = "No more launches"
    }

    var vehicleName: String? = null
    var id = -1
    var timeStamp: Long = -1L
    /**
     * Starts as VAL_SAVED, so a new item reads as saved until it is reassigned.
     */
    var status: String? = VAL_SAVED
    var updated: String? = null
    var local = false
    var statusText = ""
    var showIcon: Boolean = false
    var iconImage: Int? = null
    var textColor: Int? = null
    var bold = false
    var dealerId: Int? = null
    var dealerName: String? = null
    var launched = false
    var carImage: String? = null
    var noLaunches = false
    var ready = false

}
