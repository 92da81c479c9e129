/*
 * Ordered transport stages, each with a display label; Parcelable so a stage can travel in
 * Bundles.
 */
package com.aldavex.android.mobile.postAuctionFinalization.transportation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class Transport(val id: String) : Parcelable {

    FINDING_CARRIER("Finding Carrier"),
    DISPATCHED("Dispatched"),
    ON_ITS_WAY("On Its Way"),
    DELIVERED("Delivered")

}
