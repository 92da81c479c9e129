/*
 * Fetches a dealer's addresses through AuctionApi and turns the response into
 * AllDelearshipAddresses, which holds a pickup list and a dealership list. Each raw entry goes
 * through a converter that force-unwraps every field, so any missing value throws
 * NullPointerException. The list mappers catch that for each entry, log it with Timber and drop
 * only that entry.
 */
package com.aldavex.android.mobile.usecase.repositories

import com.aldavex.android.remote.api.AuctionApi
import com.aldavex.android.remote.model.address.DealerAddressResponse
import com.aldavex.android.remote.model.address.PickUpAddressResponse
import com.aldavex.android.repo.model.address.AllDelearshipAddresses
import com.aldavex.android.repo.model.address.DealerAddress
import com.aldavex.android.repo.model.address.PickupAddress

import io.reactivex.Single

import timber.log.Timber

class AcvDealerAddresses(
    private val auctionApi: AuctionApi
) : DealerAddressesUseCase {

    override fun getDealerAddresses(
        dealerId: String
    ): Single<AllDelearshipAddresses> =
        auctionApi.getDealerAddresses(dealerId).map {
            // The single dealershipAddresses object is wrapped in a one-element list so it gets
            // the same per-entry filtering; if it fails to map, the dealership list comes back
            // empty.
            AllDelearshipAddresses(
                mapResponseToAddress(it.data.addresses.pickUpAddresses),
                mapDealerShipAddressResponse(
                    listOf(it.data.addresses.dealershipAddresses)
                )
            )
        }


    private fun mapResponseToAddress(addressResponses: List<PickUpAddressResponse>): List<PickupAddress> {
        val pickUpAddres = mutableListOf<PickupAddress>()
        // Any Exception from one entry is logged and skipped, not only NullPointerException;
        // output keeps input order, and empty input gives an empty list.
        addressResponses.forEach {
            try {
                pickUpAddres.add(mapPickUpAddressResponseToPickUpAddress(it))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        return pickUpAddres
    }

    private fun mapDealerShipAddressResponse(
        dealerShip: List<DealerAddressResponse>
    ): List<DealerAddress> {
        val dealerShipList: MutableList<DealerAddress> = mutableListOf()
        dealerShip.forEach {
            try {
                dealerShipList.add(mapDealerShipResponse(it))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        return dealerShipList
    }

    /**
     * Throws NullPointerException if address, zip_code, region, type, city or dealer_id is null;
     * the list mapper relies on this to reject incomplete entries.
     */
    @Throws(NullPointerException::class)
    fun mapDealerShipResponse(address: DealerAddressResponse): DealerAddress {
        return DealerAddress(
            address = address.address!!,
            zipCode = address.zip_code!!,
            region = address.region!!,
            type = address.type!!,
            city = address.city!!,
            dealerId = address.dealer_id!!
        )
    }

    /**
     * Same checks as mapDealerShipResponse, but id is also required, so a pickup entry without an
     * id is rejected.
     */
    @Throws(NullPointerException::class)
    fun mapPickUpAddressResponseToPickUpAddress(address: PickUpAddressResponse): PickupAddress {
        return PickupAddress(
            address = address.address!!,
            zipCode = address.zip_code!!,
            region = address.region!!,
            type = address.type!!,
            city = address.city!!,
            dealerId = address.dealer_id!!,
            id = address.id!!
        )
    }
}
