/*
 * Holds one status pill's colors, icon and label; displayName is the only mutable field.
 */
package com.aldavex.android.mobile.marketplace.auctionList.view

data class AuctionStatusPill(
        val id: String,
        val backgroundColorHex: Int,
        val foregroundColorHex: Int,
        val drawableResId: Int,
        val name: String,
        var displayName: Boolean = false
)
