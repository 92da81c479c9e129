/*
 * Converts a recommended price between its domain and database forms, handing the optional floor
 * and ceiling to their own mappers and copying notes and flags directly. Writing passes nulls
 * through unchanged; reading replaces null notes and flags with defaults.
 */
package com.aldavex.android.repo.mappers.newauction

import com.aldavex.android.repo.mappers.base.DatabaseMappable
import com.aldavex.android.repo.model.RecommendedPrice
import com.aldavex.android.database.model.RecommendedPrice as DBRecommendedPrice

class RecommendedPriceMapper(
    private val floorMapper: FloorMapper,
    private val ceilingMapper: CeilingMapper
) : DatabaseMappable<RecommendedPrice, DBRecommendedPrice> {
    /**
     * A null ceiling or floor stays null in the record instead of being mapped.
     */
    override fun toDatabaseModel(domainModel: RecommendedPrice): DBRecommendedPrice {
        return DBRecommendedPrice(
            ceiling = domainModel.ceiling?.let { ceilingMapper.toDatabaseModel(it) },
            floor = domainModel.floor?.let { floorMapper.toDatabaseModel(it) },
            sellerNotes = domainModel.sellerNotes,
            recommended = domainModel.recommended,
            required = domainModel.required
        )
    }

    override fun fromDatabaseModel(databaseModel: DBRecommendedPrice): RecommendedPrice {
        return RecommendedPrice().apply {
            // A missing ceiling or floor leaves the domain default untouched.
            databaseModel.ceiling?.let {
                ceiling = ceilingMapper.fromDatabaseModel(it)
            }
            databaseModel.floor?.let {
                floor = floorMapper.fromDatabaseModel(it)
            }
            // These fields are nullable, but we'll treat them as non-null
            this.sellerNotes = databaseModel.sellerNotes ?: ""
            this.recommended = databaseModel.recommended ?: false
            this.required = databaseModel.required ?: false
        }
    }
}
