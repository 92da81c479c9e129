/*
 * Wraps the list of saved auctions, which is empty by default.
 */
package com.aldavex.android.repo.model.savedauction.savedauctionlist

class SavedAuctionList(

    val savedAuctions: List<SavedAuctionObject> = listOf()

)
