/*
 * Logs each throwable through Timber at error level without rethrowing it.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters.conditionselection.viewmodel

import timber.log.Timber

internal object ConditionFilterSelectionViewModelObserveFilterChangesClosure : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
