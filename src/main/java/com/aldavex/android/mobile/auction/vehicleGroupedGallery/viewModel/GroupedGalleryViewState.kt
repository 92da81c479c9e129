/*
 * Carousel items and header title for the grouped gallery screen, empty by default until filled.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel

import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.GroupedGalleryCarouselItem

data class GroupedGalleryViewState(
    val carouselItems: List<GroupedGalleryCarouselItem> = emptyList(),
    val title: String = ""
)
