/*
 * Events from the gallery list: initial setup, and a scroll that reports the visible position.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.gallery

sealed class GroupedGalleryGalleryUIEvent {
    object OnViewSetup: GroupedGalleryGalleryUIEvent()
    data class OnGalleryScrolled(val position: Int): GroupedGalleryGalleryUIEvent()
}
