/*
 * Drives a transport quote form: it checks a VIN through a use case, checks the pickup and
 * delivery zips, asks for a price quote and sends analytics events. All UI-facing results live in
 * one StateFlow of TransportQuoteViewState, and each handler builds a new copy of the current
 * value and publishes it. Network work goes through ioToMainScope: the use case call runs in
 * asyncBlock, the response is handled in mainBlock, and failures reach exceptionBlock. For
 * multi-dealer users the dealer list is loaded at construction, and the selected dealer name is
 * resolved to an id for quotes and analytics, falling back to the default dealer id.
 */
package com.aldavex.android.mobile.transportOffPlatform.viewmodel

import androidx.lifecycle.ViewModel
import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.auth.usecase.DealerNotFoundException
import com.aldavex.android.core.auth.usecase.UserInfoProvider
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.extensions.ioToMainScope
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.transportOffPlatform.usecase.TransportOffPlatformUseCases
import com.aldavex.android.remote.model.transportmanagement.TransportOrder
import com.aldavex.android.remote.model.transportmanagement.TransportQuoteModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TransportQuoteViewModel(
    private val transportOffPlatformUseCases: TransportOffPlatformUseCases,
    internal val userInfoProvider: UserInfoProvider,
    internal val analytics: SendAnalyticsEventsUseCase,
    private val threadProvider: ThreadProvider,
    private val errorReporter: ErrorReportingProvider
) : ViewModel() {

    /**
     * Internal and mutable so only this class and same-module code write it; observers read
     * viewState.
     */
    internal val _viewState = MutableStateFlow(TransportQuoteViewState())
    val viewState: StateFlow<TransportQuoteViewState> = _viewState.asStateFlow()

    init {
        // Single-dealer users keep an empty dealerList.
        if (this.userInfoProvider.userMultiDealer()) {
            _viewState.value = _viewState.value.copy(dealerList = this.userInfoProvider.getDealershipNames())
        }
    }

    fun decodeVin(vin: String) {
        // time to decode if the vin is 17 char only
        if (vin.length != 17) {
            // A 16-character VIN, for example, clears any previously decoded vehicle without
            // calling the service.
            _viewState.value = _viewState.value.copy(vehicle = null, isValidVin = false, isVinRequireAdditionalSupport = false)
            return
        }

        ioToMainScope(this.threadProvider, asyncBlock = {
            transportOffPlatformUseCases.decodeVin(vin)
        }, mainBlock = { response ->
            if (response.isSuccessful) {
                response.body()?.data?.let {
                    // A VIN already tied to an active request is decoded but marked invalid, and
                    // that blocks getQuote.
                    _viewState.value = _viewState.value.copy(vehicle = it, isValidVin = !it.activeRequestAssociated)
                    analytics.trackEvent(AnalyticsEvent.TransportationHubGetQuoteVinEntered(
                        dealerId = userInfoProvider.getDealerId(),
                        vin = vin,
                        result = if (it.activeRequestAssociated) {
                            "VIN already in transit"
                        } else if (it.isOversize) {
                            "VIN is oversize"
                        } else {
                            "Valid VIN"
                        }
                    ))
                } ?: run {
                    // A successful response with no data clears only the vehicle, so isValidVin
                    // keeps its earlier value.
                    _viewState.value = _viewState.value.copy(vehicle = null)
                }
            } else {
                // Any non-successful response is treated as a VIN that needs additional support,
                // not as an invalid VIN.
                _viewState.value = _viewState.value.copy(vehicle = null, isVinRequireAdditionalSupport = true)
                analytics.trackEvent(AnalyticsEvent.TransportationHubGetQuoteVinEntered(
                    dealerId = userInfoProvider.getDealerId(),
                    vin = vin,
                    result = "VIN can’t be decoded"
                ))
            }
        }, exceptionBlock = {_, error ->
            errorReporter.reportError(error)
        })
    }

    fun getQuote(vin: String, isVehicleOperable: Boolean, pickupZip: String, deliveryZip: String) {
        // copy() gives a new instance, so the var fields below can be changed without altering the
        // value observers already hold.
        val currentViewState = _viewState.value.copy()
        if (vin.length != 17) {
            currentViewState.vehicle = null
            currentViewState.isValidVin = false
        }

        // Zips are checked only by length: "1234" fails and "12345" passes.
        currentViewState.isValidPickUpZip = pickupZip.length >= 5
        currentViewState.isValidDeliveryZip = deliveryZip.length >= 5

        if (this.userInfoProvider.userMultiDealer() && _viewState.value.selectedDealer == null) {
            // An empty string marks a missing dealer choice, and the dealer-id lookup below treats
            // it as the default dealer.
            currentViewState.selectedDealer = ""
        }

        // The `== false` test lets null through, so a 17-character VIN that was never decoded
        // (isValidVin null) still gets a quote request.
        if (currentViewState.isValidVin == false || currentViewState.isValidPickUpZip == false || currentViewState.isValidDeliveryZip == false) {
            _viewState.value = currentViewState
            return
        }

        currentViewState.isGettingQuote = true
        currentViewState.quote = null
        // This publishes the loading state first, so the dealer lookup below reads the
        // selectedDealer value set above.
        _viewState.value = currentViewState

        val dealerId = if (this.userInfoProvider.userMultiDealer() && !_viewState.value.selectedDealer.isNullOrEmpty()) {
            try {
                // An unknown dealer name falls back to the user's default dealer instead of
                // failing the request.
                userInfoProvider.getDealership(_viewState.value.selectedDealer!!).id
            } catch (ex: DealerNotFoundException) {
                this.userInfoProvider.getDealerId()
            }
        } else {
            this.userInfoProvider.getDealerId()
        }
        // The service receives the negation of isVehicleOperable, so an operable vehicle is sent
        // as false.
        ioToMainScope(this.threadProvider, asyncBlock = {
            transportOffPlatformUseCases.getTransportationQuote(vin, !isVehicleOperable, dealerId, pickupZip, deliveryZip)
        }, mainBlock = TransportQuoteViewModelGetQuoteClosure2(
            AtomicReference<TransportQuoteViewState?>(currentViewState),
            this,
            pickupZip,
            dealerId,
            deliveryZip
        ), exceptionBlock = {_, error ->
            _viewState.value = _viewState.value.copy(isGettingQuote = false, isOtherError = true)
            errorReporter.reportError(error)
        })
    }

    fun onDispatchedToQuoteConfirmScreen() {
        // Clearing quote after navigation means a later emission of the same state carries no
        // quote.
        _viewState.value = _viewState.value.copy(quote = null)
    }

    fun onErrorActionButtonClicked() {
        // Both error flags can be cleared in one call. Resetting isValidVin to null puts the VIN
        // back into the undecided state.
        if (viewState.value.is500Error) {
            _viewState.value = _viewState.value.copy(is500Error = false)
        }
        if (viewState.value.isOtherError) {
            _viewState.value = _viewState.value.copy(vehicle = null, isValidVin = null, isOtherError = false)
        }
    }

    fun trackXClicked(vin: String, isOperable: Boolean, pickupZip: String, deliveryZip: String) {
        val dealerId = if (userInfoProvider.userMultiDealer() && !_viewState.value.selectedDealer.isNullOrEmpty()) {
            try {
                // This lookup catches any Exception, while getQuote catches only
                // DealerNotFoundException.
                userInfoProvider.getDealership(_viewState.value.selectedDealer!!).id
            } catch (exception: Exception) {
                this.userInfoProvider.getDealerId()
            }
        } else {
            this.userInfoProvider.getDealerId()
        }
        // The first argument is always the user's default dealer id. currentQuoteDealerId carries
        // the dealer resolved from the selection.
        analytics.trackEvent(
            AnalyticsEvent.TransportationHubGetQuoteXClicked(
            this.userInfoProvider.getDealerId(),
            currentStep = currentStep,
            currentQuoteDealerId = dealerId.toString(),
            currentQuoteIsOperable = isOperable,
            currentQuoteVin = vin,
            currentQuotePickupZipCode = pickupZip,
            currentQuoteDeliveryZipCode = deliveryZip,
            currentQuotePrice = viewState.value.quote?.price,
            currentQuoteResult = if (viewState.value.quote != null) "Success" else ""
        ))
    }

    fun onSelectedDealer(dealer: String) {
        val oldDealerId = try {
            // With no earlier selection, the `!!` throws and the old id is reported as an empty
            // string.
            userInfoProvider.getDealership(viewState.value.selectedDealer!!).id
        } catch (exception: Exception) {
            ""
        }
        // This lookup has no try block, so if it throws, selectedDealer stays unchanged and no
        // event is sent.
        val newDealerId = userInfoProvider.getDealership(dealer).id
        _viewState.value = _viewState.value.copy(selectedDealer = dealer)
        analytics.trackEvent(AnalyticsEvent.TransportationHubGetQuoteDealerDropDownChanged(
            oldDealerId.toString(),
            newDealerId.toString()
        ))
    }

    /**
     * Fields are var so getQuote can change a fresh copy before publishing it. StateFlow skips a
     * value equal to the current one, so publishing an unchanged copy does not notify observers.
     */
    data class TransportQuoteViewState(
        var vehicle: TransportOrder.Vehicle? = null,
        var quote: TransportQuoteModel? = null,
        var dealerList: List<String> = listOf(),
        var selectedDealer: String? = null,
        var isValidVin: Boolean? = null,
        var isVinRequireAdditionalSupport: Boolean = false,
        var isValidPickUpZip: Boolean? = null,
        var isValidDeliveryZip: Boolean? = null,
        var isGettingQuote: Boolean = false,
        var isOtherError: Boolean = false,
        var is500Error: Boolean = false
    )

    companion object {
        /**
         * Sent as currentStep in the X-click analytics event.
         */
        private const val currentStep = "request"
    }
}
