/*
 * Logs any error passed to it through Timber at error level and returns nothing.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel

import timber.log.Timber

internal object FilterSelectionViewModelSendAuctionsSearchedAnalyticsClosure2: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }

}
