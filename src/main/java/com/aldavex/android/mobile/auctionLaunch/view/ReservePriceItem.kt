/*
 * Describes one reserve price input row, matched across list updates by id.
 */
package com.aldavex.android.mobile.auctionLaunch.view

data class ReservePriceItem(
    val id: Long,
    val hint: String,
    val value: Int?,
    var errorMessage: String? = null,
    val isFinalItem: Boolean = false
) : ReserveItem()
