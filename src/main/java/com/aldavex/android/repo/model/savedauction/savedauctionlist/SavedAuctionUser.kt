/*
 * Holds only a user id, which is -1 by default.
 */
package com.aldavex.android.repo.model.savedauction.savedauctionlist

class SavedAuctionUser(

    var id: Int = -1

)
