/*
 * A category's photos as one row, defaulting to an empty list.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.gallery

import com.aldavex.android.core.design.groupedgallery.GroupedGalleryPhotoItem

data class GroupedGalleryPhotoItems(
    val categoryName: String,
    val photoItems: List<GroupedGalleryPhotoItem> = emptyList()
) : GroupedGalleryItem()
