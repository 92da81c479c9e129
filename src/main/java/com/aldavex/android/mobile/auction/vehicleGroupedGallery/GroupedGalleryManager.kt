/*
 * Contract for a grouped photo gallery. Images go in through setImages, and the gallery list and
 * carousel list are derived from them. Selecting a carousel title reports gallery and carousel
 * scroll positions and clicked titles through three observable streams.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery

import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.GroupedGalleryCarouselItem
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.gallery.GroupedGalleryItem
import com.aldavex.android.remote.model.image.Image

import io.reactivex.Observable

interface GroupedGalleryManager {
    
    val groupedGalleryItems: List<GroupedGalleryItem>

    val carouselItems: List<GroupedGalleryCarouselItem>

    fun setSelectedCarouselItem(carouselTitle: String?, shouldUpdateGallery: Boolean, carouselItemClicked: Boolean): List<GroupedGalleryCarouselItem>

    fun observeGalleryAdapterPosition(): Observable<Int>

    fun observeCarouselAdapterPosition(): Observable<Int>

    fun observeCarouselTitleUpdates(): Observable<String>

    fun clearData()

    fun setImages(images: List<Image>)
}
