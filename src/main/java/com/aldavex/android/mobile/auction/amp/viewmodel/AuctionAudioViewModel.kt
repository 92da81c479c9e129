/*
 * Turns auction audio UI events into either an audio lookup or an analytics call, and keeps one
 * view state that holds the audio URL and whether it is visible. LoadAudio is the only event that
 * changes the state. The three playback events each copy their fields one by one into a matching
 * analytics event.
 */
package com.aldavex.android.mobile.auction.amp.viewmodel

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.auction.amp.AudioUseCase
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class AuctionAudioViewModel constructor(private val analytics: SendAnalyticsEventsUseCase,
                                        private val useCase: AudioUseCase,
                                        private val threadProvider: ThreadProvider) :
        SingleViewStateBaseViewModel<AuctionAudioViewState, AuctionAudioUIEvent>() {
    /**
     * The state is set before any event arrives, so the non-null assertions in getAudio always
     * have a value to copy.
     */
    init {
        _viewState.value = AuctionAudioViewState()
    }

    override fun handleUIEvent(event: AuctionAudioUIEvent) {

        when (event) {
            is AuctionAudioUIEvent.LoadAudio -> getAudio(event.vin)
            is AuctionAudioUIEvent.AudioStarted -> analytics.trackEvent(AnalyticsEvent.AmpPlaybackStarted(
                    event.vin,
                    event.auctionID,
                    event.auctionStatus,
                    event.floorPrice
            ))
            is AuctionAudioUIEvent.AudioPaused -> analytics.trackEvent(AnalyticsEvent.AmpPlaybackPaused(
                    event.vin,
                    event.auctionID,
                    event.auctionStatus))
            is AuctionAudioUIEvent.AudioEnded -> analytics.trackEvent(AnalyticsEvent.AmpPlaybackEnded(
                    event.vin,
                    event.auctionID,
                    event.auctionStatus))
        }
    }

    /**
     * Each call adds its own subscription, so repeated LoadAudio events each run a lookup, and
     * whichever finishes last sets the state.
     */
    private fun getAudio(vin: String) {
        // On success, visible follows the URL: a URL of only spaces gives visible false. On error,
        // the URL is cleared and hidden, which also hides audio from an earlier load.
        compositeDisposable += useCase
                .getAudioFile(vin)
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            _viewState.value = _viewState.value!!.copy(
                                    url = "",
                                    visible = false
                            )

                        },
                        onSuccess = {
                            _viewState.value = _viewState.value!!.copy(
                                    url = it.url,
                                    visible = it.url.isNotBlank()
                            )
                        }
                )
    }
}
