/*
 * Fetches virtual lift data for a VIN and reduces it to one VirtualLiftItem holding a thumbnail
 * link and the image link of the file with the greatest guid; a null payload or any error in the
 * chain gives an empty VirtualLiftItem.
 */
package com.aldavex.android.repo.repositories.virtuallift

import com.aldavex.android.remote.api.VirtualLiftApi
import com.aldavex.android.repo.model.virtuallift.VirtualLiftItem
import com.aldavex.android.repo.providers.virtuallift.VirtualLiftUseCase

import io.reactivex.Single

class AuctionDetailVirtualLiftUseCase(val api: VirtualLiftApi) :
    VirtualLiftUseCase {
    override fun getVirtualLift(vin: String): Single<VirtualLiftItem> {
        return api.getVirtualLift(vin)
            .map { virtualLiftResponse ->
                val data = virtualLiftResponse.data
                if (data != null) {
                    // Sorting by guid and then reversing puts the largest guid first.
                    val files =
                        data.files.sortedBy { virtualLift -> virtualLift.guid }
                            .reversed()
                    // Both first() calls throw on an empty file list or an unmatched label, and
                    // onErrorReturn turns that into an empty item.
                    val thumbnail =
                        files.first().processedImages.first { virtualLiftPhoto ->
                            virtualLiftPhoto.label == VIRTUAL_LIFT_THUMBNAIL
                        }

                    VirtualLiftItem(thumbnail.link, files.first().link)
                } else {
                    VirtualLiftItem()
                }
            }
            .onErrorReturn {
                VirtualLiftItem()
            }
    }

    companion object {
        const val VIRTUAL_LIFT_THUMBNAIL = "300h"
    }
}
