/*
 * Drives a payment step where the user accepts or declines transport for a vehicle, picks a
 * delivery address and confirms oversized vehicles. resetViewModel builds the whole view state
 * from the transport quote held by the payment provider. handleUIEvent then replaces that state
 * with copies as the user acts, records analytics, and on a valid continue stores the choice in
 * the provider and emits a navigation value. The amount fields follow the price of the chosen
 * alternative and feed both analytics and the stored choice.
 */
package com.aldavex.android.mobile.viewmodels.payment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.extensions.formatCurrency
import com.aldavex.android.core.util.AddressUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentInfoProvider
import com.aldavex.android.mobile.usecase.repositories.payments.TransportSelectionStatus
import com.aldavex.android.repo.model.payments.AuctionDetails
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

class TransportationViewModel(
        private val paymentsUseCase: PaymentInfoProvider,
        private val analytics: SendAnalyticsEventsUseCase,
        private val sessionInfoProvider: SessionInfoProvider,
        private val platformResources: PlatformResources,
) : SingleViewStateBaseViewModel<TransportationViewState, TransportationUIEvent>() {

    /**
     * Set only by the SetAuctionDetails event; until then every analytics event below sends empty
     * strings and zero prices in its place.
     */
    private var auctionDetails: AuctionDetails? = null
    /**
     * Holds null after a reset and Navigation.Continue after a valid continue, so observers can
     * act on the non-null value alone.
     */
    private val _navigator = MutableLiveData<Navigation?>()
    val navigator: LiveData<Navigation?> = _navigator
    /**
     * True until the first resetViewModel finishes, so the viewed event fires once per instance
     * and later state copies carry false.
     */
    private val isInitialLoad: AtomicBoolean = AtomicBoolean(true)
    /**
     * Stays -1 when the quote has no alternatives and no address has been picked; that -1 then
     * reaches analytics and setChosenTransportDelivery.
     */
    private var amount: Int = -1
    private var nonDiscountedAmount: Int = -1

    /**
     * Runs a reset so the view state exists before any event, since every event handler skips its
     * update when the state is null.
     */
    init {
        resetViewModel()
    }

    /**
     * Can be called again to rebuild the state from the quote, which discards any switch, checkbox
     * or address choice already made.
     */
    fun resetViewModel() {
        val transportQuote = paymentsUseCase.getTransportQuote()
        val amountFormatted = transportQuote.amount.formatCurrency(0)
        val nonDiscountedAmountFormatted = transportQuote.nonDiscountedAmount.formatCurrency(0)
        // The first alternative sets the default price, so a quote with a single address has an
        // amount without a selection event; with no alternatives the previous amounts are kept.
        if (transportQuote.transportationAlternatives.isNotEmpty()) {
            amount = transportQuote.transportationAlternatives[0].amount
            nonDiscountedAmount = transportQuote.transportationAlternatives[0].nonDiscountedAmount
        }
        val transportRejectNote = String.format(platformResources.getString(R.string.transport_reject_note), transportQuote.noAcvTransportNote)
        // Bold the label part of the note, up to the colon
        val boldTransportRejectNote = SpannableStringBuilder(transportRejectNote)
        // The span ends before the colon, so for a note "Note: text" only "Note" is bold.
        boldTransportRejectNote.setSpan(StyleSpan(android.graphics.Typeface.BOLD), 0, transportRejectNote.indexOf(":"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Oversized quotes start with transportIsSelected false, so the oversized box must be
        // checked before continue can pass. The address flags come from the alternatives count: 0
        // makes the list empty, 1 marks a single address that needs no picking.
        _viewState.value =
            TransportationViewState(
                transportIsSelected = !transportQuote.isOverSized,
                transportVehicleSwitch = TransportSelectionStatus.ACCEPT,
                dealerName = sessionInfoProvider.getDealerNameForId(paymentsUseCase.dealerId.toString()).orEmpty(),
                transportQuote = paymentsUseCase.getTransportQuote(),
                transportationAlternatives = transportQuote.transportationAlternatives,
                isInitialLoad = true,
                totalPriceFormatted = amountFormatted,
                title = transportQuote.title,
                suffix = transportQuote.suffix,
                formattedDescription = null,
                pickupAddressLabel = transportQuote.pickupAddressLabel,
                pickupAddress = AddressUtils.formatAddress(transportQuote.pickupAddress.addressLineOne, transportQuote.pickupAddress.postalCode, transportQuote.pickupAddress.region, transportQuote.pickupAddress.city, false),
                deliveryAddressLabel = transportQuote.deliveryAddressLabel,
                deliveryAddress = AddressUtils.formatAddress(transportQuote.destinationAddress.addressLineOne, transportQuote.destinationAddress.postalCode, transportQuote.destinationAddress.region, transportQuote.destinationAddress.city, false),
                distanceLabel = transportQuote.distanceLabel,
                distanceText = transportQuote.distanceText,
                estimatedDeliveryDateLabel = transportQuote.estimatedDeliveryDateLabel,
                estimatedDeliveryDateValue = transportQuote.estimatedDeliveryDateValue,
                isVehicleOverSized = transportQuote.isOverSized,
                vehicleOverSizedText = transportQuote.overSizedText,
                isVehicleInop = transportQuote.isVehicleInop,
                vehicleInopText = transportQuote.vehicleInopText,
                nonDiscountedAmountFormatted = nonDiscountedAmountFormatted,
                isDiscountAvailable = transportQuote.isDiscountAvailable,
                noAcvTransportText = transportQuote.noAcvTransportLabel,
                noAcvTransportNote = transportQuote.noAcvTransportNote,
                showErrorText = false,
                formattedNote = boldTransportRejectNote,
                isDeliveryAddressListEmpty = transportQuote.transportationAlternatives.isEmpty(),
                isSingleDeliveryAddress = transportQuote.transportationAlternatives.size == 1,
                learnMoreList = transportQuote.learnMoreList,
                showMandatedTransport = transportQuote.showMandatedTransport,
                popularChoiceText = transportQuote.popularChoiceText,
                popularChoiceHoverText = transportQuote.popularChoiceHoverText,
                rejectQuestion = transportQuote.rejectQuestion,
                rejectList = transportQuote.rejectList
            )
        // Cleared so a Continue from before the reset is not acted on again.
        _navigator.value = null

        if (isInitialLoad.get()) {
            analytics.trackEvent(AnalyticsEvent.PaymentTransportViewed)
        }
        // After the first call the flag is false, so later resets skip the viewed event.
        isInitialLoad.compareAndSet(true, false)
    }

    override fun handleUIEvent(event: TransportationUIEvent) {
        when (event) {
            is TransportationUIEvent.TransportVehicleSwitchClicked -> {
                // Either switch choice marks transport as selected and hides the error, which is
                // enough to pass the first check in ContinueClicked.
                _viewState.value?.let {
                    _viewState.value = it.copy(
                        transportIsSelected = true,
                        transportVehicleSwitch = if (event.shouldTransportVehicle) TransportSelectionStatus.ACCEPT else TransportSelectionStatus.DECLINE,
                        isInitialLoad = isInitialLoad.get(),
                        showErrorText = false
                    )
                }
                // Only a decline is tracked here; acceptance is reported later by the submit
                // event.
                if (!event.shouldTransportVehicle) {
                    analytics.trackEvent(AnalyticsEvent.PaymentTransportOptionDeclined(
                            sessionInfoProvider.userId, auctionDetails?.auctionId ?: "",
                            auctionDetails?.auctionStatus ?: "", auctionDetails?.auctionVin ?: "",
                            paymentsUseCase.dealerId.toString(),
                            auctionDetails?.floorPrice ?: 0, auctionDetails?.salePrice ?: 0))
                }
            }
            is TransportationUIEvent.OverSizedChecked -> {
                // Checking the box forces DECLINE; unchecking sets NONE and clears selection, so
                // the error text shows at once.
                _viewState.value?.let {
                    _viewState.value = it.copy(
                        transportIsSelected = event.checked,
                        transportVehicleSwitch = if (event.checked) TransportSelectionStatus.DECLINE else TransportSelectionStatus.NONE,
                        isVehicleOverSizedSelected = event.checked,
                        showErrorText = !event.checked
                    )
                }
            }
            is TransportationUIEvent.ContinueClicked -> {
                // Continue needs either a transport choice or a confirmed oversized vehicle;
                // otherwise the error is shown and nothing is stored.
                _viewState.value?.let { viewState ->
                    if (!viewState.transportIsSelected && !viewState.isVehicleOverSizedSelected) {
                        _viewState.value = viewState.copy(showErrorText = true, isInitialLoad = isInitialLoad.get())
                    } else {
                        analytics.trackEvent(AnalyticsEvent.PaymentTransportFormSubmitted(paymentsUseCase.getAuctionId().toString(),
                                viewState.transportVehicleSwitch == TransportSelectionStatus.ACCEPT, amount))
                        // The address check passes if one was picked, there is only one, or
                        // transport was declined. Example: two alternatives, ACCEPT and no pick
                        // gives the error.
                        if (viewState.deliveryAddressSelected || viewState.isSingleDeliveryAddress || viewState.transportVehicleSwitch == TransportSelectionStatus.DECLINE) {
                            // The smaller of the two prices is stored; for 300 and 350 the choice
                            // is saved with 300.
                            paymentsUseCase.setChosenTransportDelivery(viewState.transportVehicleSwitch, viewState.selectedDeliveryAddressId, min(amount, nonDiscountedAmount))
                            _viewState.value = viewState.copy(isInitialLoad = isInitialLoad.get())
                            // Navigation is set after the state copy, so the screen reads the
                            // final state when it moves on.
                            _navigator.value = Navigation.Continue
                        } else {
                            _viewState.value = viewState.copy(showErrorText = true, isInitialLoad = isInitialLoad.get())
                        }
                    }
                }
            }
            is TransportationUIEvent.TransportDeliveryAddressSelected -> {
                // Prices are updated before the state copy so the analytics event below reports
                // the newly chosen alternative.
                amount = event.transportAlternatives.amount
                nonDiscountedAmount = event.transportAlternatives.nonDiscountedAmount
                _viewState.value?.let {
                    _viewState.value = it.copy(
                        selectedDeliveryAddressId = event.transportAlternatives.addressId,
                        deliveryAddressSelected = true)
                    // previousAddress still holds the earlier choice here, so the event carries
                    // both the old and the new address.
                    analytics.trackEvent(AnalyticsEvent.DeliveryAddressChanged(sessionInfoProvider.userId,
                            auctionDetails?.auctionId ?: "", auctionDetails?.auctionStatus ?: "", auctionDetails?.auctionVin ?: "",
                            sessionInfoProvider.dealerId, auctionDetails?.floorPrice ?: 0, auctionDetails?.salePrice ?: 0,
                            nonDiscountedAmount, amount, it.previousAddress, event.transportAlternatives.formattedAddress))
                }
                // Recorded after tracking so the next address change reports this one as previous.
                _viewState.value?.let {
                    _viewState.value = it.copy(previousAddress = event.transportAlternatives.formattedAddress)
                }
            }
            is TransportationUIEvent.SetAuctionDetails -> {
                // Kept only for later analytics events; it does not change the view state.
                auctionDetails = event.auctionDetails
            }
        }
    }
}
