/*
 * Holds mutable auction data covering vehicle details, pricing, photos and five validity flags.
 * Every validity flag starts false, and so do launched, merged, hasOldCr and isOversize.
 */
package com.aldavex.android.repo.model

/**
 * The timestamp default is computed anew for each instance by integer division of milliseconds by
 * 1000, so 5,999 ms becomes 5 s. dealerId and odometer are nullable but start at -1 rather than
 * null.
 */
class NewAuction(
    var vin: String? = null,
    var dealerId: Int? = -1,
    var vehicleName: String? = null,
    var dealerName: String? = null,
    var conditionRating: Int? = 0,
    var odometer: Int? = -1,
    var basicColor: Int? = 0,
    var trim: String? = null,
    var transmission: String? = null,
    var drivetrain: String? = null,
    var launched: Boolean = false,
    var conditionReport: String? = null,
    var floorPrice: Int = -1,
    var notes: String? = null,
    var autosell: Int = -1,
    var greenLight: Int = -1,
    // Creation time in epoch seconds
    var timestamp: Long = System.currentTimeMillis() / 1000,
    var photos: List<PhotoDetails>? = null,
    var validBasicInfo: Boolean = false,
    var validPhotos: Boolean = false,
    var validConditionReport: Boolean = false,
    var validSellerNotes: Boolean = false,
    var validPrice: Boolean = false,
    var hasOldCr: Boolean = false,
    var recommendedPrice: RecommendedPrice? = null,
    var isOversize: Boolean = false,
    var internalId: String? = null,
    var previousReserve: Int = 0,
    var merged: Boolean = false
)
