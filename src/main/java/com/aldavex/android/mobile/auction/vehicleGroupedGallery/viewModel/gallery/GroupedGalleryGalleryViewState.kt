/*
 * Rows of the grouped gallery list, header or photo items, empty until setup fills them.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.gallery

import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.gallery.GroupedGalleryItem

data class GroupedGalleryGalleryViewState(
    val groupedGalleryItems: List<GroupedGalleryItem> = listOf()
)
