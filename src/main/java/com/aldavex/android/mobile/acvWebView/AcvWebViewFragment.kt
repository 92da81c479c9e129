/*
 * Embeds the same WebView setup in a fragment. newInstance puts the URL in the arguments, and
 * onCreateView inflates the binding once, configures the WebView and loads that URL. The client
 * hides the loader when the page reaches full progress. Because the binding is kept, a recreated
 * view gets the same WebView and already-loaded page instead of a reload.
 */
package com.aldavex.android.mobile.acvWebView

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.aldavex.android.analytics.Analytics
import com.aldavex.android.core.auth.usecase.UserInfoProvider
import com.aldavex.android.core.databinding.LayoutEmbeddedWebviewBinding
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.remote.api.RefreshApi
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AcvWebViewFragment : DaggerFragment() {
    /**
     * This holds the binding after the first onCreateView, and later calls reuse it.
     */
    var fragmentView: LayoutEmbeddedWebviewBinding? = null

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var auth: UserInfoProvider

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    @Inject
    lateinit var refresh: RefreshApi

    /**
     * A replacement client must be assigned before the first onCreateView, because setUpWebView
     * reads this field once.
     */
    var client: WebViewClient =
        object : WebViewClient() {
            override fun onPageFinished(
                view: WebView?,
                url: String?,
            ) {
                if (view != null && view.progress == 100) {
                    // The null check covers a callback that arrives when no binding is stored.
                    fragmentView?.let {
                        it.rlWebviewLoader.visibility = View.GONE
                    }
                }
            }
        }

    companion object {
        /**
         * This has the same string as the activity's INTENT_URL but is a separate constant, used
         * as the arguments bundle key.
         */
        const val INTENT_URL = "url"

        fun newInstance(url: String): AcvWebViewFragment {
            val args =
                Bundle().apply {
                    putString(INTENT_URL, url)
                }
            return AcvWebViewFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflation happens only the first time, so later calls return the cached root with its
        // page intact.
        if (fragmentView?.root == null) {
            fragmentView =
                LayoutEmbeddedWebviewBinding.inflate(inflater).also {
                    // With no URL argument, setup and loading are skipped and the WebView stays
                    // blank.
                    arguments?.getString(INTENT_URL)?.let { url ->
                        it.wvContentView.setUpWebView()
                        it.rlWebviewLoader.visibility = View.VISIBLE
                        it.wvContentView.loadUrl(url)
                    }
                }
        }
        return fragmentView?.root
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
        // The host activity is the interface's context. requireActivity holds here because the
        // fragment is attached during onCreateView.
        this.addJavascriptInterface(
            AcvNativeWebInterface(auth, requireActivity(), refresh, featureFlagProvider),
            AcvNativeWebInterface.INTERFACE_NAME,
        )
        analytics.enableWebViewTracking(this)
    }
}
