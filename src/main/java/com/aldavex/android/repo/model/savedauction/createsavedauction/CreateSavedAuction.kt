/*
 * Carries the dealer id, VIN and user id for creating one saved auction.
 */
package com.aldavex.android.repo.model.savedauction.createsavedauction

class CreateSavedAuction(

    var dealerId: Int = -1,
    var vin: String = "",
    var userId: Int = -1

)
