/*
 * Hosts a full-screen WebView that loads a URL taken from the starting Intent, shows a loader
 * until the page completes, and exposes AcvNativeWebInterface to the page. onCreate inflates the
 * binding, configures the WebView through setUpWebView and then loads the URL. The title and
 * VIN-scan flag also come from Intent extras. Subclasses can swap the WebViewClient with
 * setClient, but only before onCreate, because setUpWebView reads the client field once.
 */
package com.aldavex.android.mobile.acvWebView

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.aldavex.android.analytics.Analytics
import com.aldavex.android.core.auth.usecase.UserInfoProvider
import com.aldavex.android.core.databinding.LayoutWebviewBinding
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.remote.api.RefreshApi
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

open class AcvWebViewActivity : DaggerAppCompatActivity() {
    protected lateinit var activityView: LayoutWebviewBinding

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var auth: UserInfoProvider

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    @Inject
    lateinit var refresh: RefreshApi

    /**
     * This is set from the Intent in onCreate but is not read anywhere in this class.
     */
    protected var showVinScanBtn: Boolean = false

    private var client: WebViewClient =
        object : WebViewClient() {
            override fun onPageFinished(
                view: WebView?,
                url: String?,
            ) {
                // The loader is hidden only once progress reaches 100. A finish callback at lower
                // progress leaves it showing.
                if (view != null && view.progress == 100) {
                    activityView.rlWebviewLoader.visibility = View.GONE
                }
            }
        }

    /**
     * This must run before onCreate calls setUpWebView, or the WebView keeps the default client.
     */
    protected fun setClient(client: WebViewClient) {
        this.client = client
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is added, which happens at
        // setContentView below.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        LayoutWebviewBinding.inflate(layoutInflater).also {
            activityView = it
            // Without a URL extra the WebView is never configured, nothing loads and the back
            // click is not wired.
            intent.getStringExtra(INTENT_URL)?.let { url ->
                activityView.wvContentView.setUpWebView()
                activityView.wvContentView.loadUrl(url)
                // The client's onPageFinished hides this loader again.
                activityView.rlWebviewLoader.visibility = View.VISIBLE
                activityView.ccTitleBar.setBackClick { finish() }
            }
            intent.getStringExtra(INTENT_TITLE)?.let { pageTitle ->
                activityView.ccTitleBar.setTitle(pageTitle)
            }
            showVinScanBtn = intent.getBooleanExtra(INTENT_SHOW_CAN_VIN, false)
            setContentView(it.root)
        }
    }


    companion object {
        const val INTENT_URL = "url"
        const val INTENT_TITLE = "title"
        const val INTENT_SHOW_CAN_VIN = "show_scan_vin"

        /**
         * Despite its name, this starts the activity instead of returning an instance.
         */
        fun <T : AcvWebViewActivity> newInstance(
            context: Context,
            url: String,
            title: String,
            clazz: Class<T>,
            showVinScanBtn: Boolean = false,
        ) {
            context.startWebViewActivity(url, title, clazz, showVinScanBtn)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun WebView.setUpWebView() {
        this.settings.javaScriptEnabled = true
        this.settings.domStorageEnabled = true
        this.webViewClient = client
        this.webChromeClient = WebChromeClient()
        this.settings.allowFileAccess = true

        /**
         * Force WebView to always load the new page
         */
        this.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The interface gets this activity as its context, so openAuction launches screens from
        // it.
        this.addJavascriptInterface(
            AcvNativeWebInterface(auth, this@AcvWebViewActivity, refresh, featureFlagProvider),
            AcvNativeWebInterface.INTERFACE_NAME,
        )
        analytics.enableWebViewTracking(this)
    }

}
