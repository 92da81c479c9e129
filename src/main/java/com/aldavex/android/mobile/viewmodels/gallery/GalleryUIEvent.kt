/*
 * UI actions sent to GalleryViewModel: open an image, close it, zoom.
 */
package com.aldavex.android.mobile.viewmodels.gallery

sealed class GalleryUIEvent {
    data class OpenImage(val index: Int, val name: String) : GalleryUIEvent()
    object CloseImage : GalleryUIEvent()
    object PhotoZoomed : GalleryUIEvent()
}
