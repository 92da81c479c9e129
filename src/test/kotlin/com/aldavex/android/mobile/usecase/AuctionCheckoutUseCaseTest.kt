/*
 * Checks how AuctionCheckoutUseCase maps a CheckoutResponse into the vehicle page's checkout
 * details. The API's plain endpoint fails, so only the call with parameters can supply data. Each
 * test builds a response, runs the use case synchronously with blockingGet and compares fields,
 * covering a full quote and the case where quote and plans are missing.
 */
package com.aldavex.android.mobile.usecase

import com.aldavex.android.core.extensions.formatCurrency
import com.aldavex.android.mobile.usecase.repositories.checkout.AuctionCheckoutUseCase
import com.aldavex.android.remote.api.CheckoutApi
import com.aldavex.android.remote.model.checkout.AcvTransportationAlternatives
import com.aldavex.android.remote.model.checkout.ArbitrationPlan
import com.aldavex.android.remote.model.checkout.CheckoutResponse
import com.aldavex.android.remote.model.checkout.DestinationAddress
import com.aldavex.android.remote.model.checkout.PostAuction
import com.aldavex.android.remote.model.checkout.Provider
import com.aldavex.android.remote.model.checkout.Transportation
import com.aldavex.android.remote.model.checkout.TransportationAlternatives
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The vehicle page's checkout options (transport quote, arbitration period, delivery addresses) mapped from the server's answer. */
class AuctionCheckoutUseCaseTest {

    /**
     * Auction 9, dealer 3 and the "transportation" service. If the use case calls
     * getCheckoutOptions instead, the Single errors and blockingGet throws with the "not the bff
     * endpoint" message.
     */
    private fun detailsFor(response: CheckoutResponse) =
        AuctionCheckoutUseCase(object : CheckoutApi {
            override fun getCheckoutOptions(auctionId: Int, dealerId: Int) =
                Single.error<ResponseEnvelope<CheckoutResponse>>(IllegalStateException("not the bff endpoint"))
            override fun getCheckoutOptionsWithParams(auctionId: Int, dealerId: Int, services: String, paymentMethod: String?) =
                Single.just(ResponseEnvelope(response))
        }).getAuctionDetailCheckoutOptions(9, 3, "transportation").blockingGet()

    /**
     * The day count goes into two positions and into both names, so plans built this way differ
     * only by length, and every plan uses the same fixed flags.
     */
    private fun plan(days: Int) = ArbitrationPlan(days, "", "", "Plan $days", "", days, 0, true, null, "Plan $days", false)

    private val address = DestinationAddress("62701", "1 Main St", "Springfield", "IL")

    @Test
    fun aQuoteGivesItsPricesProviderDistanceAndAddressesAndTheLongestArbitration() {
        // The amount (250) is the discounted price and nonDiscountedAmount (300) the full price.
        // One alternative delivery address carries its own discounted (150) and original (200)
        // prices.
        val quote = Transportation(
            provider = Provider("Carrier", "", ""), vehicle = null, amount = 250, nonDiscountedAmount = 300, distance = 120,
            originAddress = null, destinationAddress = address, acvTransportLabels = null, nonAcvTransportLabels = null,
            acceptUrl = null, csPhone = null, rejectText = null, overSizedText = null, isVehicleInop = null, vehicleInopText = null,
            transportationAlternatives = listOf(TransportationAlternatives(1, true, 150, 200, address, AcvTransportationAlternatives("", ""), "")),
            isLearnMoreExpanded = null, showMandatedTransport = true
        )
        // The plans arrive as 3, 7, 5, so maxArbPeriod can come out as 7 only if the maximum is
        // taken, not the first or the last plan.
        val details = detailsFor(CheckoutResponse(listOf(plan(3), plan(7), plan(5)), quote, emptyList(), PostAuction(null, null, false, null)))

        // transportPrice is read from nonDiscountedAmount, while transportDiscountPrice comes from
        // amount.
        assertEquals(300, details.transportPrice)
        assertEquals(250, details.transportDiscountPrice)
        assertEquals("Carrier", details.transportProvider)
        assertEquals(120, details.distance)
        assertEquals(7, details.maxArbPeriod)
        assertTrue(details.arbitrationAvailable)
        assertTrue(details.showMandatedTransport)
        // Each transportation alternative gives one address entry, whose prices are formatted as
        // currency with zero decimals.
        assertEquals(1, details.addressList.size)
        assertEquals(150.formatCurrency(0), details.addressList[0].discountedPrice)
        assertEquals(200.formatCurrency(0), details.addressList[0].originalPrice)
    }

    @Test
    fun noQuoteAndNoPlansGiveTheNoValueMarkers() {
        // No plans, a null quote and a finalized post-auction answer.
        val details = detailsFor(CheckoutResponse(emptyList(), null, emptyList(), PostAuction(null, null, true, null)))

        // -1 stands in for a missing price or period; the missing provider name becomes "", and no
        // alternatives give an empty address list.
        assertEquals(-1, details.transportPrice)
        assertEquals("", details.transportProvider)
        assertEquals(-1, details.maxArbPeriod)
        assertFalse(details.arbitrationAvailable)
        assertTrue(details.finalized)
        assertEquals(emptyList<Any>(), details.addressList)
    }
}
