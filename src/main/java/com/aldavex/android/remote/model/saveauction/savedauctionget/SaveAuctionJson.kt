/*
 * Models a saved auction as one serializable data class that kotlinx.serialization builds from
 * JSON, with SerialName mapping the snake_case keys to camelCase properties. Nested values such as
 * images, lanes, the condition report, pricing and the seller decode into their own serializable
 * types, so each of those classes must stay serializable for this one to compile.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionget

import com.aldavex.android.remote.model.LaneItem
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.ConditionReportV2Json
import com.aldavex.android.remote.model.readonlyfields.ReadOnlySectionsJson
import com.aldavex.android.remote.model.recommendedprice.RecommendedPriceJson
import com.aldavex.android.remote.model.runlist.LaneOptionsJson
import com.aldavex.android.remote.model.saveauction.image.Image
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the input take their declared defaults, so images and both lane lists become
 * empty, forcedRedLightMessages becomes an empty list, liveAppraisalDescription becomes null and
 * forcedRedLight becomes false, with no decoding failure. vin has neither a nullable type nor a
 * default, so a null vin fails decoding. Only blueLight is declared var, so it alone can be
 * reassigned after decoding.
 */
@Serializable
data class SaveAuctionJson(
    val id: Int?,
    val vin: String,
    @SerialName("dealer_id") val dealerId: Int?,
    @SerialName("user_id") val userId: Int?,
    val odometer: Int?,
    @SerialName("condition_rating") val conditionRating: Int?,
    @SerialName("floor_price") val floorPrice: Long?,
    @SerialName("green_light") val greenLight: Boolean?,
    @SerialName("blue_light") var blueLight: Boolean?,
    @SerialName("autosell") val autoSell: Boolean?,
    @SerialName("basic_color") val basicColor: Int?,
    val transmission: String?,
    @SerialName("drivetrain") val driveTrain: String?,
    val trim: String?,
    val notes: String?,
    @SerialName("acv_inspected") val acvInspected: Boolean?,
    @SerialName("acv_originated") val acvOriginated: Boolean?,
    @SerialName("vci_id") val vciId: Int?,
    @SerialName("address_id") val addressId: Int?,
    val deleted: Boolean?,
    @SerialName("vehicle_id") val vehicleId: Int?,
    @SerialName("seller_inventory_id") val sellerInventoryId: String?,
    @SerialName("is_oversize") val isOversize: Boolean?,
    val images: List<Image> = listOf(),
    @SerialName("auction_condition_report") val auctionConditionReport: ConditionReportV2Json?,
    @SerialName("previous_reserve") val previousReserve: Int?,
    val status: String?,
    @SerialName("updated_timestamp") val updatedTimestamp: Float?,
    @SerialName("vehicle_name")val vehicleName: String?,
    @SerialName("read_only") val readOnly: Boolean?,
    @SerialName("recommended_price") val recommendedPrice: RecommendedPriceJson?,
    @SerialName("lane_options") val laneOptions: LaneOptionsJson?,
    @SerialName("read_only_fields") val readOnlyFields: ReadOnlySectionsJson?,
    val seller: SaveAuctionSellerJson?,
    @SerialName("private_lanes") val privateLanes: List<LaneItem> = listOf(),
    @SerialName("event_lanes") val eventLanes: List<LaneItem> = listOf(),
    @SerialName("live_appraisal_description")
    val liveAppraisalDescription: LiveAppraisalDescription? = null,
    @SerialName("reserve_pricing") val reservePricingOptions: ReservePricingOptionsJson?,
    @SerialName("force_red_light") val forcedRedLight: Boolean = false,
    @SerialName("force_red_light_messages") val forcedRedLightMessages: List<String> = listOf()
)
