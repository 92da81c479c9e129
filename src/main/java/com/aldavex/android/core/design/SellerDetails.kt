package com.aldavex.android.core.design

/**
 * Holds the data for a row on the SellerDetailsComponent
 */
data class SellerDetails(val title: String, val value: String)
