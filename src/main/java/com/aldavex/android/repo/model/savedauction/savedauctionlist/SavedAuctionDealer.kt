/*
 * Holds a dealer's id and name, defaulting to -1 and empty.
 */
package com.aldavex.android.repo.model.savedauction.savedauctionlist

class SavedAuctionDealer(

    var id: Int = -1,
    var name: String = ""

)
