/*
 * Drives the checkout screen's single view state from auction, session and fetched checkout
 * options. initViewModel stores the auction context in the public fields, publishes a first
 * CheckoutViewState and may start a fetch. handleUIEvent toggles the transport status panel or
 * reacts to a dealer choice, which starts a new fetch. Each successful fetch copies the current
 * state and overwrites its transport, arbitration, distance and address fields, using
 * generateArbitrationInfo and getTransportSubText. Those helpers read the fields set in
 * initViewModel and the current state, so initViewModel must run before any event or fetch.
 */
package com.aldavex.android.mobile.viewmodels.checkout

import androidx.annotation.StringRes
import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.models.arbitrations.model.SelectedArbDetail
import com.aldavex.android.mobile.usecase.providers.checkout.CheckoutUseCase
import com.aldavex.android.repo.model.dealership.DealerItem
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class CheckoutViewModel(
    private val checkoutUseCase: CheckoutUseCase,
    private val threadProvider: ThreadProvider,
    private val platformResources: PlatformResources,
    private val session: SessionInfoProvider,
    private val analytics: SendAnalyticsEventsUseCase,
    private val errorReporter: ErrorReportingProvider
) : SingleViewStateBaseViewModel<CheckoutViewState, CheckoutViewUIEvent>() {

    /**
     * Set only by initViewModel; null makes generateArbitrationInfo describe the maximum period
     * instead of a selected plan.
     */
    var arbDetail: SelectedArbDetail? = null
    var inArbitration: Boolean = false
    /**
     * True only when the session says the user belongs to the winning dealership; it gates
     * transport status visibility.
     */
    var winner: Boolean = false
    /**
     * -1 until initViewModel runs; any negative id makes getCheckoutOptionsWithParams report an
     * error instead of fetching.
     */
    var auctionId: Int = -1
    var isACVTransportSelected = false
    var isFinalized = false

    //region InitErrorState

    /** Reported when checkout options are requested without a valid auction id */
    class CheckoutOptionsRequestException(message: String) : Exception(message)

    //endregion


    override fun handleUIEvent(event: CheckoutViewUIEvent) {
        /**
         * Every branch copies the current state, so events that arrive before initViewModel has
         * published a state change nothing.
         */
        when (event) {
            is CheckoutViewUIEvent.CloseTransportStatus -> {
                _viewState.value?.let { currentState ->
                    _viewState.value = currentState.copy(transportStatusVisible = false)
                }
            }
            is CheckoutViewUIEvent.OpenTransportStatus -> {
                // The event is tracked even when no state exists yet to show the panel.
                analytics.trackEvent(AnalyticsEvent.TransportStatusViewed(auctionId.toString()))
                _viewState.value?.let { currentState ->
                    _viewState.value = currentState.copy(transportStatusVisible = true)
                }
            }
            is CheckoutViewUIEvent.DealershipSelected -> {
                _viewState.value?.let { currentState ->
                    currentState.dealerships.forEach {
                        // Items are changed in place, so exactly one dealer with the chosen id is
                        // marked selected and the rest are cleared.
                        it.isSelected = it.id == event.dealer.id
                    }
                    // The same list instance goes into the copy; the new dealerName is what later
                    // makes showDealerName possible.
                    val dealers = currentState.dealerships
                    _viewState.value = currentState.copy(
                        dealerships = dealers,
                        dealerName = event.dealer.name
                    )
                }
                // A dealer choice always refetches, but only with "transportation" options, even
                // for finalized auctions.
                getCheckoutOptionsWithParams(event.dealer.id, "transportation")
            }
        }
    }

    /**
     * winner arrives as a String and is turned into a Boolean through the session.
     */
    fun initViewModel(
        auctionId: Int,
        arbDetail: SelectedArbDetail?,
        inArbitration: Boolean,
        winner: String,
        isACVTransportSelected: Boolean,
        isFinalized: Boolean
    ) {
        this.auctionId = auctionId
        this.arbDetail = arbDetail
        this.inArbitration = inArbitration
        this.winner = session.belongsToDealership(winner)
        this.isACVTransportSelected = isACVTransportSelected
        this.isFinalized = isFinalized

        // Filled only when the session has several dealerships; otherwise the state keeps its
        // default dealer list.
        val dealershipList = mutableListOf<DealerItem>()

        // This first state replaces any earlier one, so running initViewModel again drops
        // previously fetched data.
        _viewState.value = CheckoutViewState(
            transportSubtext = platformResources.getString(R.string.transport_select_dealer),
            acvTransportSelected = isACVTransportSelected,
            dealerSelectionVisible = session.hasMultipleDealerships(),
            contentDescription = platformResources.getString(R.string.cd_transportation)
        )

        // With several dealerships the user must pick one first, so a non-finalized auction
        // fetches nothing until DealershipSelected.
        if (session.hasMultipleDealerships()) {
            session.getBasicDealershipInfo().forEach {
                dealershipList.add(
                    DealerItem(
                        it.name,
                        it.id,
                        false,
                        it.address
                    )
                )
            }
            // Each dealer starts unselected; the selection is applied later by the
            // DealershipSelected event.
            _viewState.value = viewState.value?.copy(
                dealerships = dealershipList
            )
            // For a finalized auction the options are fetched at once with the session's own
            // dealer id.
            if (isFinalized) {
                getCheckoutOptionsWithParams(session.getDealerId().toInt(),
                    "transportation,post")
            }
        } else {
            // For example, a finalized auction asks for "transportation,post" and an open one asks
            // for "transportation".
            val optionParams = if (isFinalized) "transportation,post"
                                    else "transportation"
            getCheckoutOptionsWithParams(session.getDealerId().toInt(), optionParams)
        }
    }

    /**
     * params is passed through unchanged as the comma separated option list for the use case.
     */
    private fun getCheckoutOptionsWithParams(dealerId: Int, params: String) {
        // Reports the dealer id, because the auction id is not usable here, and shows a user
        // facing error message.
        if (auctionId < 0) {
            errorReporter.reportError(
                CheckoutOptionsRequestException("Checkout options cannot be retrieved for dealerId: $dealerId"))
            _message.value = Message.Error("Checkout options cannot be retrieved")
        } else {
            // The subscription joins compositeDisposable and runs through threadProvider's
            // IO-to-UI schedulers; a failure is only reported, with no state change or message.
            this.compositeDisposable += checkoutUseCase.getAuctionDetailCheckoutOptions(
                auctionId,
                dealerId,
                params
            )
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onSuccess = { checkoutOptions ->
                        val arbDetails = generateArbitrationInfo(checkoutOptions.maxArbPeriod)
                        val isOversized = checkoutOptions.isOverSized
                        val postable = !(checkoutOptions.transportProvider.isBlank() ||
                                _viewState.value?.dealerName.isNullOrBlank())

                        _viewState.postValue(_viewState.value!!.copy(
                            transportSubtext = getTransportSubText(
                                checkoutOptions.transportProvider.isBlank(),
                                isOversized
                            ),
                            arbitrationTitle = arbDetails.title,
                            arbitrationStatus = arbDetails.status,
                            arbitrationSubtext = arbDetails.subtext,
                            arbitrationAvailable = checkoutOptions.arbitrationAvailable,
                            distance = checkoutOptions.distance.toString(),
                            deliveryAddressList = if (checkoutOptions.finalized) emptyList() else {
                                // A finalized auction shows no delivery addresses;
                                // showDealerAddressList below also needs the vehicle to be not
                                // oversized and the list non-empty.
                                checkoutOptions.addressList
                            },
                            arbitrationAvailableColor = (if (checkoutOptions.arbitrationAvailable) R.color.colorAccent else R.color.dustGrey),
                            transportStatusVisible = (isACVTransportSelected && checkoutOptions.finalized &&
                                    !checkoutOptions.transportProvider.isBlank() && winner),
                            dealerSelectionVisible = session.hasMultipleDealerships() && !checkoutOptions.finalized,
                            isOverSized = isOversized,
                            contentDescription = platformResources.getString(
                                if (checkoutOptions.isOverSized) R.string.cd_carview_transport_subtext_oversized
                                else R.string.cd_transportation
                            ),
                            showDealerName = postable,
                            showMandatedTransport = checkoutOptions.showMandatedTransport,
                            showDealerAddressList = (!checkoutOptions.finalized && !isOversized && !checkoutOptions.addressList.isEmpty())
                        ))
                    },
                    onError = {
                        errorReporter.reportError(it)
                    }
                )
        }
    }

    /**
     * baseUrl and auctionId are passed as format arguments to the transport_status_url string
     * resource.
     */
    fun generateTransportStatusUrl(auctionId: Int): String {
        val baseUrl = "https://transport.carmarket.example/tracking/tracking.php"
        return platformResources.getString(
            R.string.transport_status_url,
            baseUrl,
            auctionId
        )
    }

    /**
     * Precedence runs from the end: oversized wins, then isACVTransportSelected picks
     * transport_status_detail when true and transportation_not_selected when false.
     */
    private fun getTransportSubText(isTransportProviderBlank: Boolean, isOverSized: Boolean): String {

        val dealerStatus =
            if (_viewState.value!!.dealerName.isNullOrBlank()) platformResources.getString(R.string.select_dealer) else ""
        val transportAvailable =
            if (isTransportProviderBlank) platformResources.getString(R.string.transportation_not_available) else dealerStatus
        val acvTransportSelected =
            if (isACVTransportSelected) platformResources.getString(R.string.transport_status_detail) else transportAvailable
        val transportSelected =
            if (!isACVTransportSelected) platformResources.getString(R.string.transportation_not_selected) else acvTransportSelected
        return if (isOverSized) platformResources.getString(R.string.oversized_vehicle) else transportSelected
    }

    //region data logic
    internal fun generateArbitrationInfo(maxArbPeriod: Int = 0): ArbitrationDetails {

        // Title and status are resource ids, while status holds the already resolved display text.
        var title = R.string.extended_assurance
        var status: String
        var arbDetailStatus = R.string.available

        // With a detail, isDefault switches the title; being in arbitration overrides any
        // remaining day count.
        if (arbDetail != null) {
            if (arbDetail!!.isDefault) {
                title = R.string.arbitration_plan
            }
            if (inArbitration) {
                status = platformResources.getString(R.string.arb_reported)
                arbDetailStatus = R.string.submitted
            } else {
                // For example, 3 days remaining gives the plural text for 3 with status available,
                // while 0 or fewer gives arb_expired and expired.
                val remaining = arbDetail!!.daysRemaining
                if (remaining > 0) {
                    status = platformResources.getQuantityString(R.plurals.arb_days_remaining, remaining, remaining)
                } else {
                    status = platformResources.getString(R.string.arb_expired)
                    arbDetailStatus = R.string.expired
                }
            }
        } else {
            // Without a detail the text is built from maxArbPeriod, which defaults to 0 when the
            // caller passes nothing.
            status = platformResources.getString(R.string.arb_desc, maxArbPeriod)
        }

        // The resolved text goes into subtext and the status id into status, matching the fields
        // the view state reads.
        return ArbitrationDetails(title, arbDetailStatus, status)
    }


    /**
     * Title and status hold string resource ids, defaulting to blank; subtext holds ready display
     * text.
     */
    data class ArbitrationDetails(
        @StringRes val title: Int = R.string.blank,
        @StringRes val status: Int = R.string.blank,
        val subtext: String = ""
    )
    //endregion
}
