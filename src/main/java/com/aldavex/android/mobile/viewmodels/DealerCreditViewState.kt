package com.aldavex.android.mobile.viewmodels

/**
 * Sets view state for the display of the DealerCredit AlertMessageBanner
 *
 * @property showDealerCredit: boolean to determine visibility of the DealerCredit AlertMessageBanner
 * @property bannerMessageHTMLText: common HTML string about the promotional offer
 * @property tooltipMessage: dynamic helper text with dealer credit amount
 * @property dealerCreditAmount: amount of credit that the dealership has available
 *
 */
data class DealerCreditViewState(
    val showDealerCredit: Boolean = false,
    val bannerMessageHTMLText: String = "",
    val tooltipMessage: String = "",
    val dealerCreditAmount: Int = -1
)
