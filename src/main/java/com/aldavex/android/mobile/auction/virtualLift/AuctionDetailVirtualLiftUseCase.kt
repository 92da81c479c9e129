/*
 * Loads the virtual lift record for a VIN and reduces it to a thumbnail URL and a full image URL
 * from the file with the highest guid; null data or any error yields an empty VirtualLiftItem.
 */
package com.aldavex.android.mobile.auction.virtualLift

import com.aldavex.android.remote.api.VirtualLiftApi
import io.reactivex.Single

class AuctionDetailVirtualLiftUseCase(
    val api: VirtualLiftApi,
) : VirtualLiftUseCase {

    companion object {
        const val VIRTUAL_LIFT_THUMBNAIL = "300h"
    }

    override fun getVirtualLift(vin: String): Single<VirtualLiftItem> {
        return api.getVirtualLift(vin).map {
            val file = it.data
            val item = if (file == null) {
                 VirtualLiftItem()
            } else {
                // Newest file (highest guid) first
                val images = file.files.sortedBy { it.guid }.reversed()
                // An empty file list or no "300h" image throws here, and map turns that into an
                // error that onErrorReturn replaces with an empty item.
                val thumbnail = images.first().processedImages.first { it.label == VIRTUAL_LIFT_THUMBNAIL }
                val image = images.first()
                VirtualLiftItem(
                    thumbnailUrl = thumbnail.link,
                    imageUrl = image.link
                )
            }
            return@map item
        }.onErrorReturn { VirtualLiftItem() }
    }
}
