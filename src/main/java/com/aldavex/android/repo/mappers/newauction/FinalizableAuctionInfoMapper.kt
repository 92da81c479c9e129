/*
 * Converts FinalizableAuctionInfo between its domain form and its database row, carrying the
 * auction id and creation date.
 */
package com.aldavex.android.repo.mappers.newauction

import com.aldavex.android.database.model.FinalizableAuctionInfo as DBFinalizableAuctionInfo
import com.aldavex.android.repo.mappers.base.DatabaseMappable
import com.aldavex.android.repo.model.FinalizableAuctionInfo

class FinalizableAuctionInfoMapper : DatabaseMappable<FinalizableAuctionInfo, DBFinalizableAuctionInfo> {
    override fun toDatabaseModel(domainModel: FinalizableAuctionInfo): DBFinalizableAuctionInfo {
        return DBFinalizableAuctionInfo(
            auctionId = domainModel.auctionId,
            creationDate = domainModel.creationDate
        )
    }

    /**
     * auctionId is set only when the row has one; otherwise the default from
     * FinalizableAuctionInfo() stays.
     */
    override fun fromDatabaseModel(databaseModel: DBFinalizableAuctionInfo): FinalizableAuctionInfo {
        return FinalizableAuctionInfo().apply {
            databaseModel.auctionId?.let { auctionId = it }
            // Assigned directly with no null check, so whatever the row holds replaces the
            // default.
            creationDate = databaseModel.creationDate
        }
    }
}
