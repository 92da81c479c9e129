/*
 * Maps the recommended-price ceiling between its domain form, its JSON form and its stored
 * database row. Going to JSON copies both values; reading from JSON or the database skips nulls,
 * so Ceiling() defaults remain.
 */
package com.aldavex.android.repo.mappers.recommendedPrice

import com.aldavex.android.database.model.Ceiling as DBCeiling
import com.aldavex.android.remote.model.recommendedprice.CeilingJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.Ceiling

class CeilingMapper : APIMappable<Ceiling, CeilingJson> {
    override fun toAPIModel(domainModel: Ceiling) = CeilingJson(
        formatted = domainModel.formatted,
        raw = domainModel.raw
    )

    override fun fromAPIModel(apiModel: CeilingJson) = Ceiling().apply {
        apiModel.formatted?.let { formatted = it }
        apiModel.raw?.let { raw = it }
    }

    /**
     * Performs the same null-skipping copy as fromAPIModel, but reads the database row that
     * RecommendedPriceMapper.fromDBModel passes in.
     */
    fun fromDBModel(dbModel: DBCeiling) = Ceiling().apply {
        dbModel.formatted?.let { formatted = it }
        dbModel.raw?.let { raw = it }
    }
}
