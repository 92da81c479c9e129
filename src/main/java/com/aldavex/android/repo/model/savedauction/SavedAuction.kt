/*
 * A mutable draft of a vehicle auction being prepared for launch, holding vehicle details,
 * pricing, condition reports, images and lane choices. Numeric fields use -1, text fields use a
 * blank string, and some fields use null to mean "not yet filled in". The companion object holds
 * field keys, the required photo keys and condition-report question and section ids. Each validate
 * method checks one part of the draft against those unset values. Only validatePrice writes its
 * result back, into validPrice; the other valid* flags are never set by code in this class.
 */
package com.aldavex.android.repo.model.savedauction

import com.aldavex.android.repo.model.RecommendedPrice
import com.aldavex.android.repo.model.conditionreport.conditionreportv1.ConditionReportV1
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.ConditionReportV2
import com.aldavex.android.repo.model.image.Image
import com.aldavex.android.repo.model.launchauction.ReservePricingOptions
import com.aldavex.android.repo.model.privatelane.AuctionLaneItem
import com.aldavex.android.repo.model.privatelane.LaneItem
import com.aldavex.android.repo.model.readonlyfields.ReadOnlySections

/**
 * The -1, blank and null defaults are what the validate methods below test for, so changing a
 * default changes what counts as filled in.
 */
class SavedAuction (
        var id: Int = -1,
        var vin: String = "",
        var dealerId: Int = -1,
        var userId: Int = -1,
        var odometer: Int = -1,
        var conditionRating: Int = -1,
        var floorPrice: Long = -1,
        var isGreenLight: Boolean? = null,
        var isBlueLight: Boolean = false,
        var autoSell: Boolean = true,
        var basicColor: Int = -1,
        var transmission: String = "",
        var driveTrain: String = "",

        var trim: String = "",
        var notes: String = "",

        var acvInspected: Boolean = false,
        var acvOriginated: Boolean = false,
        var vciId: Int = -1,

        var addressId: Int?  = null,
        var deleted: Boolean = false,
        var vehicleId: Int = -1,
        var sellerInventoryId: String = "",

        var isOversize: Boolean? = null,
        var previousReserve: Int = 0,

        var status: String? = null,

        var updatedTimestamp: Long = -1,
        var vehicleName: String = "",
        var readOnly: Boolean = false,

        var recommendedPrice: RecommendedPrice? = null,


        var conditionReport: ConditionReportV1? = null,
        var auctionConditionReport: ConditionReportV2? = null,

        var images: MutableList<Image> = mutableListOf(),
        // derived vars
        var validBasicInfo: Boolean = false,
        var validPhotos: Boolean = false,
        var validConditionReport: Boolean = false,
        var validSellerNotes: Boolean = false,
        var validPrice: Boolean = false,

        var dealerName: String = "",
        var launched: Boolean = false,
        var hasOldCr: Boolean = false,
        var internalId: String = "",
        var merged: Boolean = false,
        var laneOptions: List<AuctionLaneItem> = listOf(),
        var lane: String = "",
        var crString: String = "",
        var local: Boolean = false,

        var autoRedLight: Boolean = false,
        var autoRedLightOdo: Int = DEFAULT_RED_LIGHT_ODO,

        var readOnlyFields: ReadOnlySections? = null,

        var liveAppraisalBlocked: Boolean = true,

        var sellerDealerId: Int = 1,
        var privateLanes: List<LaneItem> = listOf(),
        var eventLanes: List<LaneItem> = listOf(),
        var choosenLane: String = "",
        var liveAppraisalDescriptionText: String? = null,
        var liveAppraisalLinkText: String? = null,
        var liveAppraisalLink: String? = null,
        var reservePricingOptions: ReservePricingOptions? = null,
        var forceRedLight: Boolean = false,
        var forceRedLightMessages: List<String> = listOf()
) {

    companion object {

        /**
         * validatePhotos compares the number of matching images against the size of this list, so
         * adding a key here also raises that required count.
         */
        val requiredPhotos = listOf("vin_sticker","vin_plate", "odometer", "lf_corner")
        const val VEHICLE_INOP_QUESTION_ID = 43
        const val MECHANICALS_SECTION_ID = 23
        const val DRIVEABILITY_SECTION_ID = 4
        const val  ENGINE_DOES_NOT_START_QUESTION_ID = 29
        const val  ENGINE_DOES_NOT_CRANK_QUESTION_ID = 28
        const val IS_OVERSIZE = "is_oversize"

        const val NOTES = "notes"
        const val CONDITION = "condition"
        const val CONDITION_RATING = "condition_rating"
        const val COLOR = "color"
        const val BASIC_COLOR = "basic_color"
        const val TRANSMISSION = "transmission"
        const val DRIVE_TRAIN = "drivetrain"
        const val TRIM = "trim"
        const val ODOMETER = "odometer"
        const val DEALER_ID = "dealer_id"

        // Transmissions
        const val AUTOMATIC = "Automatic"
        const val MANUAL = "Manual"

        // Condition Scale
        const val ROUGH = "Rough"
        const val AVERAGE = "Average"
        const val CLEAN = "Clean"

        // Auto Red Light
        const val DEFAULT_RED_LIGHT_ODO = 200000

        // Local Save Message
        const val VAL_SAVED_LOCALLY = "Saved"
    }

    // The result is true when notes contain at least one non-whitespace character, so notes of
    // only spaces or newlines fail.
    fun validateNotes(): Boolean {
        return !notes.isBlank()
    }

    // The checks stop at the first missing field and return false. Drivetrain and trim are only
    // required when the caller passes non-empty option lists; for example, a blank trim with an
    // empty trimOptions list still passes. The confirmOdo value plays no part in the result.
    fun validateBasicInfo(
            confirmOdo: Int? = null,
            driveTrainOptions: List<String>,
            trimOptions: List<String>
    ): Boolean {

        if (transmission.isBlank()) return false
        if (driveTrain.isBlank() && driveTrainOptions.isNotEmpty()) return false
        if (basicColor == -1) return false

        // if the trim is not provided
        if (trim.isBlank() && trimOptions.isNotEmpty()) {
            return false
        }

        // Condition is required
        if(conditionRating == -1) {
            return false
        }

        // Odometer is Required
        if (odometer < 0) {
            return false
        }

        // Oversize is required
        return isOversize != null
    }

    // The loop returns false as soon as it finds an unconfirmed section. A null report returns
    // false. A report whose sections are null or empty returns true, because the loop never runs.
    fun validateConditionReport(): Boolean {
        auctionConditionReport?.sections?.forEach {
            if (!it.value.confirmedSection) {
                return false
            }
        }
        return auctionConditionReport != null
    }

    // The code counts matching images rather than distinct keys. Two vin_sticker images plus
    // vin_plate and odometer reach the count of 4 without lf_corner. At least 10 images are
    // required in total, whatever their keys.
    fun validatePhotos(): Boolean {
        val photoKeysList = this.images.filter {
            it.imageKey in requiredPhotos
        }

        return photoKeysList.size == requiredPhotos.size && this.images.size >= 10
    }

    // The default of -1 fails, while any id of 0 or higher passes.
    fun validateDealershipSelection(): Boolean {
        return dealerId > -1
    }

    // A floor price of 0 passes. A failing check does not set validPrice back to false, so the
    // flag stays true after any earlier success.
    fun validatePrice(): Boolean {
        return if (floorPrice >= 0.toLong()) {
            validPrice = true
            true
        } else {
            false
        }
    }

    // Always returns true, whatever the vin holds.
    fun validateVin(): Boolean {
        return true
    }
}
