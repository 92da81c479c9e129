/*
 * Two events drive the bill-of-sale view model: start a download, then handle its completion
 * broadcast.
 */
package com.aldavex.android.mobile.viewmodels

import android.app.DownloadManager

sealed class DownloadBosUIEvent {
    data class DownloadBOS(val auctionID: Int) : DownloadBosUIEvent()
    data class DownloadBroadcastReceived(val id: Long, val downloadManager: DownloadManager) :
        DownloadBosUIEvent()
}
