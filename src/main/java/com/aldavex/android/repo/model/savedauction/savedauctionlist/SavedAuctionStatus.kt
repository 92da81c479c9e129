/*
 * Holds a raw status value and separate display text, both empty by default.
 */
package com.aldavex.android.repo.model.savedauction.savedauctionlist

class SavedAuctionStatus(

    var value: String = "",
    var display: String = ""

)
