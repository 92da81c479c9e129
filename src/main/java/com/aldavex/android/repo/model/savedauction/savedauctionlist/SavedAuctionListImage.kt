/*
 * Holds one image's key, its link strings and an updated value, which default to empty strings and
 * -1.
 */
package com.aldavex.android.repo.model.savedauction.savedauctionlist

class SavedAuctionListImage(

    var imageKey: String = "",
    var url: String = "",
    var thumbnail: String = "",
    var acvThumbnail: String = "",
    var acvMedium: String = "",
    var acvLarge: String = "",
    var updated: Long = -1L

)
