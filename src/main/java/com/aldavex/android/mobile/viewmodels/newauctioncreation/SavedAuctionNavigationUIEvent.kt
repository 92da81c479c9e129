/*
 * Sealed navigation event hierarchy whose single event carries a chosen condition-details section.
 */
package com.aldavex.android.mobile.viewmodels.newauctioncreation

import com.aldavex.android.repo.model.savedauction.ConditionDetailsSection

sealed class SavedAuctionNavigationUIEvent {
    data class SavedAuctionCategorySelected(val category: ConditionDetailsSection) : SavedAuctionNavigationUIEvent()
}
