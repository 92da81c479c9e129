/*
 * Contract for queuing a file download and returning its id.
 */
package com.aldavex.android.mobile.usecase.repositories.download

interface DownloadManagerUseCase {
    fun downloadFile(url: String, title: String, description: String): Long
}
