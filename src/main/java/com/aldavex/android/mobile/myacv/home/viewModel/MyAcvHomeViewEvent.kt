/*
 * Events posted to the view; the single case carries a market report URL to open.
 */
package com.aldavex.android.mobile.myacv.home.viewModel

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent

sealed class MyAcvHomeViewEvent: BaseViewEvent {

    data class OpenMarketReportWebView(val url: String) : MyAcvHomeViewEvent()
}
