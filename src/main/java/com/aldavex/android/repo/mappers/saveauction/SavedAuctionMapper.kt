/*
 * Builds a SavedAuction domain object from one of two sources: a server response holding a list of
 * saved auctions, or a locally stored NewAuction row. Each conversion starts from a fresh
 * SavedAuction and creates its helper mappers locally: image, condition report, read-only
 * sections, and a recommended price mapper built from the ceiling and floor mappers. Fields are
 * then copied across. For most optional source fields a null is skipped, so the SavedAuction's own
 * default stays in place. Only the reading direction works, and no state is kept between calls.
 */
package com.aldavex.android.repo.mappers.saveauction

import com.aldavex.android.database.model.NewAuction
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.ConditionReportV2Json
import com.aldavex.android.remote.model.saveauction.savedauctionget.SaveAuctionGetJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.mappers.conditionreport.conditionreportv1.ConditionReportV1Mapper
import com.aldavex.android.repo.mappers.conditionreport.conditionreportv2.ConditionReportV2Mapper
import com.aldavex.android.repo.mappers.image.ImageMapper
import com.aldavex.android.repo.mappers.readonlyfields.ReadOnlySectionsMapper
import com.aldavex.android.repo.mappers.recommendedPrice.CeilingMapper
import com.aldavex.android.repo.mappers.recommendedPrice.FloorMapper
import com.aldavex.android.repo.mappers.recommendedPrice.RecommendedPriceMapper
import com.aldavex.android.repo.mappers.runlist.LaneOptionsMapper
import com.aldavex.android.repo.model.launchauction.ACVEstimateDetails
import com.aldavex.android.repo.model.launchauction.LiveDurationOptions
import com.aldavex.android.repo.model.launchauction.RecommendedReserveDetails
import com.aldavex.android.repo.model.launchauction.ReservePricingOptions
import com.aldavex.android.repo.model.privatelane.AuctionLaneItem
import com.aldavex.android.repo.model.savedauction.SavedAuction

