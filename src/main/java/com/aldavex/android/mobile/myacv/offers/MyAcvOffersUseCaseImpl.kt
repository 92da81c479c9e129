/*
 * Carries out the offer operations over the MyACV API. getOffersList turns a page number and
 * optional filters into a string query map and unwraps the offers list from the response.
 * acceptOffer and declineOffer put a state code from Action into a request body and return the
 * API's Completable as is.
 */
package com.aldavex.android.mobile.myacv.offers

import com.aldavex.android.remote.api.MyACVApiKotlinX
import com.aldavex.android.remote.model.myacv.OfferAcceptRequestBody
import com.aldavex.android.remote.model.myacv.OfferDeclineRequestBody
import com.aldavex.android.remote.model.myacv.Offers

import io.reactivex.Completable
import io.reactivex.Single

class MyAcvOffersUseCaseImpl(private val api: MyACVApiKotlinX) : MyAcvOffersUseCase {
    override fun getOffersList(
        from: Int,
        dealerIds: String?,
        queryString: String?
    ): Single<List<Offers>> {
        // "from" is a page index; the API expects an item offset with pages of 30
        val queryMap = mutableMapOf(
            "from" to (from * 30).toString(),
            "size" to "30"
        )

        // A null dealerIds leaves this filter out; an empty string is still sent, since only the
        // search text is checked for blanks.
        dealerIds?.let {
            queryMap["dealerIds"] = it
        }

        // Blank search text such as "  " is dropped, so no empty query reaches the API.
        queryString?.let {
            if (it.isNotBlank()) {
                queryMap["query"] = it
            }
        }

        // For page 2 with no filters, the map sent is from=60 and size=30.
        return api.getMyAcvOffersList(queryMap)
            .map { response -> response.data?.offers }
    }

    /**
     * The request body carries ACCEPT's state value 1.
     */
    override fun acceptOffer(offerId: Int): Completable {
        return api.acceptOffer(offerId, OfferAcceptRequestBody(Action.ACCEPT.state))
    }

    override fun declineOffer(
        offerId: Int,
        noLongerAvailable: Boolean,
        minAmount: Int
    ): Completable {
        // The decline body carries REJECT's state 2, then the no-longer-available flag, then the
        // minimum amount, in that order.
        val offerDeclineRequestBody = OfferDeclineRequestBody(
            Action.REJECT.state,
            noLongerAvailable,
            minAmount
        )
        return api.declineOffer(
            offerId,
            offerDeclineRequestBody
        )
    }
}
