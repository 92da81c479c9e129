/*
 * Converts a remote auction record into a run-list row, copying its identity, thumbnail, title
 * text, grouping key and no-reserve flag field by field.
 */
package com.aldavex.android.repo.mappers.auctionlist.runlist

import com.aldavex.android.remote.model.auctionlist.marketplace.runlist.Auction
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.auctionlist.RunlistItem

class RunlistMapper : APIMappable<RunlistItem.Runlist, Auction> {
    override fun toAPIModel(domainModel: RunlistItem.Runlist): Auction {
        TODO("Not yet implemented")
    }

    override fun fromAPIModel(apiModel: Auction): RunlistItem.Runlist {
        return RunlistItem.Runlist(
            id = apiModel.id,
            carImage = apiModel.thumbnail,
            title = apiModel.title,
            subtitle = apiModel.subtitle,
            group = apiModel.groupBy,
            price = apiModel.price.formatted,
            showNoReserve = apiModel.isNoReserve
        )
    }
}
