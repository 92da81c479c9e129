/*
 * Receives a photo tap as the photo's key, which may be null.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.view

interface GroupedGalleryNavigationListener {
    fun onPhotoClick(photoKey: String?)
}
