/*
 * Holds one auction light's id, short and long names, and tint color.
 */
package com.aldavex.android.mobile.marketplace.auctionList.view

import androidx.annotation.ColorInt

data class AuctionLight(val id: String, val nameShort: String, val nameLong: String, @ColorInt val colorHex: Int)
