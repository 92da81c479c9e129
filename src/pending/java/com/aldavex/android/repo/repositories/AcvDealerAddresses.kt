/*
 * Loads a dealer's addresses and converts the response into domain models. The response has one
 * dealership address and a list of pickup addresses. Both are converted entry by entry through
 * mappers that throw when a required field is null. The wrappers catch and log that failure and
 * drop only the bad entry, so the Single still succeeds with whatever could be converted. A
 * failure of the API call itself is passed on unchanged as an error of the Single.
 */
package com.aldavex.android.repo.repositories

import com.aldavex.android.remote.api.AuctionApi
import com.aldavex.android.remote.model.address.DealerAddressResponse
import com.aldavex.android.remote.model.address.PickUpAddressResponse
import com.aldavex.android.repo.model.address.AllDelearshipAddresses
import com.aldavex.android.repo.model.address.DealerAddress
import com.aldavex.android.repo.model.address.PickupAddress

import io.reactivex.Single

import timber.log.Timber

class AcvDealerAddresses(private val auctionApi: AuctionApi) :
    DealerAddressesUseCase {

    override fun getDealerAddresses(dealerId: String): Single<AllDelearshipAddresses> {
        return auctionApi.getDealerAddresses(dealerId).map {
            // The single dealership address is wrapped in a one-element list so it takes the same
            // drop-on-failure path. The resulting list therefore has either zero or one entry.
            val dealerAddresses = mapDealerShipAddressResponse(listOf(it.data.addresses.dealershipAddresses))
            val pickupLocations = mapResponseToAddress(it.data.addresses.pickUpAddresses)
            AllDelearshipAddresses(
                pickupAddresses = pickupLocations,
                dealershipAddresses = dealerAddresses
            )
        }
    }

    /**
     * Each entry is converted on its own, so one entry with a null field removes only itself. An
     * empty input gives an empty list.
     */
    private fun mapResponseToAddress(apiAddresses: List<PickUpAddressResponse>): List<PickupAddress> {
        return apiAddresses.mapNotNull { apiResponse ->
            try {
                mapPickUpAddressResponseToPickUpAddress(apiResponse)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }

    private fun mapDealerShipAddressResponse(apiAddresses: List<DealerAddressResponse>): List<DealerAddress> {
        return apiAddresses.mapNotNull { apiResponse ->
            try {
                mapDealerShipResponse(apiResponse)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }

    /**
     * Requires every copied field to be non-null. The first null field makes the !! operator throw
     * NullPointerException, and the callers above catch it.
     */
    @Throws(NullPointerException::class)
    fun mapDealerShipResponse(address: DealerAddressResponse): DealerAddress {
        val dealerId = address.dealer_id!!
        val street = address.address!!
        val city = address.city!!
        val region = address.region!!
        val type = address.type!!
        val zipCode = address.zip_code!!
        return DealerAddress(
            address = street,
            cityLocality = city,
            region = region,
            type = type,
            zipCode = zipCode,
            dealerId = dealerId,
        )
    }

    /**
     * Works like mapDealerShipResponse but also requires id, so a pickup address without an id is
     * always dropped.
     */
    @Throws(NullPointerException::class)
    fun mapPickUpAddressResponseToPickUpAddress(address: PickUpAddressResponse): PickupAddress {
        val dealerId = address.dealer_id!!
        val street = address.address!!
        val city = address.city!!
        val region = address.region!!
        val type = address.type!!
        val zipCode = address.zip_code!!
        val id = address.id!!
        return PickupAddress(
            dealer_id = dealerId,
            address = street,
            city = city,
            region = region,
            type = type,
            zip_code = zipCode,
            id = id
        )
    }
}
