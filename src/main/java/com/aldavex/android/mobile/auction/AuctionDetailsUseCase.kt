/*
 * Implements AuctionDetailUseCase by passing each request to one of three remote APIs and
 * reshaping the reply. A non-"ok" status, a missing view count or a 404 becomes a thrown error. A
 * failed settings call instead falls back to default settings.
 */
package com.aldavex.android.mobile.auction

import com.aldavex.android.remote.api.AuctionDetailsApi
import com.aldavex.android.remote.api.MarketplaceApi
import com.aldavex.android.remote.api.PerlApi
import com.aldavex.android.remote.model.auctiondetail.NegotiationBid
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.PurchasePMAuction
import com.aldavex.android.remote.model.empty.EmptyResponse
import io.reactivex.Completable
import io.reactivex.Single
import org.json.JSONException
import retrofit2.Response

class AuctionDetailsUseCase(
    private val api: AuctionDetailsApi,
    private val marketplaceApi: MarketplaceApi,
    private val perlApi: PerlApi
) : AuctionDetailUseCase {

    companion object {
        const val DEFAULT_POLLING_INTERVAL = 15_000
        const val VAL_OK = "ok"
    }

    override fun purchasePMAuction(
        auctionId: Int,
        floorPrice: Int,
        buyerUserId: String,
        buyerDealerId: String
    ): Single<Response<EmptyResponse>> {
        // Packs the four arguments into one PurchasePMAuction and returns the raw Response, so
        // callers must check its status code themselves.
        return marketplaceApi.purchasePrivateMarketPlaceAuction(
            PurchasePMAuction(
                auctionId,
                floorPrice,
                buyerUserId,
                buyerDealerId
            )
        )
    }

    override fun getNegotiationHistory(auctionId: Int): Single<List<NegotiationBid>> {
        return perlApi.getNegotiationHistory(auctionId.toString())
            .map {
                // The match against "ok" is exact and case-sensitive, so any other status fails
                // the call with an Error naming the auction id.
                if (!it.status.equals(VAL_OK)) {
                    throw Error("API failed to retrieve negotiation history for auction id: $auctionId")
                } else {
                    it.negotiationBids
                }
            }
    }

    override fun updateViewCount(auctionId: Int): Single<Int> {
        // The view is added first, and the count is fetched only after that request succeeds.
        return api.addView(auctionId)
            .flatMap { api.getViews(auctionId) }
            .map {
                // A null count is treated as a failure, not as zero.
                it.viewCount ?: throw Error("Unable to update viewvount for auction id: $auctionId")
            }
            .doOnError { throw Error("Unable to update viewcount for auction id: $auctionId") }
    }

    override fun getViewCount(auctionId: Int): Single<Int> {
        return api
            .getViews(auctionId)
            .map { it.viewCount ?: throw Error("Unable to retrieve viewcount for auction id: $auctionId") }
            .doOnError { throw Error("Unable to retrieve viewcount for auction id: $auctionId") }
    }

    override fun getSettings(dealerId: Int): Single<SettingsItem> {
        return api.getSettings(dealerId)
            .map {
                // Null values become empty strings, and the flag is true only when polarity is
                // exactly 1, so polarity 0 gives false.
                SettingsItem(
                    it.settings.makeOfferNumber.value ?: "",
                    (it.settings.reserveMet.polarity == 1),
                    address = it.settings.checkAddress.value ?: "",
                    pollingInterval = it.pollingInterval
                )
            }
            .onErrorReturn { SettingsItem() }
    }

    override fun getAuction(auctionId: Int): Single<String> {
        return marketplaceApi.getAuctionDetails(auctionId, false)
            .map {
                // A 404 is raised as a JSONException, so it fails the Single as a parse error
                // would.
                if (it.code() == 404) {
                    throw JSONException("Http Response 404 - Auction does not exist.")
                }
                // An unsuccessful non-404 reply has a null body in Retrofit, so !! throws a
                // NullPointerException.
                it.body()!!.string()
            }
    }

    override fun removeReserve(auctionId: Int): Completable {
        return marketplaceApi.removeReserve(auctionId)
    }
}
