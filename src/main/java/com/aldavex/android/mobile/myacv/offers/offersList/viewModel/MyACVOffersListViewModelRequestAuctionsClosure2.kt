/*
 * A function object that turns a list of fetched offers into MyACVOffersListItem entries and
 * stores them in the view model's serverAuctions. Each offer maps to exactly one item, in the same
 * order. The view model supplies the shared list, the date formatter and the feature flag
 * provider. The caller gets back whatever addAll on serverAuctions reports.
 */
package com.aldavex.android.mobile.myacv.offers.offersList.viewModel

import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.remote.model.myacv.Badge
import com.aldavex.android.remote.model.myacv.Offers
import java.util.concurrent.TimeUnit

// Converts the received offers into list items and stores them in the view model
class MyACVOffersListViewModelRequestAuctionsClosure2(
    private val refresh: Boolean,
    private val model: MyACVOffersListViewModel
) : (List<Offers>) -> Boolean {
    override fun invoke(offers: List<Offers>): Boolean {
        // With refresh set, the old items are dropped so the new offers replace them; otherwise
        // the earlier items stay and the new ones are appended after them.
        if (refresh) model.serverAuctions.clear()
        val convertedMyAcvOffers = offers.map { offer ->
            with(offer) {
                // expireTimestamp turns seconds into milliseconds, so 90 becomes 90000. Null
                // badges become an empty list. showNegotiations simply copies the feature flag's
                // current value.
                MyACVOffersListItem(
                    vehicleName = auction.displayName,
                    vin = auction.vin,
                    auctionId = auction.auctionId,
                    expireTimestamp = TimeUnit.SECONDS.toMillis(expireDate.timestamp),
                    expireDateTime = expireDate.dateTime,
                    reservePrice = auction.floorPrice.display,
                    bestOffer = amount.display,
                    rawOfferAmount = amount.rawValue,
                    thumbnail = auction.thumbnail,
                    badges = badges?.map { it.value } ?: emptyList<Badge>(),
                    offerId = offerId,
                    buyerFullName = creator.fullName,
                    buyerDealerId = creator.dealerId,
                    offerCreatedDateTime = model.formatOfferCreatedDateTime(offer.createDate.timestamp),
                    canAcceptOrReject = canAcceptOrReject,
                    showNegotiations =
                    if (model.featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_NEGOTIATIONS_OFFERS_DASHBOARD))
                        true
                    else false
                )
            }
        }
        // Mapping runs to completion before anything is added, so the list is never left holding
        // only part of this batch.
        return model.serverAuctions.addAll(convertedMyAcvOffers)
    }
}
