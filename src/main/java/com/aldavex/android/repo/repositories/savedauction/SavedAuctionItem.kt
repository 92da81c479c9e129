package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.repo.model.savedauction.SavedAuction

/**
 * Saved auction item: a saved auction paired with its vehicle.
 */
data class SavedAuctionItem(
    val auction: SavedAuction,
    val vehicle: VehicleItem
)
