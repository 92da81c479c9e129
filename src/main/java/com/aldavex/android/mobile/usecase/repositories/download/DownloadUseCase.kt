/*
 * Queues PDF downloads through the Android system download manager, saving each into the app's
 * external Downloads folder under the given title and attaching the user's bearer token when one
 * is present.
 */
package com.aldavex.android.mobile.usecase.repositories.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

import com.aldavex.android.core.auth.usecase.UserInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources

class DownloadUseCase(
        private val platformResources: PlatformResources,
        private val userInfo: UserInfoProvider
) : DownloadManagerUseCase {

    /**
     * Looked up on first download, so constructing the class needs no system service.
     */
    private val downloadManager: DownloadManager by lazy {
        platformResources.appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    override fun downloadFile(url: String, title: String, description: String): Long {
        val uri = Uri.parse(url)
        // A title of "Report" saves as "Report.pdf"; Wi-Fi and mobile data are both allowed.
        val request = DownloadManager.Request(uri)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setDescription(description)
                .setMimeType("application/pdf")
                .setTitle(title)
                .setDestinationInExternalFilesDir(platformResources.appContext, Environment.DIRECTORY_DOWNLOADS, "$title.pdf")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        if(!userInfo.getJWT().isNullOrBlank()) {
            request.addRequestHeader("Authorization", "Bearer ${userInfo.getJWT()}")
        }

        // Returns the id the system assigns to the queued download.
        return downloadManager.enqueue(request)
    }
}
