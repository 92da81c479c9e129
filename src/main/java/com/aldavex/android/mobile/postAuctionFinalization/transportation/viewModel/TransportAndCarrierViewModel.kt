/*
 * Turns a RequestTransportInfo event into one TransportAndCarrierViewState. It reads the auction
 * id from the shared post-auction cache, fetches transport data on IO threads and publishes the
 * result on the UI thread. A present transportationStatus selects the full timeline and address
 * state, and a null status selects a reduced state built from the response's subtitles. A failure
 * reports the error and shows a "not available" message. Every successful response, in either
 * branch, also sends a TransportationClicked analytics event, and each subscription is held in
 * compositeDisposable.
 */
package com.aldavex.android.mobile.postAuctionFinalization.transportation.viewModel

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R.string
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.postAuctionFinalization.TimeLineViewMapper
import com.aldavex.android.mobile.postAuctionFinalization.transportation.Transport
import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationCache
import com.aldavex.android.mobile.usecase.repositories.postauction.TransportManagementProvider
import com.aldavex.android.remote.model.transportmanagement.TransportAddress
import com.aldavex.android.remote.model.transportmanagement.TransportResponse
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class TransportAndCarrierViewModel(
    private val transportManagementUseCase: TransportManagementProvider,
    private val threadProvider: ThreadProvider,
    private val errorReporter: ErrorReportingProvider,
    private val platformResources: PlatformResources,
    private val timeLineMapper: TimeLineViewMapper,
    private val featureFlagProvider: FeatureFlagProvider,
    val analytics: SendAnalyticsEventsUseCase,
    val session: SessionInfoProvider,
    val postAuctionFinalizationCache: PostAuctionFinalizationCache
) : SingleViewStateBaseViewModel<TransportAndCarrierViewState, TransportAndCarrierUIEvent>() {
    override fun handleUIEvent(event: TransportAndCarrierUIEvent) {
        when (event) {
            is TransportAndCarrierUIEvent.RequestTransportInfo -> {
                // The auction id is read when the event arrives, so the cache must already hold
                // the finalization state. Each event starts a new subscription, and earlier ones
                // are not cancelled here.
                compositeDisposable += transportManagementUseCase.getTransportData(postAuctionFinalizationCache.getPostAuctionFinalizationState().auctionId)
                    .applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(
                        onError = {
                            errorReporter.reportError(it)
                            _viewState.value = TransportAndCarrierViewState(
                                false,
                                firstDescription = platformResources.getString(string.transport_info_not_available),
                                showTransportDetails = false
                            )
                        },
                        onSuccess = { response ->
                            response.transportationStatus?.let {
                                // The mapper places the received status against the four stages
                                // from timeLineStatusList. A missing title or order date becomes
                                // an empty string, and the banner text passes through the
                                // feature-flag gate.
                                _viewState.value = TransportAndCarrierViewState(
                                    false,
                                    transportHeading = response.title ?: "",
                                    firstDescription = response.description,
                                    transportStatusList = timeLineMapper.mapStatusWithTimeLineView(
                                        timeLineStatusList(), it, 0
                                    ),
                                    showTransportDetails = shouldShowDetails(it),
                                    pickupAddressLine1 = response.pickupAddress.toAddressString(1),
                                    pickupAddressLine2 = response.pickupAddress.toAddressString(2),
                                    deliveryAddressLine1 = response.deliveryAddress.toAddressString(1),
                                    deliveryAddressLine2 = response.deliveryAddress.toAddressString(2),
                                    orderDate = response.orderDate ?: "",
                                    deliveryDate = response.deliveryDate,
                                    distance = response.distance,
                                    banner = setBannerValue(response.banner?.delayBanner)
                                )
                            } ?: run {
                                // With no status, no timeline, addresses, dates or banner are set,
                                // and details stay hidden. The response's subtitle list is shown
                                // instead.
                                _viewState.value = TransportAndCarrierViewState(
                                    false,
                                    transportHeading = response.title ?: "",
                                    firstDescription = response.description,
                                    showTransportDetails = false,
                                    transportNotRequestedSubTitleList = response.subTitle
                                )
                            }
                            sendAnalyticsEvent(response)
                        }
                    )
            }
        }
    }

    /**
     * Only the success path calls this, so the error branch sends no analytics. Every nullable
     * response field falls back to "", which keeps each event argument a non-null String.
     */
    private fun sendAnalyticsEvent(response: TransportResponse?) {
        val auction = postAuctionFinalizationCache.getPostAuctionFinalizationState()
        val userId = session.getUserId()
        val dealerId = session.getDealerId()
        val auctionId = auction.auctionId.toString()
        val vin = auction.vin
        val datePosted: String = response?.datePosted ?: ""
        val lastModifiedDate: String = response?.lastModifiedDate ?: ""
        // Numeric ids are turned into text, so a lastModifiedByUserId of 42 is sent as "42" and a
        // null one as "".
        val lastModifiedByUserId: String = response?.lastModifiedByUserId?.toString() ?: ""
        val id = response?.id?.toString() ?: ""
        val carrierId: String = response?.carrierId ?: ""
        val status: String = response?.status ?: ""

        val event = AnalyticsEvent.TransportationClicked(
            userId,
            dealerId,
            auctionId,
            vin,
            datePosted,
            lastModifiedDate,
            lastModifiedByUserId,
            id,
            carrierId,
            status
        )
        // One event goes out per successful response, so repeated requests send repeated events.
        analytics.trackEvent(event)
    }

    // Type 1 yields the street line; any other type yields the city/region/zip line.
    private fun TransportAddress?.toAddressString(type: Int): String {
        // For type 1, a null address or null street falls back to the title_address_empty text
        // inside the line-1 format. For any other type, each null part becomes "", so an address
        // with only a city fills the format with the city and two empty strings. A null address
        // yields the blank resource instead.
        return when (type) {
            1 -> platformResources.getString(
                string.title_address_line1,
                this?.streetAddress
                    ?: platformResources.getString(string.title_address_empty)
            )
            else -> this?.let {
                platformResources.getString(
                    string.title_address_line2,
                    it.city ?: "",
                    it.region ?: "",
                    it.zipCode ?: ""
                )
            } ?: platformResources.getString(string.blank)
        }
    }

    /**
     * The order of this list is the order of the timeline stages handed to the mapper, and a new
     * list is built on each call.
     */
    private fun timeLineStatusList() =
        listOf(
            Transport.FINDING_CARRIER.id,
            Transport.DISPATCHED.id,
            Transport.ON_ITS_WAY.id,
            Transport.DELIVERED.id
        )

    private fun shouldShowDetails(transportStatus: String?) =
        when (transportStatus) {
            // Only these four stage ids show details. A status outside them still gets the
            // timeline state, but with showTransportDetails set to false.
            Transport.FINDING_CARRIER.id, Transport.DISPATCHED.id,
            Transport.ON_ITS_WAY.id, Transport.DELIVERED.id -> true
            else -> false
        }

    /**
     * The delay text reaches the view only while the flag is enabled. With the flag off, the
     * banner is null whatever the response holds.
     */
    private fun setBannerValue(delayDescription: String?) =
        if (!featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_MY_ACV_TRANSPORT_PHASE2)) {
            null
        } else {
            delayDescription
        }
}
