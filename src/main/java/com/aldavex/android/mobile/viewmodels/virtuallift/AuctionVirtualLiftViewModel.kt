/*
 * Drives a vehicle image panel for an auction: UI events either load an image and thumbnail pair
 * by VIN or show or hide the panel. Every show or hide also sends an analytics event with the
 * auction id, status, VIN and floor price. All state lives in one view state object that is seeded
 * in init, so later copy calls always have a value to copy from. Loading runs through
 * applyIOtoUISchedulers with the thread provider, and its subscription is added to
 * compositeDisposable.
 */
package com.aldavex.android.mobile.viewmodels.virtuallift

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.base.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.repo.providers.virtuallift.VirtualLiftUseCase
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class AuctionVirtualLiftViewModel(

    private val analytics: SendAnalyticsEventsUseCase,
    private val useCase: VirtualLiftUseCase,
    private val threadProvider: ThreadProvider

) : SingleViewStateBaseViewModel<AuctionVirtualLiftViewState, AuctionVirtualLiftUIEvent>() {

    init {
        // Seeding here lets the !! in getVirtualLift and the let blocks below see a non-null
        // state.
        _viewState.value = AuctionVirtualLiftViewState()
    }

    override fun handleUIEvent(event: AuctionVirtualLiftUIEvent) {
        when (event) {
            is AuctionVirtualLiftUIEvent.LoadVirtualLift -> getVirtualLift(event.vin)
            is AuctionVirtualLiftUIEvent.VirtualLiftOpened -> {
                // Only the visible flag changes here, so URLs from the last load are kept for the
                // next open.
                _viewState.value?.let {
                    _viewState.value =
                        it.copy(
                        visible = true
                    )
                }

                // The event is sent even if the state update was skipped.
                analytics.trackEvent(AnalyticsEvent.VirtualLiftExpanded(
                    auctionId = event.auctionID,
                    auctionStatus = event.auctionStatus,
                    vin = event.vin,
                    floorPrice = event.floorPrice))
            }

            is AuctionVirtualLiftUIEvent.VirtualLiftClosed -> {
                _viewState.value?.let {
                    _viewState.value =
                        it.copy(
                        visible = false
                    )
                }

                analytics.trackEvent(AnalyticsEvent.VirtualLiftClosed(
                    auctionId = event.auctionID,
                    auctionStatus = event.auctionStatus,
                    vin = event.vin,
                    floorPrice = event.floorPrice))
            }
        }
    }

    private fun getVirtualLift(vin: String) {
        // On failure both URLs are blanked and the panel is hidden. On success the panel shows
        // only if both URLs are non-blank. For example, an imageUrl of "a" with a thumbnailUrl of
        // " " stores both values but leaves visible false.
        compositeDisposable += useCase.getVirtualLift(vin)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = { error ->
                    Timber.e(error)
                    _viewState.value =
                        _viewState.value!!.copy(
                        imageUrl = "",
                        thumbUrl = "",
                        visible = false
                    )
                },
                onSuccess = { virtualLiftImage ->
                    _viewState.value = _viewState.value!!.copy(
                        imageUrl = virtualLiftImage.imageUrl,
                        thumbUrl = virtualLiftImage.thumbnailUrl,
                        visible = virtualLiftImage.imageUrl.isNotBlank() && virtualLiftImage.thumbnailUrl.isNotBlank())
                }
            )
    }
}
