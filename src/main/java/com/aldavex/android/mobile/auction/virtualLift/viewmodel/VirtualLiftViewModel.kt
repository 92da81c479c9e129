/*
 * Turns virtual lift UI events into view state updates and analytics calls. A load event fetches
 * the image through the use case on an IO thread and writes its URLs back on the UI thread. Open
 * and close events toggle visibility and send matching analytics events. Every update copies the
 * current state, which the init block seeds.
 */
package com.aldavex.android.mobile.auction.virtualLift.viewmodel

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.auction.virtualLift.VirtualLiftUseCase
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class VirtualLiftViewModel(
    private val analytics: SendAnalyticsEventsUseCase,
    private val useCase: VirtualLiftUseCase,
    private val threadProvider: ThreadProvider
) : SingleViewStateBaseViewModel<VirtualLiftViewState, VirtualLiftUIEvent>() {

    init {
        // Seeds a default state so the copy calls below, including the non-null assertions in
        // getVirtualLift, start from a value.
        _viewState.value = VirtualLiftViewState()
    }

    override fun handleUIEvent(event: VirtualLiftUIEvent) {
        when (event) {
            is VirtualLiftUIEvent.LoadVirtualLift -> getVirtualLift(event.vin)
            is VirtualLiftUIEvent.VirtualLiftOpened -> {
                // Shows the lift by copying the state, so the URLs already loaded are kept;
                // analytics is sent after the state changes.
                _viewState.value?.let {
                    _viewState.value = it.copy(visible = true)
                }
                analytics.trackEvent(
                    AnalyticsEvent.VirtualLiftExpanded(
                        event.auctionID,
                        event.auctionStatus,
                        event.vin,
                        event.floorPrice
                    )
                )
            }
            is VirtualLiftUIEvent.VirtualLiftClosed -> {
                _viewState.value?.let {
                    _viewState.value = it.copy(visible = false)
                }
                analytics.trackEvent(
                    AnalyticsEvent.VirtualLiftClosed(
                        event.auctionID,
                        event.auctionStatus,
                        event.vin,
                        event.floorPrice
                    )
                )
            }
        }
    }

    private fun getVirtualLift(vin: String) {
        // The subscription is held in compositeDisposable. On error the state is reset to blank
        // URLs and hidden, so a failed load does not leave an earlier image visible.
        compositeDisposable += useCase.getVirtualLift(vin)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    _viewState.value =
                        _viewState.value!!.copy("", "", false)
                },
                onSuccess = { image ->
                    with(image) {
                        // Visible only when both URLs are non-blank; for example, an image URL
                        // with an empty thumbnail URL yields visible false.
                        _viewState.value = _viewState.value!!.copy(
                            imageUrl = imageUrl,
                            thumbUrl = thumbnailUrl,
                            visible = imageUrl.isNotBlank() && thumbnailUrl.isNotBlank()
                        )
                    }
                }
            )
    }
}
