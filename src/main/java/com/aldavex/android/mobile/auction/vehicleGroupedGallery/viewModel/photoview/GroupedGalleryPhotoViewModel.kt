/*
 * Keeps the full-screen photo view in step with the gallery manager's grouped photo categories and
 * its category carousel. Setup shows the photo with the given key, then listens for carousel title
 * changes. A page swipe picks a photo by its index across all categories. Every path ends in
 * setPhotoState, which finds the photo's category and rebuilds the title, the "n of m" subtitle,
 * the pager position and the URL list. The photo lists are read again from the manager on each
 * access.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.photoview

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.design.groupedgallery.GroupedGalleryPhotoItem
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.GroupedGalleryManager
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.gallery.GroupedGalleryPhotoItems
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.photoview.GroupedGalleryPhotoViewItem

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class GroupedGalleryPhotoViewModel(
    private val groupedGalleryManager: GroupedGalleryManager,
    private val platformResources: PlatformResources,
    private val threadProvider: ThreadProvider
) : SingleViewStateBaseViewModel<GroupedGalleryPhotoViewState, GroupedGalleryPhotoUIEvent>() {

    /**
     * Starts from an empty state so the copy in setPhotoState has a non-null value to build on.
     */
    init {
        _viewState.value = GroupedGalleryPhotoViewState()
    }

    override fun handleUIEvent(event: GroupedGalleryPhotoUIEvent) {
        when (event) {
            is GroupedGalleryPhotoUIEvent.OnViewSetUp -> onViewSetup(event)
            is GroupedGalleryPhotoUIEvent.OnPageSelected -> onPageSelected(event.position)
        }
    }

    private fun onViewSetup(event: GroupedGalleryPhotoUIEvent.OnViewSetUp) {
        setPhotoState(event.photoKey)
        observeCarouselPositionChanges()
    }

    private fun observeCarouselPositionChanges() {
        compositeDisposable += groupedGalleryManager
            .observeCarouselTitleUpdates()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onNext = { title ->
                    val item = galleryPhotoItems.firstOrNull { it.categoryName == title }
                    val photoKey = item?.photoItems?.first()?.key ?: ""
                    setPhotoState(photoKey, false)
                },
                onError = { Timber.d(it) }
            )
    }

    private fun onPageSelected(position: Int) {
        val flattenedGalleryPhotos = flattenedGalleryPhotos
        // Positions past the end are ignored: with 5 photos, position 5 changes nothing.
        if (position < flattenedGalleryPhotos.size) {
            val photo = flattenedGalleryPhotos[position]
            setPhotoState(photo.key ?: "")
        }
    }

    private fun setPhotoState(photoKey: String, updateCarousel: Boolean = true) {
        // Leaves the state untouched when no photo category holds the key.
        val groupedGalleryPhotoItems = galleryPhotoItems.firstOrNull { item ->
            item.photoItems.any { it.key == photoKey }
        } ?: return

        val flattenedGalleryPhotos = flattenedGalleryPhotos

        // The index within the category drives the subtitle, and the index across all categories
        // is the pager position. With categories of 3 and 4 photos, the second photo of the second
        // category gives relative 1, subtitle arguments 2 and 4, and absolute 4.
        val relativePosition =
            groupedGalleryPhotoItems.photoItems.indexOfFirst { it.key == photoKey }
        val absolutePosition = flattenedGalleryPhotos.indexOfFirst { it.key == photoKey }

        if (updateCarousel) {
            // Selects the category in the carousel without treating it as a click or refreshing
            // the gallery.
            groupedGalleryManager.setSelectedCarouselItem(
                groupedGalleryPhotoItems.categoryName,
                carouselItemClicked = false,
                shouldUpdateGallery = false
            )
        }

        _viewState.value = _viewState.value?.copy(
            photoItem = GroupedGalleryPhotoViewItem(
                title = groupedGalleryPhotoItems.photoItems[relativePosition].imageDescription
                    ?: "",
                subtitle = platformResources.getString(
                    com.aldavex.android.mobile.R.string.photo_view_subtitle,
                    relativePosition + 1,
                    groupedGalleryPhotoItems.photoItems.size
                ),
                position = absolutePosition
            ),
            photoUrlList = flattenedGalleryPhotos.map { it.acvLarge ?: "" }
        )
    }

    /**
     * Keeps only the GroupedGalleryPhotoItems entries from the manager's list and skips all
     * others.
     */
    private val galleryPhotoItems
        get() = groupedGalleryManager
            .groupedGalleryItems
            .filterIsInstance<GroupedGalleryPhotoItems>()

    /**
     * Holds every photo of every category in category order, and its indices are the page
     * positions.
     */
    private val flattenedGalleryPhotos: List<GroupedGalleryPhotoItem>
        get() = galleryPhotoItems
            .flatMap {
                it.photoItems
            }
}
