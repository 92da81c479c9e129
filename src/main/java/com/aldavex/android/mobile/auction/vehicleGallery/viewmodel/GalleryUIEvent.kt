/*
 * Events the gallery screen sends to its view model: opening, closing or zooming a photo.
 */
package com.aldavex.android.mobile.auction.vehicleGallery.viewmodel

sealed class GalleryUIEvent {
    data class OpenImage(val index: Int, val name: String): GalleryUIEvent()
    object CloseImage: GalleryUIEvent()
    object PhotoZoomed: GalleryUIEvent()
}
