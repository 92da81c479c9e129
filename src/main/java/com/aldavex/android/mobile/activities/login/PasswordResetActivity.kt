/*
 * Shows a password reset page in a web view, hiding the loading overlay only when a finished page
 * reports full progress. It finishes itself as soon as the visited history updates to the login
 * address, which returns the user to the login screen.
 */
package com.aldavex.android.mobile.activities.login

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.aldavex.android.mobile.acvWebView.AcvWebViewActivity

class PasswordResetActivity : AcvWebViewActivity() {
    init {
        setClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                if (view?.progress == 100) {
                    activityView.rlWebviewLoader.visibility = View.GONE
                }
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                if (url == "https://app.vehicle-market.example/login") {
                    finish()
                }
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        })
    }
}
