/*
 * Turns a list of images into a gallery of category groups, each a header followed by its photos,
 * plus a carousel with one entry per header. The gallery list is built on first read and cached,
 * and clearData empties both the images and that cache. setSelectedCarouselItem marks the entry
 * with the given title as selected and pushes the matching positions into PublishSubjects, so only
 * subscribers already attached receive them.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery

import com.aldavex.android.core.design.groupedgallery.GroupedGalleryPhotoItem
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.GroupedGalleryCarouselItem
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.gallery.GroupedGalleryHeaderItem
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.gallery.GroupedGalleryItem
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.gallery.GroupedGalleryPhotoItems
import com.aldavex.android.remote.model.image.Image

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class GroupedGalleryManagerImpl() : GroupedGalleryManager {

    private var _images: List<Image> = listOf()
    /**
     * Cache filled by mapGalleryItems, where empty means not built yet, so with no images it is
     * rebuilt on every read. setImages leaves it as it is, so new images show up only after
     * clearData.
     */
    private var _groupedGalleryItems: List<GroupedGalleryItem> = listOf()

    override val groupedGalleryItems: List<GroupedGalleryItem>
        get() = if (_groupedGalleryItems.isEmpty()) mapGalleryItems() else _groupedGalleryItems

    /**
     * Rebuilt on each read with every entry unselected; its indices follow the order of the
     * headers in the gallery list.
     */
    override val carouselItems: List<GroupedGalleryCarouselItem>
        get() = groupedGalleryItems.filterIsInstance<GroupedGalleryHeaderItem>()
            .map { GroupedGalleryCarouselItem(it.title, it.count, false) }

    private val _galleryPositionListener: PublishSubject<Int> = PublishSubject.create()

    private val _carouselPositionListener: PublishSubject<Int> = PublishSubject.create()

    private val _carouselTitleListener: PublishSubject<String> = PublishSubject.create()

    override fun setSelectedCarouselItem(carouselTitle: String?, shouldUpdateGallery: Boolean, carouselItemClicked: Boolean): List<GroupedGalleryCarouselItem> {
        // The gallery position is emitted before the carousel ones. With gallery [Header A, Photos
        // A, Header B, Photos B] and title B, the gallery stream gets 2 and the carousel stream
        // gets 1.
        if (shouldUpdateGallery) {
            updateGalleryAdapterPosition(carouselTitle)
        }

        return carouselItems.mapIndexed { index, carouselItem ->
            var selectedCarouselItem = carouselItem

            if (carouselItem.title == carouselTitle) {
                _carouselPositionListener.onNext(index)
                if (carouselItemClicked) {
                    _carouselTitleListener.onNext(carouselItem.title)
                }
                selectedCarouselItem = GroupedGalleryCarouselItem(carouselItem.title, carouselItem.count, true)
            }

            selectedCarouselItem
        }
    }

    private fun updateGalleryAdapterPosition(title: String?) {
        // Yields -1 when no header carries the title, for example a null title, and that -1 is
        // still emitted.
        val index = groupedGalleryItems.indexOfFirst { it is GroupedGalleryHeaderItem && it.title == title }
        _galleryPositionListener.onNext(index)
    }

    override fun observeGalleryAdapterPosition(): Observable<Int> {
        return this._galleryPositionListener
    }

    override fun observeCarouselAdapterPosition(): Observable<Int> {
        return this._carouselPositionListener
    }

    override fun observeCarouselTitleUpdates(): Observable<String> {
        return this._carouselTitleListener
    }

    override fun clearData() {
        this._images = listOf()
        this._groupedGalleryItems = listOf()
    }

    override fun setImages(images: List<Image>) {
        _images = images
    }

    // Groups the photos by category, each group as a header followed by its photos
    private fun mapGalleryItems(): List<GroupedGalleryItem> {
        val photoItems = _images.map {
            GroupedGalleryPhotoItem(it.imageKey, it.url, it.acvThumbnail,  it.imageCategory, it.acvLarge, it.imageDescription)
        }
        // groupBy keeps categories in order of first appearance, so images in categories X, Y, X
        // give group X with two photos, then group Y with one. A null category becomes an empty
        // title.
        _groupedGalleryItems = photoItems.groupBy({
            it.imageCategory
        }, { it })
            .map {
                listOf(
                    GroupedGalleryHeaderItem(it.key ?: "", it.value.size),
                    GroupedGalleryPhotoItems(it.key ?: "", it.value)
                )
            }.flatten()

        return _groupedGalleryItems
    }
}
