/*
 * Converts the domain Floor to and from its database row, copying the formatted and raw values.
 */
package com.aldavex.android.repo.mappers.newauction

import com.aldavex.android.database.model.Floor as DBFloor
import com.aldavex.android.repo.mappers.base.DatabaseMappable
import com.aldavex.android.repo.model.Floor

class FloorMapper : DatabaseMappable<Floor, DBFloor> {
    override fun toDatabaseModel(domainModel: Floor) = DBFloor(
        formatted = domainModel.formatted,
        raw = domainModel.raw
    )

    /**
     * Null columns leave the Floor() defaults in place rather than overwriting them.
     */
    override fun fromDatabaseModel(databaseModel: DBFloor) = Floor().apply {
        databaseModel.formatted?.let { formatted = it }
        databaseModel.raw?.let { raw = it }
    }
}
