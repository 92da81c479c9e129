/*
 * Header row holding a title and a count.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.gallery

data class GroupedGalleryHeaderItem(
    val title: String,
    val count: Int
) : GroupedGalleryItem()
