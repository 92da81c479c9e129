/*
 * Mutable data class of vehicle basics; only sellerInventoryId and isOversize accept null, and
 * isOversize defaults to null.
 */
package com.aldavex.android.repo.model.savedauction.savedauctionupdate

data class BasicInfoUpdate (
    var odometer: Int,
    var conditionRating: Int,
    var basicColor: Int,
    var transmission: String,
    var driveTrain: String,
    var trim: String,
    var sellerInventoryId: String?,
    var isOversize: Boolean? = null
)