import java.io.InvalidObjectException

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class SavedAuctionMapper : APIMappable<SavedAuction, SaveAuctionGetJson> {

    /**
     * Always throws NotImplementedError, so no caller can turn a SavedAuction back into a request
     * body through this mapper.
     */
    override fun toAPIModel(domainModel: SavedAuction): SaveAuctionGetJson {
        throw NotImplementedError("This model is used for retrieving data from the server")
    }
    /**
     * Maps the single entry of savedAuctions. Nested objects go through the helper mappers, while
     * lane options, reserve pricing and lane lists are built inline here.
     */
    override fun fromAPIModel(apiModel: SaveAuctionGetJson): SavedAuction {
        // The response must hold exactly one saved auction: two entries fail here and zero entries
        // fail on the next check, both before any mapping starts, so first() below never sees an
        // empty list.
        if (apiModel.savedAuctions.size > 1) {
            throw InvalidObjectException("Object too large for a single auction")
        }
        if (apiModel.savedAuctions.isEmpty()) {
            throw InvalidObjectException("Response is empty")
        }

        val response = SavedAuction()
        val savedAuction = apiModel.savedAuctions.first()
        val imageMapper = ImageMapper()
        val conditionReportV2Mapper = ConditionReportV2Mapper()
        val conditionReportV1Mapper = ConditionReportV1Mapper()
        val ceilingMapper = CeilingMapper()
        val floorMapper = FloorMapper()
        val recommendedPriceMapper = RecommendedPriceMapper(ceilingMapper, floorMapper)
        val laneOptionsMapper = LaneOptionsMapper()
        val readOnlyFieldsMapper = ReadOnlySectionsMapper()
        // The description text is copied whenever the description exists, but the link URL and
        // link text become null when the description carries no link.
        savedAuction.liveAppraisalDescription?.let {
            response.liveAppraisalDescriptionText = it.text
            response.liveAppraisalLink = it.link?.url
            response.liveAppraisalLinkText = it.link?.text
        }
        savedAuction.readOnlyFields?.let {
            response.readOnlyFields = readOnlyFieldsMapper.fromAPIModel(it)
        }
        // Images are appended in response order to the list the new SavedAuction already holds.
        for (image in savedAuction.images) {
            val mImage = imageMapper.fromAPIModel(image)
            response.images.add(mImage)
        }
        savedAuction.auctionConditionReport?.let {
            response.auctionConditionReport = conditionReportV2Mapper.fromAPIModel(it)
        }
        savedAuction.recommendedPrice?.let {
            response.recommendedPrice = recommendedPriceMapper.fromAPIModel(it)
        }
        // Each lane option becomes an AuctionLaneItem. A missing liveDurationOptions list becomes
        // an empty list rather than null, so consumers can iterate it directly. When laneOptions
        // itself is null, response.laneOptions keeps its default.
        savedAuction.laneOptions?.let { laneOptions ->
            response.laneOptions = laneOptions.options.map { option ->
                AuctionLaneItem(
                    title = option.title,
                    description = option.description,
                    key = option.key,
                    liveDurationOptions = option.liveDurationOptions?.map {
                        LiveDurationOptions(
                            it.title,
                            it.description,
                            it.durationInSeconds,
                            it.selectedByDefault
                        )
                    } ?: emptyList()
                )
            }
        }
        // For every scalar from here on, a null in the response leaves the SavedAuction default
        // untouched instead of overwriting it. For example, an absent trim keeps whatever trim
        // SavedAuction() starts with.
        savedAuction.id?.let { response.id = it }
        savedAuction.dealerId?.let { response.dealerId = it }
        savedAuction.userId?.let { response.userId = it }
        savedAuction.odometer?.let { response.odometer = it }
        savedAuction.conditionRating?.let { response.conditionRating = it }
        savedAuction.floorPrice?.let { response.floorPrice = it }
        savedAuction.greenLight?.let { response.isGreenLight = it }
        savedAuction.blueLight?.let { response.isBlueLight = it }
        savedAuction.autoSell?.let { response.autoSell = it }
        savedAuction.basicColor?.let { response.basicColor = it }
        savedAuction.transmission?.let { response.transmission = it }
        savedAuction.driveTrain?.let { response.driveTrain = it }
        savedAuction.trim?.let { response.trim = it }
        savedAuction.notes?.let { response.notes = it }
        savedAuction.acvInspected?.let { response.acvInspected = it }
        savedAuction.acvOriginated?.let { response.acvOriginated = it }
        savedAuction.vciId?.let { response.vciId = it }
        savedAuction.addressId?.let { response.addressId = it }
        savedAuction.deleted?.let { response.deleted = it }
        savedAuction.vehicleId?.let { response.vehicleId = it }
        savedAuction.sellerInventoryId?.let { response.sellerInventoryId = it }
        savedAuction.isOversize?.let { response.isOversize = it }
        savedAuction.previousReserve?.let { response.previousReserve = it }
        savedAuction.status?.let { response.status = it }
        // The response value is converted with toLong() to fit the domain timestamp field.
        savedAuction.updatedTimestamp?.let { response.updatedTimestamp = it.toLong() }
        savedAuction.vehicleName?.let { response.vehicleName = it }
        savedAuction.readOnly?.let { response.readOnly = it }
        // Once seller is present, its dealer is read without a null check, so both the blocked
        // flag and the seller dealer id come from that dealer.
        savedAuction.seller?.let {
            response.liveAppraisalBlocked = it.dealer.liveAppraisalBlocked
            response.sellerDealerId = it.dealer.id
        }
        // The recommended reserve part is optional and may end up null, while estimateDetails is
        // read directly and always yields an ACVEstimateDetails. Badges pass through unchanged.
        savedAuction.reservePricingOptions?.let { pricingOptions ->
            val recommendedReserveDetails = pricingOptions.reserveDetails?.let {
                RecommendedReserveDetails(
                    it.required,
                    it.title,
                    it.informationMessage,
                    it.price
                )
            }
            val acvEstimateDetails = ACVEstimateDetails(
                pricingOptions.estimateDetails.title,
                pricingOptions.estimateDetails.informationMessage,
                pricingOptions.estimateDetails.price,
                pricingOptions.estimateDetails.minPrice,
                pricingOptions.estimateDetails.maxPrice
            )
            response.reservePricingOptions = ReservePricingOptions(
                recommendedReserveDetails,
                acvEstimateDetails,
                pricingOptions.badges
            )
        }
        // From here to the return, fields are assigned without null guards, so the response's
        // forced red light values, lane lists and VIN always replace the defaults.
        response.forceRedLight = savedAuction.forcedRedLight
        response.forceRedLightMessages = savedAuction.forcedRedLightMessages

        // Private and event lanes share the same LaneItem shape: id, display name and the canBuy
        // and canSell flags. Both lists are built the same way and keep response order.
        response.privateLanes = savedAuction.privateLanes.map {
            com.aldavex.android.repo.model.privatelane.LaneItem(
                it.id,
                it.displayName,
                canBuy = it.canBuy,
                canSell = it.canSell
            )
        }

        response.eventLanes = savedAuction.eventLanes.map {
            com.aldavex.android.repo.model.privatelane.LaneItem(
                it.id,
                it.displayName,
                canBuy = it.canBuy,
                canSell = it.canSell
            )
        }

        response.vin = savedAuction.vin
        return response
    }

    /**
     * Rebuilds a SavedAuction from a stored NewAuction row. It also restores local fields the API
     * path never sets, such as launched, the valid* flags, hasOldCr, internalId and merged. Unlike
     * the API path, most scalars are assigned directly, and only nullable text fields, photos,
     * recommended price and the condition report are guarded.
     */
    fun fromDBModel(dbModel: NewAuction): SavedAuction {
        val response = SavedAuction()
        val ceilingMapper = CeilingMapper()
        val floorMapper = FloorMapper()
        val recommendedPriceMapper = RecommendedPriceMapper(ceilingMapper, floorMapper)
        val imageMapper = ImageMapper()
        dbModel.recommendedPrice?.let {
            response.recommendedPrice = recommendedPriceMapper.fromDBModel(it)
        }
        // Photos are appended in stored order. A null photo list leaves images as SavedAuction()
        // created it.
        dbModel.photos?.let {
            for (photo in it) {
                response.images.add(imageMapper.fromDbModel(photo))
            }
        }
        // The stored condition report is decoded only when hasOldCr is false. When it is true, the
        // stored string is ignored and auctionConditionReport keeps its default.
        if (dbModel.hasOldCr.not()) {
            dbModel.conditionReport?.let {
                val conditionReportV2Mapper = ConditionReportV2Mapper()
                // Lenient parser for condition reports stored as JSON
                val adapter = Json {
                    // ignoreUnknownKeys lets stored JSON carry fields the model lacks.
                    // coerceInputValues replaces nulls for non-nullable properties that have
                    // defaults, and unknown enum values, with those defaults. Malformed JSON still
                    // makes decodeFromString throw, and that error propagates out of this method.
                    explicitNulls = true
                    ignoreUnknownKeys = true
                    coerceInputValues = true
                }
                val json = adapter.decodeFromString<ConditionReportV2Json>(it)
                json?.let {
                    response.auctionConditionReport = conditionReportV2Mapper.fromAPIModel(it)
                }
            }
        }
        // The saved id, dealer id and the numeric and boolean columns are copied as stored, with
        // no null skipping.
        response.id = dbModel.savedId
        response.dealerId = dbModel.dealerId
        response.conditionRating = dbModel.conditionRating
        response.floorPrice = dbModel.floorPrice
        response.isGreenLight = dbModel.greenLight
        response.autoSell = dbModel.autosell
        dbModel.basicColor?.let { response.basicColor = it }
        dbModel.transmission?.let { response.transmission = it }
        dbModel.drivetrain?.let { response.driveTrain = it }
        dbModel.trim?.let { response.trim = it }
        dbModel.notes?.let { response.notes = it }
        // The stored isOversize flag is copied into isOversize.
        response.isOversize = dbModel.isOversize
        response.previousReserve = dbModel.previousReserve
        dbModel.vehicleName?.let { response.vehicleName = it }
        dbModel.vin?.let { response.vin = it }
        response.odometer = dbModel.odometer
        // launched, the timestamp and the per-section valid flags come only from the local row, so
        // a draft read back from the database keeps the state that was last saved.
        response.launched = dbModel.launched
        response.updatedTimestamp = dbModel.timestamp
        response.validBasicInfo = dbModel.validBasicInfo
        response.validConditionReport = dbModel.validConditionReport
        response.validPhotos = dbModel.validPhotos
        response.validSellerNotes = dbModel.validSellerNotes
        response.validPrice = dbModel.validPrice
        response.hasOldCr = dbModel.hasOldCr
        // internalId is copied only when present. Otherwise the SavedAuction default remains.
        dbModel.internalId?.let { response.internalId = it }
        response.previousReserve = dbModel.previousReserve
        response.merged = dbModel.merged
        return response
    }
}
