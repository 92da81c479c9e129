/*
 * Row view types whose ids follow declaration order, so reordering changes ids.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.gallery

enum class GroupedGalleryViewTypes {
    GROUPED_GALLERY_HEADER,
    GROUPED_GALLERY_PHOTO;

    val id: Int
        get() = ordinal
}
