/*
 * Events the gallery screen sends to its view model: carousel clicks, back presses, photo clicks
 * carrying a key that may be null, and view set-up.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel

import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.GroupedGalleryCarouselItem

sealed class GroupedGalleryUIEvent {
    data class CarouselItemClicked(
        val carouselItem: GroupedGalleryCarouselItem
    ) : GroupedGalleryUIEvent()

    object OnBackButtonPressed : GroupedGalleryUIEvent()

    data class OnPhotoClicked(
        val photoKey: String?
    ) : GroupedGalleryUIEvent()

    object OnViewSetUp : GroupedGalleryUIEvent()
}
