/*
 * Translates a saved auction between its domain form and the Realm database record, in both
 * directions. Images go through ImageMapper and the optional recommended price through
 * RecommendedPriceMapper, which in turn hands floor and ceiling to their own mappers. Writing
 * builds the record through its constructor, then sets a few remaining fields on it. Reading
 * starts from a default SavedAuction and overwrites only what the record holds, so null database
 * strings leave domain defaults in place.
 */
package com.aldavex.android.repo.mappers.newauction

import com.aldavex.android.database.model.NewAuction
import com.aldavex.android.database.model.PhotoDetails
import com.aldavex.android.repo.mappers.base.DatabaseMappable
import com.aldavex.android.repo.mappers.image.ImageMapper
import com.aldavex.android.repo.model.image.Image
import com.aldavex.android.repo.model.savedauction.SavedAuction
import io.realm.RealmList

class NewAuctionMapper(
    private val imageMapper: ImageMapper,
    private val recommendedPriceMapper: RecommendedPriceMapper
) : DatabaseMappable<SavedAuction, NewAuction> {

    companion object {
        @JvmStatic
        fun getDefaultMapper(): NewAuctionMapper {
            return NewAuctionMapper(
                ImageMapper(),
                RecommendedPriceMapper(
                    FloorMapper(),
                    CeilingMapper()
                )
            )
        }
    }

    override fun toDatabaseModel(domainModel: SavedAuction): NewAuction {
        // Realm records hold to-many links as a RealmList, so each image is mapped on its own and
        // copied into a new list; an empty image list gives an empty RealmList.
        val list = RealmList<PhotoDetails>().apply {
            addAll(domainModel.images.map { image ->
                imageMapper.toDatabaseModel(image)
            })
        }
        // The nullable domain flags isOversize and isGreenLight are stored as false when null, so
        // the record always carries a value for them.
        return NewAuction(
            vin = domainModel.vin,
            dealerId = domainModel.dealerId,
            vehicleName = domainModel.vehicleName,
            dealerName = domainModel.dealerName,
            conditionRating = domainModel.conditionRating,
            odometer = domainModel.odometer,
            basicColor = domainModel.basicColor,
            trim = domainModel.trim,
            transmission = domainModel.transmission,
            drivetrain = domainModel.driveTrain,
            launched = domainModel.launched,
            floorPrice = domainModel.floorPrice,
            notes = domainModel.notes,
            timestamp = domainModel.updatedTimestamp,
            photos = list,
            validBasicInfo = domainModel.validBasicInfo,
            validPhotos = domainModel.validPhotos,
            validConditionReport = domainModel.validConditionReport,
            validSellerNotes = domainModel.validSellerNotes,
            validPrice = domainModel.validPrice,
            hasOldCr = domainModel.hasOldCr,
            isOversize = domainModel.isOversize ?: false,
            internalId = domainModel.internalId,
            previousReserve = domainModel.previousReserve,
            merged = domainModel.merged
        ).apply {
            // With no recommended price on the domain side, the record's field is simply left
            // unset rather than given an empty object.
            domainModel.recommendedPrice?.let {
                recommendedPrice = recommendedPriceMapper.toDatabaseModel(it)
            }
            autosell = domainModel.autoSell
            greenLight = domainModel.isGreenLight ?: false
            conditionReport = domainModel.crString
        }
    }

    override fun fromDatabaseModel(databaseModel: NewAuction): SavedAuction {
        val images = mutableListOf<Image>()
        // Photos can be null on the record; images then stays an empty list and is never null.
        databaseModel.photos?.forEach { imageDetails ->
            images.add(imageMapper.fromDbModel(imageDetails))
        }
        return SavedAuction().apply {
            databaseModel.recommendedPrice?.let {
                recommendedPrice = recommendedPriceMapper.fromDatabaseModel(it)
            }
            // Each let guard keeps SavedAuction's own default when the column is null instead of
            // writing null into it.
            databaseModel.vin?.let { this.vin = it }
            this.images = images
            databaseModel.vehicleName?.let { this.vehicleName = it }
            databaseModel.dealerName?.let { this.dealerName = it }
            // Converts the stored colour with toInt(), since the domain field holds an Int.
            databaseModel.basicColor?.let { this.basicColor = it.toInt() }
            databaseModel.trim?.let { this.trim = it }
            databaseModel.transmission?.let { this.transmission = it }
            databaseModel.drivetrain?.let { this.driveTrain = it }
            databaseModel.notes?.let { this.notes = it }
            databaseModel.internalId?.let { this.internalId = it }
            databaseModel.conditionReport?.let { this.crString = it }
            // The fields from here on are copied unconditionally, with no null guard.
            this.dealerId = databaseModel.dealerId
            this.conditionRating = databaseModel.conditionRating
            this.odometer = databaseModel.odometer
            this.launched = databaseModel.launched
            this.floorPrice = databaseModel.floorPrice
            this.autoSell = databaseModel.autosell
            // Round trip example: a domain isGreenLight of null is saved as false and reads back
            // as false, not null.
            this.isGreenLight = databaseModel.greenLight
            this.updatedTimestamp = databaseModel.timestamp
            this.validBasicInfo = databaseModel.validBasicInfo
            this.validPhotos = databaseModel.validPhotos
            this.validConditionReport = databaseModel.validConditionReport
            this.validSellerNotes = databaseModel.validSellerNotes
            this.validPrice = databaseModel.validPrice
            this.hasOldCr = databaseModel.hasOldCr
            this.isOversize = databaseModel.isOversize
            this.previousReserve = databaseModel.previousReserve
            this.merged = databaseModel.merged
        }
    }
}
