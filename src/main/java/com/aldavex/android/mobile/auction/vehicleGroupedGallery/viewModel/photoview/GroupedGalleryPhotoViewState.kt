/*
 * Photo view state: the current photo's text and pager position, plus one URL per photo in gallery
 * order.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.photoview

import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.photoview.GroupedGalleryPhotoViewItem

data class GroupedGalleryPhotoViewState(
    val photoItem: GroupedGalleryPhotoViewItem? = null,
    val photoUrlList: List<String> = listOf()
)
