/*
 * Carries auction and vehicle details as one Parcelable value, so it can be passed in a Bundle or
 * Intent extras.
 */
package com.aldavex.android.repo.model.reportissue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties; price and odometer default
 * to -1, so an unset value differs from zero.
 */
@Parcelize
data class AuctionDetails(
        var title: String = "",
        var year: String = "",
        var make: String = "",
        var model: String = "",
        var vin: String = "",
        var price: Int = -1,
        var date: String = "",
        var auctionId: String = "",
        var dealerId: String = "",
        var isAutoSell: Boolean = false,
        var odometer: Int = -1,
        var extraDetails: String? = null
) : Parcelable
