/*
 * Holds the title, subtitle and pager index of the photo being shown.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.photoview

data class GroupedGalleryPhotoViewItem (
    val title: String,
    val subtitle: String,
    val position: Int
)
