/*
 * Holds a saved auction's editable fields, including an optional ConditionReportV1, in one mutable
 * class where every property has a default, so it can be built with no arguments.
 */
package com.aldavex.android.repo.model.savedauction.savedauctionupdate

import com.aldavex.android.repo.model.conditionreport.conditionreportv1.ConditionReportV1

/**
 * Not a data class, so equality is by reference and there is no copy; Int fields default to -1,
 * strings to empty, price to 0.
 */
class SavedAuctionUpdate(
    var userId: Int = -1,
    var dealerId: Int = -1,
    var vin: String = "",
    var addressId: Int? = null,
    var odometer: Int = -1,
    var conditionRating: Int = -1,
    var price: Long = 0,
    var basicColor: Int = -1,
    var transmission: String = "",
    var driveTrain: String = "",
    var trim: String = "",
    var notes: String = "",
    var sellerInventoryId: String = "",
    var conditionReport: ConditionReportV1? = null,
    var greenLight: Boolean? = null,
    var isOversize: Boolean? = null,
    var autosell: Boolean = false
)
