/*
 * Shows a market report in the inherited web view and, when showVinScanBtn is set, puts a VIN scan
 * icon in the title bar on each page start. A RESULT_OK from VinScanActivity carrying a "url"
 * extra closes this screen and opens a new one of the same class on that url. Links matching the
 * auction prefix also start CarViewActivity with an id taken from the link.
 */
package com.aldavex.android.mobile.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.acvWebView.AcvWebViewActivity
import com.aldavex.android.mobile.acvWebView.startWebViewActivity
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.myacv.marketReport.VinScanActivity
import timber.log.Timber

class MarketReportActivity : AcvWebViewActivity() {
    private val endIconListener: View.OnClickListener =
        View.OnClickListener {
            // The launcher field is declared below this listener; that works because the lambda
            // reads it only when the icon is clicked, after construction.
            getResultFromVinScanActivity.launch(
                Intent(
                    this,
                    VinScanActivity::class.java,
                ),
            )
        }

    /**
     * Registered as a field initializer so it exists before the activity starts, which the
     * activity result API requires.
     */
    private val getResultFromVinScanActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val url = it?.data?.getStringExtra("url")
                if (url != null) {
                    // Finishing first and then starting the same class replaces this report with
                    // the new one rather than stacking a second copy on it.
                    finish()
                    val title = resources.getString(R.string.market_report_title)
                    startWebViewActivity(url, title, this::class.java)
                }
            }
        }

    init {
        setClient(
            object : WebViewClient() {
                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?,
                ) {
                    if (showVinScanBtn) {
                        activityView.ccTitleBar.setupEndIconInteract(
                            R.drawable.ic_vin_scan,
                            endIconListener,
                        )
                    }
                }

                override fun onPageFinished(
                    view: WebView?,
                    url: String?,
                ) {
                    // The loader is hidden only once the view reports full progress; a finish
                    // callback at lower progress leaves it showing.
                    if (view?.progress == 100) {
                        activityView.rlWebviewLoader.visibility = View.GONE
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    Timber.d(request?.url.toString())
                    request?.let {
                        if (it.url.toString().contains("https://app.markets.example/auction/")) {
                            val id = getAuctionIdFromUrl(it.url.toString())
                            val intent = Intent(this@MarketReportActivity, CarViewActivity::class.java)
                            intent.putExtra("id", id)
                            this@MarketReportActivity.startActivity(intent)
                        }
                    }
                    // Returning false lets the WebView load every link itself, including auction
                    // links that have just opened CarViewActivity.
                    return false
                }
            },
        )
    }

    // Strips the scheme, host and auction path from the link, leaving the auction id
    fun getAuctionIdFromUrl(link: String): String {
        val len = getString(R.string.auction_path).length
        // Everything after the prefix, any query included, becomes the id; a link shorter than 28
        // plus the path length makes substring throw.
        return link.substring(28 + len) // 28 is the length of the scheme and host prefix
    }
}
