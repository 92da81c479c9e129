// Stand-in for Datadog's webview module (com.datadoghq:dd-sdk-android-webview, not served).
// An analytics hook: it links no web page to a session and sends nothing.
package com.datadog.android.webview

import android.webkit.WebView

object WebViewTracking {
    @JvmStatic
    fun enable(webView: WebView, allowedHosts: List<String>) {
    }
}
