/*
 * Navigation target that opens the photo view, with an optional photo key.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel

sealed class GroupedGalleryNavigation {
    data class NavigateToPhotoView(
        val photoKey: String?
    ) : GroupedGalleryNavigation()
}
