/*
 * Immutable carousel entry whose data-class equality drives the adapter's content diff.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.view

data class GroupedGalleryCarouselItem(
    val title: String,
    val count: Int,
    val isSelected: Boolean
)
