package com.aldavex.android.repo.repositories.savedauction

/**
 * Save auction item
 *
 * Holds the vehicle being saved and the user and dealer saving it.
 */
data class SaveAuctionItem(
    val userId: Int,
    val dealerId: Int,
    val minimumPhotos: Int,
    val vin: String = "",
    val create: Boolean,
    val connected: Boolean = false
)
