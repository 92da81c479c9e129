/*
 * Starts a bill-of-sale download for an auction and later turns the download manager's completion
 * broadcast into a success or error message. A DownloadBOS event enqueues the file through the
 * download use case and stores the returned download id with the auction id in the view state. A
 * DownloadBroadcastReceived event is acted on only when its id matches that stored id, so
 * DownloadBOS must come first. The view model then queries the download manager for that id and
 * copies the state with the outcome.
 */
package com.aldavex.android.mobile.viewmodels

import android.app.DownloadManager
import android.database.Cursor
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.usecase.repositories.download.DownloadManagerUseCase

/**
 * View model for downloading Bill of Sale of vehicles.
 */
class DownloadBosViewModel(
    private val platformResources: PlatformResources,
    private val downloadUseCase: DownloadManagerUseCase
) : SingleViewStateBaseViewModel<DownloadBosViewState, DownloadBosUIEvent>() {
    override fun handleUIEvent(event: DownloadBosUIEvent) {
        when (event) {
            is DownloadBosUIEvent.DownloadBOS -> {

                val downloadUrl =
                    "https://downloads.example/api/v3/auction/${event.auctionID}/documents/" +
                            "bill_of_sale"

                val downloadID: Long = downloadUseCase.downloadFile(
                    url = downloadUrl,
                    title = platformResources.getString(R.string.bos_title, event.auctionID),
                    description = platformResources.getString(R.string.bos_description)
                )
                // A new state rather than a copy, so any message or flag left from an earlier
                // download is cleared.
                _viewState.value = DownloadBosViewState(
                    auctionId = event.auctionID,
                    downloadId = downloadID
                )
            }

            is DownloadBosUIEvent.DownloadBroadcastReceived -> {
                val downloadData = _viewState.value
                // Broadcasts for other downloads, or ones arriving before any download was
                // started, are ignored and leave the state unchanged.
                if (downloadData != null && downloadData.downloadId != null && downloadData.downloadId == event.id) {
                    val query = DownloadManager.Query()
                    query.setFilterById(downloadData.downloadId)
                    val cursor: Cursor = event.downloadManager.query(query)
                    // An empty cursor, such as for an id the download manager no longer lists,
                    // leaves the state unchanged.
                    if (cursor.moveToFirst()) {
                        var columnStatusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        // getColumnIndex returns -1 for a missing column; that case, like index 0,
                        // reads column 0.
                        columnStatusIndex = if (columnStatusIndex > 0) {
                            columnStatusIndex
                        } else {
                            0
                        }
                        when (cursor.getInt(columnStatusIndex)) {
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                _viewState.value = downloadData.copy(
                                    showSuccessMessage = true,
                                    downloadMessage = platformResources.getString(
                                        R.string.bos_download_success_message,
                                        downloadData.auctionId
                                    )
                                )
                            }
                            else -> {
                                // Every other status, including failed, pending or paused, shows
                                // the error message with showSuccessMessage set to false.
                                _viewState.value = downloadData.copy(
                                    showSuccessMessage = false,
                                    downloadMessage = platformResources.getString(
                                        R.string.bos_download_error_message,
                                        downloadData.auctionId
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
