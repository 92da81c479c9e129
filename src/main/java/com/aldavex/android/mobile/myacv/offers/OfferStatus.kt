/*
 * Pairs an offer action with a vehicle name and received offer; the defaults give an empty NONE
 * status.
 */
package com.aldavex.android.mobile.myacv.offers

data class OfferStatus(
    val action: Action = Action.NONE,
    val vehicleName: String = "",
    val offerReceived: String = "",
)
