/*
 * Backs the grouped gallery photo list. On setup it copies the manager's groupedGalleryItems into
 * its view state. Scroll positions go back to the manager as category selections, and gallery
 * positions pushed by the manager reach the view through galleryAdapterPositionState. Scrolling
 * never changes this view model's own state; only setup does.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.gallery

import androidx.lifecycle.LiveData
import com.aldavex.android.core.SingleLiveEvent
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.GroupedGalleryManager
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.gallery.GroupedGalleryHeaderItem
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.gallery.GroupedGalleryPhotoItems
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class GroupedGalleryGalleryViewModel(
    private val groupedGalleryManager: GroupedGalleryManager,
    private val threadProvider: ThreadProvider
) : SingleViewStateBaseViewModel<GroupedGalleryGalleryViewState, GroupedGalleryGalleryUIEvent>() {

    /**
     * Positions the gallery list should scroll to, set only from the manager's stream and only
     * when non-negative.
     */
    private val _galleryAdapterPositionState = SingleLiveEvent<Int>()
    val galleryAdapterPositionState: LiveData<Int> = _galleryAdapterPositionState
    private var _auctionId = -1

    init {
        // The initial state has an empty item list, so scroll events before setup fail the size
        // check and do nothing.
        _viewState.value = GroupedGalleryGalleryViewState()

        observeGalleryAdapterPosition()
    }

    override fun handleUIEvent(event: GroupedGalleryGalleryUIEvent) {
        when (event) {
            is GroupedGalleryGalleryUIEvent.OnViewSetup -> {
                // The items are read once here, and later changes in the manager are not seen
                // until another OnViewSetup.
                _viewState.value = _viewState.value?.copy(
                    groupedGalleryItems = groupedGalleryManager.groupedGalleryItems
                )
            }
            is GroupedGalleryGalleryUIEvent.OnGalleryScrolled -> onGalleryScrolled(event)
        }
    }

    private fun onGalleryScrolled(event: GroupedGalleryGalleryUIEvent.OnGalleryScrolled) {
        // Positions at or past the end of the list are ignored. For example, with 5 items a
        // position of 5 does nothing.
        if (_viewState.value!!.groupedGalleryItems.size > event.position) {
            // Header rows and photo rows both yield a category name, so scrolling onto either
            // selects the same carousel entry.
            val categoryName: String = when (val item = _viewState.value!!.groupedGalleryItems[event.position]) {
                is GroupedGalleryHeaderItem -> item.title
                is GroupedGalleryPhotoItems -> item.categoryName
            }

            // The returned list is discarded here. Both flags false mean the scroll counts neither
            // as a click nor as a request to move the gallery.
            groupedGalleryManager.setSelectedCarouselItem(
                carouselTitle = categoryName,
                shouldUpdateGallery = false,
                carouselItemClicked = false
            )
        }
    }

    private fun observeGalleryAdapterPosition() {
        // Subscribed from init and disposed through compositeDisposable. An error is only logged,
        // and it ends the subscription.
        compositeDisposable += groupedGalleryManager.observeGalleryAdapterPosition().applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    Timber.d("Observe gallery adapter position failed with ${it.message}")
                },
                onNext = {
                    if (it > -1) {
                        _galleryAdapterPositionState.value = it
                    }
                }
            )
    }
}
