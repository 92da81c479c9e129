/*
 * Holds the current bill-of-sale download id, auction id and outcome message.
 */
package com.aldavex.android.mobile.viewmodels

data class DownloadBosViewState(
    val downloadId: Long? = null,
    val auctionId: Int = -1,
    val showSuccessMessage: Boolean? = null,
    val downloadMessage: String = ""
)
