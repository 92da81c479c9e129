/*
 * Handles the response to a quote request for TransportQuoteViewModel and publishes the outcome.
 * It works on a copy of the view model's current state, kept in the AtomicReference shared with
 * the caller. A successful quote is completed with the zips and dealer the caller supplied, and a
 * failure sets an error flag by status range. Then the copy becomes the view model's state, and a
 * form-submitted event goes out through the view model's analytics.
 */
package com.aldavex.android.mobile.transportOffPlatform.viewmodel

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.remote.model.transportmanagement.TransportQuoteModel
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import java.util.concurrent.atomic.AtomicReference
import retrofit2.Response

internal class TransportQuoteViewModelGetQuoteClosure2(
    private val tempState: AtomicReference<TransportQuoteViewModel.TransportQuoteViewState?>,
    private val viewModel: TransportQuoteViewModel,
    private val pickupZip: String,
    private val selectedDealer: Int,
    private val deliveryZip: String,
) : Function1<Response<ResponseEnvelope<TransportQuoteModel>>, Unit> {

    override fun invoke(response: Response<ResponseEnvelope<TransportQuoteModel>>) {
        // Taking a fresh copy on each call means earlier state is kept except for the fields set
        // below.
        tempState.set(viewModel._viewState.value.copy())
        // isGettingQuote is cleared on every response, whether it succeeded or failed.
        tempState.get()!!.isGettingQuote = false
        if (response.isSuccessful) {
            val data = response.body()?.data
            if (data != null) {
                // The returned quote is changed in place. Zips and dealer come from the request,
                // and each state is taken from its region, so a pickup region of "GA" becomes its
                // state.
                data.pickup.zipCode = pickupZip
                data.pickup.state = data.pickup.region
                data.quoteDealerId = selectedDealer
                data.delivery.zipCode = deliveryZip
                data.delivery.state = data.delivery.region
                tempState.get()!!.quote = data
            }
        } else {
            // A 404 sets isOtherError and a 503 sets is500Error. A failed response with a code
            // below 400 sets neither flag.
            if (400 <= response.code() && response.code() < 500) {
                tempState.get()!!.isOtherError = true
            } else if (response.code() >= 500) {
                tempState.get()!!.is500Error = true
            }
        }

        viewModel._viewState.value = tempState.get()!!
        val quote = tempState.get()!!.quote
        if (quote != null) {
            // The reason checks achEnabled first and then oversize. An ACH-enabled oversize
            // vehicle is therefore reported as "Able to Generate Quote".
            viewModel.analytics.trackEvent(
                AnalyticsEvent.TransportationHubGetQuoteFormSubmitted(
                    viewModel.userInfoProvider.getDealerId(),
                    !quote.vehicle.isInoperable,
                    quote.vehicle.vin,
                    quote.pickup.zipCode,
                    quote.delivery.zipCode,
                    if (quote.achEnabled) "Able to Generate Quote" else if (quote.vehicle.isOversize) "VIN is oversize" else "No ACH on file",
                    quote.price,
                    quote.etaDate,
                    quote.distance
                )
            )
        } else {
            // Only the zips the caller entered are known here, and the reason carries the status
            // code, for example "Unable to generate quote - 503".
            viewModel.analytics.trackEvent(
                AnalyticsEvent.TransportationHubGetQuoteFormSubmitted(
                    viewModel.userInfoProvider.getDealerId(),
                    null,
                    null,
                    pickupZip,
                    deliveryZip,
                    "Unable to generate quote - " + response.code(),
                    null,
                    null,
                    null
                )
            )
        }
    }
}
