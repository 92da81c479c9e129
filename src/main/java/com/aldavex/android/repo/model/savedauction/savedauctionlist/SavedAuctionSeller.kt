/*
 * Pairs a user with a dealer, and each defaults to a new non-null instance.
 */
package com.aldavex.android.repo.model.savedauction.savedauctionlist

class SavedAuctionSeller(

    var user: SavedAuctionUser = SavedAuctionUser(),
    var dealer: SavedAuctionDealer = SavedAuctionDealer()

)
