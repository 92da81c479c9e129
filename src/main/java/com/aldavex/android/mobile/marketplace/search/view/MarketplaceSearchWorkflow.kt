/*
 * Parcelable workflow modes carried in the launch Intent. The host opens filter selection for
 * QuickSearch and the saved-search screen for any other mode.
 */
package com.aldavex.android.mobile.marketplace.search.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class MarketplaceSearchWorkflow: Parcelable {

    sealed class MakeSearch: MarketplaceSearchWorkflow() {
        @Parcelize
        object New: MakeSearch()

        @Parcelize
        object Existing: MakeSearch()
    }
    @Parcelize
    object QuickSearch: MarketplaceSearchWorkflow()
    @Parcelize
    object SaveNewSearch: MarketplaceSearchWorkflow()
}
