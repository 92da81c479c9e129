/*
 * Immutable gallery state, replaced through copy. Defaults are empty, with imageIndex -1 and the
 * image closed until they are set.
 */
package com.aldavex.android.mobile.viewmodels.gallery

import com.aldavex.android.remote.model.image.Image

data class GalleryViewState(
        val imageIndex: Int= -1,
        val imageOpen: Boolean = false,
        val auctionId: String = "",
        val imageJson: String = "",
        val imageName: String = "",
        val auctionStatus: String = "",
        val images: List<Image> = emptyList(),
        val totalImages: Int = 0,
        val titleString: String = ""
)
