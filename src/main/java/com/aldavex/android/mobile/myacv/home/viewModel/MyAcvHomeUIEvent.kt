/*
 * Events the home screen sends to the view model for analytics, a dealership logo, or a market
 * report tap.
 */
package com.aldavex.android.mobile.myacv.home.viewModel

sealed class MyAcvHomeUIEvent{

    data class SendAnalyticsEvent(val listName: String, val list: String? = null ) : MyAcvHomeUIEvent()

    object RequestDealershipLogo : MyAcvHomeUIEvent()

    data class MarketReportClicked(val vin: String? = null) : MyAcvHomeUIEvent()

}
