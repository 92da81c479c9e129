/*
 * Dealer credit banner events; the tooltip click carries its source page.
 */
package com.aldavex.android.mobile.viewmodels

sealed class DealerCreditUIEvent {
    data class CreditBannerTooltipClicked(
        val sourcePage: String,
    ) : DealerCreditUIEvent()
}
