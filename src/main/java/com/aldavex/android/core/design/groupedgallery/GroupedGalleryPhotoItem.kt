package com.aldavex.android.core.design.groupedgallery

/**
 * One photo of the grouped gallery: its key, the image addresses and the category it is grouped
 * under.
 */
data class GroupedGalleryPhotoItem(
    val key: String?,
    val url: String?,
    val acvThumbnail: String?,
    val imageCategory: String?,
    val acvLarge: String?,
    val imageDescription: String?
)
