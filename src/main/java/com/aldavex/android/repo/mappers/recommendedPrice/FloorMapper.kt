/*
 * Maps the recommended-price floor between domain, JSON and database forms. Writing JSON copies
 * formatted and raw directly; both readers copy only non-null values onto a fresh Floor().
 */
package com.aldavex.android.repo.mappers.recommendedPrice

import com.aldavex.android.database.model.Floor as DBFloor
import com.aldavex.android.remote.model.recommendedprice.FloorJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.Floor

class FloorMapper : APIMappable<Floor, FloorJson> {
    override fun toAPIModel(domainModel: Floor) = FloorJson(
        formatted = domainModel.formatted,
        raw = domainModel.raw
    )

    override fun fromAPIModel(apiModel: FloorJson) = Floor().apply {
        apiModel.formatted?.let { formatted = it }
        apiModel.raw?.let { raw = it }
    }

    /**
     * Called by RecommendedPriceMapper.fromDBModel for a stored floor; reads the row the same way
     * fromAPIModel reads the JSON.
     */
    fun fromDBModel(dbModel: DBFloor) = Floor().apply {
        dbModel.formatted?.let { formatted = it }
        dbModel.raw?.let { raw = it }
    }
}
