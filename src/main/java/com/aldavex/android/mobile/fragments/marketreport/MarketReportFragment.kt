/*
 * Shows the vehicle's market report in a JavaScript-enabled web view and keeps navigation inside
 * it limited to the report's own host. The report address comes from the CarViewViewModel scoped
 * to the activity. onCreateView binds the layout, fetches the shared view model and calls
 * setupView. setupView wires the WebViewClient, registers a native bridge object under the name
 * acvNative, loads the URL and hooks the title bar's back action. Auction links are routed to
 * CarViewActivity, main-frame links to other hosts go to an external app, and closing reports
 * MarketReportClosed to the view model.
 */
package com.aldavex.android.mobile.fragments.marketreport

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment
import com.aldavex.android.core.auth.usecase.UserInfoProvider
import com.aldavex.android.mobile.acvWebView.AcvNativeWebInterface
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.CarViewNavigationUIEvent
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.CarViewViewModel
import com.aldavex.android.mobile.databinding.FragmentMarketReportBinding
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.remote.api.RefreshApi
import javax.inject.Inject
import timber.log.Timber

/**
 * Shows the market report of the current vehicle in a web view.
 */
class MarketReportFragment : BaseDaggerFragment() {
    /**
     * Cleared in onDestroyView so the fragment does not keep the view hierarchy alive after it is
     * torn down.
     */
    private var _binding: FragmentMarketReportBinding? = null

    @Inject
    lateinit var auth: UserInfoProvider

    /**
     * Assigned in setupView from the binding and read later by the web view client when a page
     * finishes loading.
     */
    lateinit var loader: RelativeLayout

    @Inject
    lateinit var refresh: RefreshApi

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    private lateinit var viewModel: CarViewViewModel

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMarketReportBinding.inflate(inflater, container, false)

        // Scoped to the hosting CarViewActivity, so this fragment shares the same CarViewViewModel
        // instance, and its marketReportUrl, with the activity; the cast throws if another
        // activity hosts the fragment.
        viewModel = ViewModelProvider(
            activity as CarViewActivity,
            viewModelFactory
        ).get(CarViewViewModel::class.java)

        // setupView reads both the binding and the view model, so it must run only after both are
        // set above.
        setupView()
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun setupView() {
        // Read once here; the client's host check compares every later main-frame navigation
        // against this report URL, not against the page currently shown.
        val url = viewModel.marketReportUrl
        loader = binding.marketReportLoader
        binding.marketReportWebview.settings.javaScriptEnabled = true
        binding.marketReportWebview.settings.domStorageEnabled = true
        binding.marketReportWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The loader is hidden only when the web view reports 100 percent progress, so a
                // finish callback that arrives earlier leaves it showing.
                if (view?.progress == 100) {
                    loader.visibility = View.GONE
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Timber.d(request?.url.toString())
                if (request != null) {
                    // Links into an auction page open the native vehicle screen; returning true
                    // afterwards keeps the web view on the report.
                    if (request.url.toString()
                            .contains("https://app.aldavex.com/auction/")
                    ) {
                        // The extracted id is passed under the "id" extra to a new CarViewActivity
                        // rather than loaded in the web view.
                        val id = viewModel.getAuctionIdFromUrl(request.url.toString())
                        val intent = Intent(context, CarViewActivity::class.java)
                        intent.putExtra("id", id)
                        startActivity(intent)
                        return true
                    } else if (request.isForMainFrame && !isSameHost(request.url, url)) {
                        try {
                            // If no app can handle the link, the error is only logged; true is
                            // still returned, so the web view stays on the report either way.
                            startActivity(Intent(Intent.ACTION_VIEW, request.url))
                        } catch (e: ActivityNotFoundException) {
                            Timber.e(e)
                        }
                        return true
                    }
                }
                return false
            }
        }

        // Registered before loadUrl so the page's scripts can reach the bridge as acvNative from
        // the first load onward.
        binding.marketReportWebview.addJavascriptInterface(
            AcvNativeWebInterface(
                auth,
                requireActivity(),
                refresh,
                featureFlagProvider
            ),
            "acvNative"
        )
        binding.marketReportWebview.loadUrl(url)

        binding.titleBar.setBackClick {
            viewModel.onUIEvent(CarViewNavigationUIEvent.MarketReportClosed)
        }
    }

    /**
     * Returns false when the report URL is null or has no host, or when the target has no host, so
     * such main-frame links are opened externally.
     */
    private fun isSameHost(target: Uri, base: String?): Boolean {
        val baseHost = base?.let { Uri.parse(it).host } ?: return false
        return baseHost.equals(target.host, ignoreCase = true)
    }


}
