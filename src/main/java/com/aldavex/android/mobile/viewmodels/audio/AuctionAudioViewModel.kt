/*
 * Turns UI events for an auction's audio into either an audio file load or analytics tracking.
 * LoadAudio fetches the file by VIN on the IO scheduler and writes the result into the single view
 * state on the UI scheduler. The started, paused and ended events each send one playback analytics
 * event and leave the state untouched.
 */
package com.aldavex.android.mobile.viewmodels.audio

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.base.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.repo.providers.audio.AudioUseCase
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class AuctionAudioViewModel(
    private val analytics: SendAnalyticsEventsUseCase,
    private val useCase: AudioUseCase,
    private val threadProvider: ThreadProvider,
) : SingleViewStateBaseViewModel<AuctionAudioViewState, AuctionAudioUIEvent>() {

    init {
        // Must run before any event is handled, because getAudio reads the current state with !!
        // and would throw if it were still null.
        _viewState.value = AuctionAudioViewState()
    }

    override fun handleUIEvent(event: AuctionAudioUIEvent) {
        when (event) {
            is AuctionAudioUIEvent.LoadAudio -> getAudio(event.vin)
            is AuctionAudioUIEvent.AudioStarted -> {
                analytics.trackEvent(
                    AnalyticsEvent.AmpPlaybackStarted(
                        event.vin,
                        event.auctionID,
                        event.auctionStatus,
                        event.floorPrice,
                    )
                )
            }
            is AuctionAudioUIEvent.AudioPaused -> {
                analytics.trackEvent(AnalyticsEvent.AmpPlaybackPaused(event.vin, event.auctionID, event.auctionStatus))
            }
            is AuctionAudioUIEvent.AudioEnded -> {
                analytics.trackEvent(AnalyticsEvent.AmpPlaybackEnded(event.vin, event.auctionID, event.auctionStatus))
            }
        }
    }

    private fun getAudio(vin: String) {
        // The subscription joins compositeDisposable so the base view model can dispose it. A
        // failure hides the player and clears the URL, and a blank URL on success also keeps it
        // hidden, so visible is true only when a non-blank URL arrived.
        compositeDisposable += useCase.getAudioFile(vin)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    _viewState.value = _viewState.value!!.copy(
                        visible = false,
                        url = "",
                    )
                },
                onSuccess = {
                    _viewState.value = _viewState.value!!.copy(
                        visible = it.url.isNotBlank(),
                        url = it.url,
                    )
                }
            )
    }
}
