/*
 * Converts the domain Ceiling to and from its database row, a plain two-field copy of the
 * formatted and raw values.
 */
package com.aldavex.android.repo.mappers.newauction

import com.aldavex.android.database.model.Ceiling as DBCeiling
import com.aldavex.android.repo.mappers.base.DatabaseMappable
import com.aldavex.android.repo.model.Ceiling

class CeilingMapper : DatabaseMappable<Ceiling, DBCeiling> {
    override fun toDatabaseModel(domainModel: Ceiling): DBCeiling {
        return DBCeiling(
            formatted = domainModel.formatted,
            raw = domainModel.raw
        )
    }

    /**
     * Null columns are skipped, so the Ceiling keeps its constructor defaults for those values.
     */
    override fun fromDatabaseModel(databaseModel: DBCeiling): Ceiling {
        return Ceiling().apply {
            databaseModel.formatted?.let { formatted = it }
            databaseModel.raw?.let { raw = it }
        }
    }


}
