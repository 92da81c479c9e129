/*
 * Turns a saved-auction update into its JSON request body. Identity fields go into the
 * constructor, and each optional field is set only when it holds a real value: numbers above -1,
 * or text that is not blank. A present condition report is converted by a nested mapper. The
 * reverse direction is not supported.
 */
package com.aldavex.android.repo.mappers.saveauction.savedauctionupdate

import com.aldavex.android.remote.model.conditionreport.conditionreportv1.ConditionReportV1Json
import com.aldavex.android.remote.model.saveauction.savedauctionupdate.SavedAuctionUpdateJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.mappers.conditionreport.conditionreportv1.ConditionReportV1Mapper
import com.aldavex.android.repo.model.conditionreport.conditionreportv1.ConditionReportV1
import com.aldavex.android.repo.model.savedauction.savedauctionupdate.SavedAuctionUpdate

class SavedAuctionUpdateMapper: APIMappable<SavedAuctionUpdate, SavedAuctionUpdateJson> {
    companion object {
        // Domain values at or below this are treated as unset and left out of the request
        const val BUSINESS_MODEL_DEFAULT_INTEGER_VALUE = -1
    }

    /**
     * One instance is reused across calls; a null condition report skips it and stays null in the
     * request.
     */
    internal val crv1Mapper = ConditionReportV1Mapper()

    override fun toAPIModel(domainModel: SavedAuctionUpdate): SavedAuctionUpdateJson {
        val conditionReport = domainModel.conditionReport?.let { crv1Mapper.toAPIModel(it) }
        val newInventoryRecord =  SavedAuctionUpdateJson(domainModel.userId, domainModel.dealerId, domainModel.vin)
        // Example: odometer 0 is above -1 and is sent, while -1 leaves the JSON field as the
        // constructor left it.
        if (domainModel.odometer > BUSINESS_MODEL_DEFAULT_INTEGER_VALUE) {
            newInventoryRecord.odometer = domainModel.odometer
        }
        if (domainModel.conditionRating > BUSINESS_MODEL_DEFAULT_INTEGER_VALUE) {
            newInventoryRecord.conditionRating = domainModel.conditionRating
        }
        // price is a Long, so the Int constant is widened before comparing.
        if (domainModel.price > BUSINESS_MODEL_DEFAULT_INTEGER_VALUE.toLong()) {
            newInventoryRecord.price = domainModel.price
        }
        if (domainModel.basicColor > BUSINESS_MODEL_DEFAULT_INTEGER_VALUE) {
            newInventoryRecord.basicColor = domainModel.basicColor
        }
        // Blank text such as "" or "  " counts as unset, so only non-blank values reach the
        // request.
        if (domainModel.transmission.isNotBlank()) {
            newInventoryRecord.transmission = domainModel.transmission
        }
        if (domainModel.driveTrain.isNotBlank()) {
            newInventoryRecord.driveTrain = domainModel.driveTrain
        }
        if (domainModel.trim.isNotBlank()) {
            newInventoryRecord.trim = domainModel.trim
        }
        if (domainModel.notes.isNotBlank()) {
            newInventoryRecord.notes = domainModel.notes
        }
        // These five fields are copied with no unset check, so whatever the domain object holds is
        // sent as is.
        newInventoryRecord.sellerInventoryId = domainModel.sellerInventoryId
        newInventoryRecord.conditionReport = conditionReport
        newInventoryRecord.greenLight = domainModel.greenLight
        newInventoryRecord.isOversize = domainModel.isOversize
        newInventoryRecord.autosell = domainModel.autosell
        // addressId is nullable, so it is sent only when it is present and above -1; the null
        // check runs before the !! is evaluated.
        if (domainModel.addressId != null && domainModel.addressId!! > BUSINESS_MODEL_DEFAULT_INTEGER_VALUE) {
            newInventoryRecord.addressId = domainModel.addressId
        }
        return newInventoryRecord
    }

    /**
     * Any call throws NotImplementedError, so this mapper can only build requests, never read them
     * back.
     */
    override fun fromAPIModel(apiModel: SavedAuctionUpdateJson): SavedAuctionUpdate {
        throw NotImplementedError("This is a POST endpoint model")
    }
}
