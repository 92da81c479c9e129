/*
 * Immutable snapshot of what the gallery screen shows, replaced through copy by GalleryViewModel.
 */
package com.aldavex.android.mobile.auction.vehicleGallery.viewmodel

import com.aldavex.android.remote.model.image.Image

/**
 * imageIndex stays -1 until OpenImage or initImageDirectly sets it; totalImages is set beside
 * images to the list size by the view model, not derived here.
 */
data class GalleryViewState(val imageIndex: Int = -1, val imageOpen: Boolean = false,
                            val auctionId: String = "", val imageJson: String = "",
                            val imageName: String = "",
                            val auctionStatus: String = "",
                            val images: List<Image> = listOf(),
                            val totalImages: Int = 0,
                            val titleString: String = "",
                            val vehicleMake: String = "",
                            val vehicleModel: String = "",
                            val vehicleYear: String = "",
                            val floorPrice: Int = 0)
