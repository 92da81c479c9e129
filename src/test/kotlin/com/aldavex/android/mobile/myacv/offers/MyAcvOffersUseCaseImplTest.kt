/*
 * Runs MyAcvOffersUseCaseImpl against a hand-written MyACVApiKotlinX that records every argument
 * it receives in sent, in call order. The fake answers at once, with an empty offer list or a
 * completed Completable. The filter and logo calls throw, so any use of them fails the test.
 * Blocking on each result keeps the recorded calls in the order the test makes them.
 */
package com.aldavex.android.mobile.myacv.offers

import com.aldavex.android.remote.api.MyACVApiKotlinX
import com.aldavex.android.remote.model.myacv.OfferAcceptRequestBody
import com.aldavex.android.remote.model.myacv.OfferDeclineRequestBody
import com.aldavex.android.remote.model.myacv.OfferResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/** The offers list of MyACV: its page requests, and the offer states sent on accept and decline. */
class MyAcvOffersUseCaseImplTest {

    private val sent = mutableListOf<Any>()

    private val api = object : MyACVApiKotlinX {
        override fun getMyAcvFilterTypes() = throw UnsupportedOperationException()
        override fun getMyAcvFilterOptions() = throw UnsupportedOperationException()
        override fun getDealershipLogo(dealerId: String) = throw UnsupportedOperationException()
        override fun getMyAcvOffersList(filters: Map<String, String>): Single<ResponseEnvelope<OfferResponse>> {
            sent += filters
            return Single.just(ResponseEnvelope(OfferResponse(emptyList())))
        }
        override fun acceptOffer(offerEntryId: Int, body: OfferAcceptRequestBody): Completable {
            sent += offerEntryId to body
            return Completable.complete()
        }
        override fun declineOffer(offerEntryId: Int, body: OfferDeclineRequestBody): Completable {
            sent += offerEntryId to body
            return Completable.complete()
        }
    }

    private val useCase = MyAcvOffersUseCaseImpl(api)

    @Test
    fun pagesAskForThirtyOffersFromTheirOffsetAndSkipBlankQueries() {
        // Page 2 asks from 60, two pages of 30 past zero, and a whitespace-only query adds no
        // query key, while the dealer ids go in as given.
        useCase.getOffersList(2, "12,13", "  ").blockingGet()
        // A null dealer list adds no dealerIds key, and page 0 starts from 0.
        useCase.getOffersList(0, null, "civic").blockingGet()
        assertEquals(
            listOf(
                mapOf("from" to "60", "size" to "30", "dealerIds" to "12,13"),
                mapOf("from" to "0", "size" to "30", "query" to "civic")
            ),
            sent
        )
    }

    @Test
    fun acceptingAndDecliningSendTheirOfferStates() {
        useCase.acceptOffer(7).blockingAwait()
        useCase.declineOffer(8, noLongerAvailable = true, minAmount = 5000).blockingAwait()
        // Accepting sends state 1; declining sends state 2 with the no-longer-available flag and
        // the minimum amount as given.
        assertEquals(
            listOf(7 to OfferAcceptRequestBody(1), 8 to OfferDeclineRequestBody(2, true, 5000)),
            sent
        )
    }
}
