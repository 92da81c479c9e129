/*
 * Events the photo view sends: setup with a starting photo key, and a selected page index.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.photoview

sealed class GroupedGalleryPhotoUIEvent {
    data class OnViewSetUp(val photoKey: String) : GroupedGalleryPhotoUIEvent()
    data class OnPageSelected(val position: Int) : GroupedGalleryPhotoUIEvent()
}
