/*
 * Drives the grouped gallery screen's header title and category carousel, keeping both in one view
 * state that UI events and GroupedGalleryManager update. Every carousel selection goes through the
 * manager's setSelectedCarouselItem, whose returned list replaces carouselItems. This covers
 * initial setup, a click and a position pushed by the manager. Opening a photo posts navigation
 * and sets the title to the back-to-gallery text, and the back button restores the back-to-listing
 * text.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel

import androidx.lifecycle.LiveData
import com.aldavex.android.core.SingleLiveEvent
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.GroupedGalleryManager
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.GroupedGalleryCarouselItem
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class GroupedGalleryViewModel(
    private val groupedGalleryManager: GroupedGalleryManager,
    private val threadProvider: ThreadProvider,
    private val platformResources: PlatformResources
) : SingleViewStateBaseViewModel<GroupedGalleryViewState, GroupedGalleryUIEvent>() {

    /**
     * Navigation requests for the view, exposed read-only through navigation.
     */
    private val _navigation = SingleLiveEvent<GroupedGalleryNavigation>()
    val navigation: LiveData<GroupedGalleryNavigation> = _navigation

    /**
     * Carousel positions pushed by the manager, passed on to the view so it can move its carousel.
     */
    private val _carouselAdapterPositionState = SingleLiveEvent<Int>()
    val carouselAdapterPositionState: LiveData<Int> = _carouselAdapterPositionState

    init {
        // The state is set before any event can arrive, because the handlers read _viewState.value
        // with !!.
        _viewState.value = GroupedGalleryViewState(title = platformResources.getString(R.string.back_to_listing))

        observeCarouselAdapterPosition()
    }

    override fun handleUIEvent(event: GroupedGalleryUIEvent) {
        when (event) {
            is GroupedGalleryUIEvent.OnViewSetUp -> {
                // Setup selects the first category. With no carousel items the title passed is
                // null, and both flags false mean this is neither a click nor a gallery update.
                val selectedCategoryName = groupedGalleryManager.carouselItems.firstOrNull()?.title
                _viewState.value = _viewState.value!!.copy(
                    carouselItems = groupedGalleryManager.setSelectedCarouselItem(selectedCategoryName, false, false)
                )
            }
            is GroupedGalleryUIEvent.OnPhotoClicked -> {
                _navigation.value = GroupedGalleryNavigation.NavigateToPhotoView(event.photoKey)
                // This title is undone only by OnBackButtonPressed, which sets the back-to-listing
                // text again.
                _viewState.value = _viewState.value!!.copy(title = platformResources.getString(R.string.back_to_gallery))
            }
            is GroupedGalleryUIEvent.CarouselItemClicked -> onCarouselItemClicked(event)
            is GroupedGalleryUIEvent.OnBackButtonPressed -> {
                _viewState.value =
                    _viewState.value!!.copy(title = platformResources.getString(R.string.back_to_listing))
            }
        }
    }

    private fun onCarouselItemClicked(event: GroupedGalleryUIEvent.CarouselItemClicked) {
        // A click is the only path that passes true for both flags, so only here may the manager
        // also move the gallery.
        setSelectedCarouselItem(carouselItem = event.carouselItem,
            shouldUpdateGallery = true, carouselItemClicked = true)
    }

    private fun setSelectedCarouselItem(
        carouselItem: GroupedGalleryCarouselItem,
        shouldUpdateGallery: Boolean,
        carouselItemClicked: Boolean
    ) {
        // Uses ?.copy, so with no state the value stays null instead of throwing.
        _viewState.value = _viewState.value?.copy(
            carouselItems = groupedGalleryManager.setSelectedCarouselItem(
                carouselTitle = carouselItem.title,
                shouldUpdateGallery = shouldUpdateGallery,
                carouselItemClicked = carouselItemClicked
            )
        )
    }

    private fun observeCarouselAdapterPosition() {
        compositeDisposable += groupedGalleryManager.observeCarouselAdapterPosition().applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    Timber.d("Observe carousel adapter position failed with ${it.message}")
                },
                onNext = {
                    if (it > -1 && carouselAdapterPositionState.value != it) {
                        // Positions of -1 and repeats of the last delivered position are dropped.
                        // For example, 2, 2, 3 selects item 2 once and then item 3.
                        _carouselAdapterPositionState.value = it
                        // The position indexes the current carouselItems directly, so it must lie
                        // within that list. Both flags false keep this a passive selection that
                        // does not move the gallery.
                        setSelectedCarouselItem(_viewState.value!!.carouselItems[it],
                            shouldUpdateGallery = false, carouselItemClicked = false)
                    }
                }
            )
    }
}
