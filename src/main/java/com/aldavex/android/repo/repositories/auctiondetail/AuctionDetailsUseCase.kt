/*
 * Implements the auction detail contract on the auction details API. Counting a view posts it,
 * then reads the count back and raises an error if the count is missing. Settings map into
 * SettingsItem and fall back to its defaults on failure.
 */
package com.aldavex.android.repo.repositories.auctiondetail

import com.aldavex.android.remote.api.AuctionDetailsApi
import io.reactivex.Single

class AuctionDetailsUseCase(internal val api: AuctionDetailsApi) :
    AuctionDetailUseCase {

    companion object {
        /**
         * Interval that SettingsItem uses when none is supplied.
         */
        const val DEFAULT_POLLING_INTERVAL = 15000
    }

    override fun updateViewCount(auctionId: Int): Single<Int> {
        // The count is read only after addView succeeds.
        return api.addView(auctionId).flatMap {
            api.getViews(auctionId).map {
                it.viewCount ?: throw Error("Unable to update viewvount for auction id: $auctionId")
            }
        }.doOnError {
            throw Error("Unable to update viewcount for auction id: $auctionId")
        }
    }

    override fun getViewCount(auctionId: Int): Single<Int> {
        return api.getViews(auctionId).map {
            it.viewCount ?: throw Error("Unable to retrieve viewcount for auction id: $auctionId")
        }.doOnError {
            throw Error("Unable to retrieve viewcount for auction id: $auctionId")

        }
    }

    override fun getSettings(dealerId: Int): Single<SettingsItem> =
        api.getSettings(dealerId)
            .map {
                SettingsItem(
                    contactNumber = it.settings.makeOfferNumber.value ?: "",
                    reserveNotMet = it.settings.reserveMet.polarity == 1,
                    address = it.settings.checkAddress.value ?: "",
                    pollingInterval = it.pollingInterval
                )
            }
            .onErrorReturn {
                // Any failure gives empty contact and address, false, and the default interval.
                SettingsItem()
            }

    override fun getAuction(auctionId: Int): Single<String?> =
        api.getAuction(auctionId.toString()).map { it.body()?.string() }

}
