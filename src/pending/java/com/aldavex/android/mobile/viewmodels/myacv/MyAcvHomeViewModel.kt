/*
 * Works out once, at construction, whether the home screen shows request inspection, and publishes
 * that as its only view state. It handles no UI events.
 */
package com.aldavex.android.mobile.viewmodels.myacv

import com.aldavex.android.auth.session.SessionInfoProvider
import com.aldavex.android.core.base.SingleViewStateBaseViewModel
import com.aldavex.android.core.constants.Constants
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags

class MyAcvHomeViewModel(
    private val featureFlagProvider: FeatureFlagProvider,
    private val sessionInfoProvider: SessionInfoProvider
) : SingleViewStateBaseViewModel<MyAcvHomeViewState, Unit>() {

    override fun handleUIEvent(event: Unit) {
        // No Event
    }

    init {
        _viewState.value = MyAcvHomeViewState(isRequestInspectionVisible= showRequestInspection())
    }

    private fun showRequestInspection(): Boolean {
        // Example: with the run sheet flag off the result is false and dealerships are never read.
        // With it on, dealerships of types commercial and another give true, and an empty list
        // gives false.
        return if (featureFlagProvider.isFeatureEnabled(FeatureFlags.RUN_SHEET)) {
            val dealershipObjects = sessionInfoProvider.getDealershipObjects()
            dealershipObjects.any {
                it.dealershipType == Constants.DealerType.FRANCHISE.type ||
                it.dealershipType == Constants.DealerType.ACV_CERTIFIED_INDEPENDENT.type ||
                it.dealershipType == Constants.DealerType.COMMERCIAL.type
            }
        } else {
            false
        }
    }
}
