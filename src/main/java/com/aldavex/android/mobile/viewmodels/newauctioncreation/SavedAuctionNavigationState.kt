/*
 * Immutable navigation state: whether confirmation is shown and which condition-details section is
 * selected.
 */
package com.aldavex.android.mobile.viewmodels.newauctioncreation

import com.aldavex.android.repo.model.savedauction.ConditionDetailsSection

data class SavedAuctionNavigationState(
    val confirmationVisible: Boolean = false,
    val selectedFragment: ConditionDetailsSection = ConditionDetailsSection.NONE
)
