/*
 * Persists one auction record as a Realm object keyed by the vehicle's vin, so at most one row
 * exists per vin. Each property maps to an explicit stored column name through RealmField, so
 * renaming a property leaves the stored schema unchanged. It links to PhotoDetails rows through a
 * RealmList and to a single RecommendedPrice object.
 */
package com.aldavex.android.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

/**
 * Integer fields use -1 as the unset default, except previousReserve, which starts at 0, and
 * nullable basicColor, which also starts at -1. Every valid flag starts false. timestamp defaults
 * to epoch seconds, unlike the millisecond creationDate in FinalizableAuctionInfo: 1700000000123
 * ms divided by 1000 gives 1700000000.
 */
open class NewAuction(
    @PrimaryKey @RealmField("vin") var vin: String? = null,
    @RealmField("dealer_id") var dealerId: Int = -1,
    @RealmField("vehicle_name") var vehicleName: String? = null,
    @RealmField("dealer_name") var dealerName: String? = null,
    @RealmField("conditionRating") var conditionRating: Int = -1,
    @RealmField("odometer") var odometer: Int = -1,
    @RealmField("basicColor") var basicColor: Int? = -1,
    @RealmField("trim") var trim: String? = null,
    @RealmField("transmission") var transmission: String? = null,
    @RealmField("drivetrain") var drivetrain: String? = null,
    @RealmField("launched") var launched: Boolean = false,
    @RealmField("conditionReport") var conditionReport: String? = null,
    @RealmField("floorPrice") var floorPrice: Long = -1,
    @RealmField("notes") var notes: String? = null,
    @RealmField("autosell") var autosell: Boolean = false,
    @RealmField("green_light") var greenLight: Boolean = false,
    @RealmField("timestamp") var timestamp: Long = System.currentTimeMillis().div(1000),
    @RealmField("photos") var photos: RealmList<PhotoDetails>? = null,
    @RealmField("validBasicInfo") var validBasicInfo: Boolean = false,
    @RealmField("validPhotos") var validPhotos: Boolean = false,
    @RealmField("validConditionReport") var validConditionReport: Boolean = false,
    @RealmField("validSellerNotes") var validSellerNotes: Boolean = false,
    @RealmField("validPrice") var validPrice: Boolean = false,
    @RealmField("hasOldCr") var hasOldCr: Boolean = false,
    @RealmField("recommendedPrice") var recommendedPrice: RecommendedPrice? = null,
    @RealmField("isOversize") var isOversize: Boolean = false,
    @RealmField("internal_id") var internalId: String? = null,
    @RealmField("previous_reserve") var previousReserve: Int = 0,
    @RealmField("merged") var merged: Boolean = false,
    @RealmField("saved_auction_id") var savedId: Int = -1,
    @RealmField("is_new") var isNew: Boolean = false
) : RealmObject()
