/*
 * Fetches an auction's merchandising details from the marketplace API and turns the response's
 * vehicle package info into a MerchandisingDetails. The count, total MSRP and disclaimer are
 * copied across, and each package entry becomes a MerchandisingPackage.
 */
package com.aldavex.android.mobile.auction.merchandising

import com.aldavex.android.core.design.auctionmerchandising.packagedetails.MerchandisingPackage
import com.aldavex.android.mobile.auction.merchandising.view.MerchandisingDetails
import com.aldavex.android.remote.api.MarketplaceApi
import io.reactivex.Single

class AuctionMerchandisingRemoteDataStoreImpl(
    private val marketplaceApi: MarketplaceApi
): AuctionMerchandisingRemoteDataStore {

    override fun getMerchandisingDetails(auctionId: Int): Single<MerchandisingDetails> {
        // The second argument is always false for this call.
        return marketplaceApi.getAuctionMerchandisingDetails(auctionId, false)
            .map { response ->
                response.data?.vehiclePackageInfo?.let {
                    MerchandisingDetails(
                        it.packageCount,
                        it.totalMsrp,
                        it.disclaimerText,
                        it.packageList.map { details ->
                            MerchandisingPackage(details.name, details.code, details.msrp, details.description)
                        }
                    )
                }
            }
    }
}
