package com.aldavex.android.remote.model.saveauction.savedauctionupdate

import com.aldavex.android.remote.model.conditionreport.conditionreportv1.ConditionReportV1Json
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body that is sent when updating saved auctions
 *
 * All fields are Nullable.
 *
 * All fields except for [userId], [dealerId], and [vin] are VARs and can be updated after creation
 */
@JsonClass(generateAdapter = true)
data class SavedAuctionUpdateJson(
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "dealer_id")
    val dealerId: Int? = null,
    @Json(name = "vin")
    val vin: String? = null,
    @Json(name = "address_id")
    var addressId: Int? = null,
    @Json(name = "odometer")
    var odometer: Int? = null,
    @Json(name = "condition_rating")
    var conditionRating: Int? = null,
    @Json(name = "floor_price")
    var price: Long? = null,
    @Json(name = "basic_color")
    var basicColor: Int? = null,
    @Json(name = "transmission")
    var transmission: String? = null,
    @Json(name = "drivetrain")
    var driveTrain: String? = null,
    @Json(name = "trim")
    var trim: String? = null,
    @Json(name = "notes")
    var notes: String? = null,
    @Json(name = "seller_inventory_id")
    var sellerInventoryId: String? = null,
    @Json(name = "condition_report")
    var conditionReport: ConditionReportV1Json? = null,
    @Json(name = "green_light")
    var greenLight: Boolean? = null,
    @Json(name = "is_oversize")
    var isOversize: Boolean? = null,
    @Json(name = "autosell")
    var autosell: Boolean? = null,
)
