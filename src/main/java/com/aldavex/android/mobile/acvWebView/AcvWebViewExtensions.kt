/*
 * Builds the Intent that AcvWebViewActivity.onCreate reads, carrying the URL, title and VIN-scan
 * flag under its INTENT_ keys, and starts it from the given Context. The generic form can launch
 * any subclass, while startAcvWebViewActivity always launches the base class. The top-level
 * wrappers take the Context as a parameter for callers without extension syntax.
 */
package com.aldavex.android.mobile.acvWebView

import android.content.Context
import android.content.Intent

/**
 * Extension function to start an [AcvWebViewActivity] of type [clazz] to show a Web page
 * @param url Url to show
 * @param title Title of the activity
 */
fun <T : AcvWebViewActivity> Context.startWebViewActivity(
    url: String,
    title: String,
    clazz: Class<T>,
    showVinScanBtn: Boolean = false,
) {
    val webIntent =
        Intent(this, clazz).apply {
            // These keys must match the ones onCreate reads, or the page never loads.
            putExtra(AcvWebViewActivity.INTENT_URL, url)
            putExtra(AcvWebViewActivity.INTENT_TITLE, title)
            putExtra(AcvWebViewActivity.INTENT_SHOW_CAN_VIN, showVinScanBtn)
        }
    startActivity(webIntent)
}

/**
 * Helper method to start the [AcvWebViewActivity]
 */
fun Context.startAcvWebViewActivity(
    url: String,
    title: String,
    showVinScanBtn: Boolean = false,
) {
    val webIntent =
        Intent(this, AcvWebViewActivity::class.java).apply {
            putExtra(AcvWebViewActivity.INTENT_URL, url)
            putExtra(AcvWebViewActivity.INTENT_TITLE, title)
            putExtra(AcvWebViewActivity.INTENT_SHOW_CAN_VIN, showVinScanBtn)
        }
    startActivity(webIntent)
}

@JvmName("startWebViewActivityWith")
fun <T : AcvWebViewActivity> startWebViewActivity(context: Context, url: String, title: String, clazz: Class<T>, showVinScanBtn: Boolean = false) =
    context.startWebViewActivity(url, title, clazz, showVinScanBtn)

@JvmName("startAcvWebViewActivityWith")
fun startAcvWebViewActivity(context: Context, url: String, title: String, showVinScanBtn: Boolean = false) =
    context.startAcvWebViewActivity(url, title, showVinScanBtn)
