/*
 * Builds saved-auction list rows from two sources: server JSON through fromAPIModel and locally
 * stored auctions through toListModel, with both formatting times through one shared formatter.
 * fromDBModel turns a stored auction into the server-side object shape, marked as saved. Both
 * list-row builders require a VIN and throw IllegalStateException when it is null. Mapping a list
 * row back to JSON is not supported.
 */
package com.aldavex.android.repo.mappers.saveauction.savedauctionlist

import com.aldavex.android.database.model.NewAuction
import com.aldavex.android.database.model.PhotoDetails
import com.aldavex.android.remote.model.saveauction.savedauctionlist.SavedAuctionListObjectJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.savedauction.savedauctionlist.SavedAuctionObject
import com.aldavex.android.repo.model.savedauction.savedauctionlist.SavedAuctionStatus
import com.aldavex.android.repo.model.savedauction.savedauctionlist.SavedListItem

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SavedAuctionListMapper : APIMappable<SavedListItem, SavedAuctionListObjectJson> {

    /**
     * Produces text such as "03/07 • 02:05 PM" using the US locale and the default time zone;
     * fromAPIModel and toListModel both use it.
     */
    val dateFormatter = SimpleDateFormat("MM/dd \u2022 hh:mm a", Locale.US)

    override fun fromAPIModel(apiModel: SavedAuctionListObjectJson): SavedListItem {
        // Checking first turns a missing VIN into a descriptive error, so the !! below cannot
        // fail.
        if (apiModel.vin == null) {
            throw IllegalStateException("Saved auctions must have a vin")
        }
        return SavedListItem(apiModel.vin!!).apply {
            apiModel.id?.let { this.id = it.toInt() }
            this.carImage = apiModel.primaryImage?.acvThumbnail
            this.dealerId = apiModel.dealerId
            this.dealerName = apiModel.seller?.dealer?.name
            this.status = apiModel.status?.value
            // Matching is exact and case-sensitive; any other status, or a missing one, sets none
            // of the three flags.
            when (apiModel.status?.value) {
                ("No more launches") -> { this.noLaunches = true }
                ("Submitted to auction") -> { this.launched = true }
                ("complete") -> { this.ready = true }
            }
            apiModel.updatedTimestamp?.let {
                // The API sends seconds
                this.timeStamp = it * 1000
                // For example, 1,600,000,000 seconds becomes 1,600,000,000,000 ms before being
                // wrapped in a Date.
                val date = Date(this.timeStamp)

                this.updated = dateFormatter.format(date)
            }
            this.vehicleName = apiModel.vehicleName
        }
    }

    override fun toAPIModel(domainModel: SavedListItem): SavedAuctionListObjectJson {
        throw NotImplementedError("This is a GET endpoint model")
    }

    fun fromDBModel(dbModel: NewAuction): SavedAuctionObject {
        return SavedAuctionObject().apply {
            this.dealerId = dbModel.dealerId
            this.id = dbModel.savedId
            dbModel.dealerName?.let { this.dealerName = it }
            dbModel.vehicleName?.let { this.vehicleName = it }
            // Stored auctions report the display text "Saved"; only display is set, so the status
            // value keeps its default.
            this.status = SavedAuctionStatus().apply { this.display = "Saved" }
            this.updatedTimestamp = dbModel.timestamp
            // A null VIN becomes an empty string here, instead of throwing as the list builders
            // do.
            this.vin = dbModel.vin ?: ""
        }
    }

    fun toListModel(dbModel: NewAuction): SavedListItem {
        if (dbModel.vin == null) {
            throw IllegalStateException("Saved auctions must have a vin")
        }
        return SavedListItem(dbModel.vin!!).apply {
            this.dealerId = dbModel.dealerId
            this.vehicleName = dbModel.vehicleName
            this.dealerName = dbModel.dealerName
            // Rows built here are flagged local, unlike the rows built by fromAPIModel.
            this.local = true
            this.status = "Saved"
            dbModel.photos?.let { photos ->
                if (photos.isNotEmpty()) {
                    // Prefer the left-front corner photo, else the first one
                    val withKey = photos.filter { it.imageKey == "lf_corner" }
                    // With no such photo the first entry is used; a null entry or null filePath
                    // leaves carImage null.
                    if (withKey.isEmpty()) {
                        this.carImage = photos[0]?.filePath
                    } else {
                        this.carImage = withKey[0]?.filePath
                    }
                }
            }
            this.updated = dateFormatter.format(dbModel.timestamp)
        }
    }

}
