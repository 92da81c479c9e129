/*
 * Holds the state of a transport quote as it moves from review to a placed order, and sends an
 * analytics event for each user action. The quote, the current step and an in-flight flag sit
 * together in one ViewState behind a StateFlow. A caller first hands over a quote with setQuote,
 * then onReviewOrderClicked merges the entered addresses and moves to agreement, and
 * onAgreeAndPlaceOrderClicked submits the quote off the main thread. Back steps return from
 * agreement to review. Each event is built from whatever quote the state holds at the moment it
 * fires, so the order of state updates and tracking calls decides what gets reported.
 */
package com.aldavex.android.mobile.transportOffPlatform.viewmodel

import androidx.lifecycle.ViewModel
import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.auth.usecase.UserInfoProvider
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.extensions.ioToMainScope
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.transportOffPlatform.usecase.TransportOffPlatformUseCases
import com.aldavex.android.remote.model.transportmanagement.TransportQuoteModel
import com.aldavex.android.remote.model.transportmanagement.TransportSubmitOrderRequestBody
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * userInfoProvider supplies the dealer and user ids that go into the events, and errorReporter
 * receives only exceptions thrown during order submission.
 */
class TransportQuoteConfirmViewModel(
    private val transportOffPlatformUseCases: TransportOffPlatformUseCases,
    private val userInfoProvider: UserInfoProvider,
    private val analytics: SendAnalyticsEventsUseCase,
    private val threadProvider: ThreadProvider,
    private val errorReporter: ErrorReportingProvider,
) : ViewModel() {
    /**
     * The default quote is an empty TransportQuoteModel, so quote is never null and events can
     * read its fields before setQuote is called. copy() is shallow, so nested quote objects are
     * shared unless they are copied explicitly, as onReviewOrderClicked does.
     */
    data class ViewState(
            var quote: TransportQuoteModel = TransportQuoteModel(),
            val formState: FormState = FormState.REVIEW_ORDER,
            val isPlacingOrder: Boolean = false
    )

    /**
     * The steps run in order from REVIEW_ORDER to AGREE_PLACE_ORDER to ORDER_PLACED. Only
     * onBackButtonClicked moves backwards, and only from AGREE_PLACE_ORDER, so nothing here leaves
     * ORDER_PLACED.
     */
    enum class FormState(){
        REVIEW_ORDER,
        AGREE_PLACE_ORDER,
        ORDER_PLACED
    }

    /**
     * Every change replaces the whole value with a copy. StateFlow skips values equal to the
     * current one, so a copy that changes nothing does not notify collectors.
     */
    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * Only the quote is replaced; the current step and the placing flag are kept.
     */
    fun setQuote(quote : TransportQuoteModel){
        _viewState.value = _viewState.value.copy(quote = quote)
    }

    fun onReviewOrderClicked(
        pickupStreet: String,
        pickupPhone: String,
        pickupInstruction: String,
        deliveryStreet: String,
        deliveryPhone: String,
        deliveryInstruction: String
    ) = with(_viewState) {
        // Only street, phone and instructions are overwritten. The zip code, city and state
        // already on the pickup and delivery stay as they were, so a pickup with zip 30301 keeps
        // 30301 when only a new street is entered.
        _viewState.value =
            _viewState.value.copy(quote = _viewState.value.quote.copy(
                pickup = _viewState.value.quote.pickup.copy(
                    street = pickupStreet,
                    phone = pickupPhone,
                    instructions = pickupInstruction
                ),
                delivery = _viewState.value.quote.delivery.copy(
                    street = deliveryStreet,
                    phone = deliveryPhone,
                    instructions = deliveryInstruction
                ),
            ), formState = FormState.AGREE_PLACE_ORDER)
        // Runs after the state update, so the event reports the values just entered and an empty
        // result.
        trackReviewOrderClicked()
    }

    /**
     * currentStep is "finalize" for REVIEW_ORDER and AGREE_PLACE_ORDER and is "request" only for
     * ORDER_PLACED, while backToStep is always "request". The event is sent before the step
     * changes, so it reports the step being left.
     */
    fun onBackButtonClicked() {
        analytics.trackEvent(
                AnalyticsEvent.TransportationHubGetQuoteBackClicked(
                        dealerId = userInfoProvider.getDealerId(),
                        currentStep = if (_viewState.value.formState == FormState.AGREE_PLACE_ORDER
                                || _viewState.value.formState == FormState.REVIEW_ORDER
                        ) "finalize" else "request",
                        backToStep = "request",
                        currentQuoteDealerId = _viewState.value.quote.quoteDealerId,
                        currentQuoteIsOperable = !_viewState.value.quote.vehicle.isInoperable,
                        currentQuoteVin = _viewState.value.quote.vehicle.vin,
                        currentQuotePickupZipCode = _viewState.value.quote.pickup.zipCode,
                        currentQuoteDeliveryZipCode = _viewState.value.quote.delivery.zipCode,
                        currentQuotePrice = _viewState.value.quote.price
                )
        )
        // From REVIEW_ORDER or ORDER_PLACED the state is left unchanged.
        if (_viewState.value.formState == FormState.AGREE_PLACE_ORDER){
            _viewState.value = _viewState.value.copy(formState = FormState.REVIEW_ORDER)
        }
    }

    /**
     * Only an event is sent; the state and the quote are not reset.
     */
    fun onStartNewQuoteClicked() {
        analytics.trackEvent(
                AnalyticsEvent.TransportationHubStartNewOrderClicked(
                        userId =  userInfoProvider.getUserId().toString(),
                )
        )
    }

    fun onAgreeAndPlaceOrderClicked() {
        // isPlacingOrder is set here and is reset in this class only when the submission fails.
        _viewState.value = _viewState.value.copy(isPlacingOrder = true)
        // The request body is built inside the async block from the quote held in state when that
        // block runs. That block's result reaches mainBlock as it, and a thrown error goes to
        // exceptionBlock instead.
        ioToMainScope(
                threadProvider = threadProvider,
                asyncBlock = {
                    return@ioToMainScope TransportSubmitOrderRequestBody
                            .mapQuoteToSubmitOrderRequestBody(_viewState.value.quote)
                            .let {
                                return@let transportOffPlatformUseCases.submitTransportOrder(it)
                            }
                },
                mainBlock = {
                    if (it.isSuccessful) {
                        // Null when the body or its data is missing.
                        // requestId?.requestId.toString() then gives the text "null" as the order
                        // number rather than failing.
                        val requestId = it.body()?.data
                        // The step is set before the event is built, and the event still reads the
                        // same quote that was submitted.
                        _viewState.value = _viewState.value.copy(formState = FormState.ORDER_PLACED)
                        analytics.trackEvent(
                                AnalyticsEvent.TransportationHubOrderPlaced(
                                        currentQuoteDealerId = _viewState.value.quote.quoteDealerId,
                                        currentQuoteIsOperable = !_viewState.value.quote.vehicle.isInoperable,
                                        currentQuoteVin = _viewState.value.quote.vehicle.vin,
                                        currentQuotePickupZipCode = _viewState.value.quote.pickup.zipCode,
                                        currentQuoteDeliveryZipCode = _viewState.value.quote.delivery.zipCode,
                                        currentQuoteAmount = _viewState.value.quote.price,
                                        currentQuoteEta = _viewState.value.quote.etaDate,
                                        currentQuoteDistance = _viewState.value.quote.distance,
                                        pickupStreet = _viewState.value.quote.pickup.street,
                                        pickupCity = _viewState.value.quote.pickup.city,
                                        pickupState = _viewState.value.quote.pickup.state,
                                        pickupZip = _viewState.value.quote.pickup.zipCode,
                                        pickupPhone = _viewState.value.quote.pickup.phone,
                                        pickupInstructions = _viewState.value.quote.pickup.instructions,
                                        deliveryStreet = _viewState.value.quote.delivery.street,
                                        deliveryCity = _viewState.value.quote.delivery.city,
                                        deliveryState = _viewState.value.quote.delivery.state,
                                        deliveryZip = _viewState.value.quote.delivery.zipCode,
                                        deliveryPhone = _viewState.value.quote.delivery.phone,
                                        deliveryInstructions = _viewState.value.quote.delivery.instructions,
                                        result = "Success",
                                        orderNumber = requestId?.requestId.toString()
                                )
                        )
                    } else {
                        // A response that is not successful clears only the flag. Nothing is
                        // reported and the step stays where it was.
                        _viewState.value = _viewState.value.copy(isPlacingOrder = false)
                    }
                },
                exceptionBlock = { _, throwable ->
                    errorReporter.reportError(throwable)
                    _viewState.value = _viewState.value.copy(isPlacingOrder = false)
                })
    }

    /**
     * Public so callers can pass validation errors; onReviewOrderClicked passes none. With ["zip",
     * "phone"], joinToString gives the result "Frontend Validation Error: zip, phone", and an
     * empty list gives an empty result.
     */
    fun trackReviewOrderClicked(
        listOfFrontEndError: List<String> = emptyList()
    ) {
        analytics.trackEvent(
                AnalyticsEvent.TransportationHubReviewOrderClicked(
                        currentQuoteDealerId = _viewState.value.quote.quoteDealerId,
                        currentQuoteIsOperable = !_viewState.value.quote.vehicle.isInoperable,
                        currentQuoteVin = _viewState.value.quote.vehicle.vin,
                        currentQuotePickupZipCode = _viewState.value.quote.pickup.zipCode,
                        currentQuoteDeliveryZipCode = _viewState.value.quote.delivery.zipCode,
                        currentQuoteAmount = _viewState.value.quote.price,
                        currentQuoteEta = _viewState.value.quote.etaDate,
                        currentQuoteDistance = _viewState.value.quote.distance,
                        pickupStreet = _viewState.value.quote.pickup.street,
                        pickupCity = _viewState.value.quote.pickup.city,
                        pickupState= _viewState.value.quote.pickup.state,
                        pickupZip = _viewState.value.quote.pickup.zipCode,
                        pickupPhone = _viewState.value.quote.pickup.phone,
                        pickupInstructions = _viewState.value.quote.pickup.instructions,
                        deliveryStreet = _viewState.value.quote.delivery.street,
                        deliveryCity = _viewState.value.quote.delivery.city,
                        deliveryState = _viewState.value.quote.delivery.state,
                        deliveryZip = _viewState.value.quote.delivery.zipCode
                        ,
                        deliveryPhone = _viewState.value.quote.delivery.phone,
                        deliveryInstructions =_viewState.value.quote.delivery.instructions,
                        result = if (listOfFrontEndError.isNotEmpty()) {
                            "Frontend Validation Error: ${listOfFrontEndError.joinToString()}"
                        } else {
                            ""
                        }

                )
        )
    }
}
