/*
 * Adds no behavior to AcvWebViewActivity. Its companion only starts the screen with a page address
 * and the localized transport status title.
 */
package com.aldavex.android.mobile.activities.transport

import androidx.fragment.app.FragmentActivity
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.acvWebView.AcvWebViewActivity
import com.aldavex.android.mobile.acvWebView.startWebViewActivity

/**
 * Web view screen that shows the transport status page of an auction.
 */
class TransportStatusActivity : AcvWebViewActivity() {
    companion object {
        fun createInstance(activity: FragmentActivity, url: String) {
            // The class is passed so that the shared helper launches this subclass.
            activity.startWebViewActivity(url, activity.getString(R.string.transport_status_detail), TransportStatusActivity::class.java)
        }
    }
}
