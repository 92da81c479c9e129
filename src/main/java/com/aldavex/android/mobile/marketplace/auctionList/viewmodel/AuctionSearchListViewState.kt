/*
 * Holds the immutable state for the auction search list screen. Its error title and subtitle are
 * worked out on each read: the EULA error texts when a EULA state is present, otherwise the
 * no-auctions message texts.
 */
package com.aldavex.android.mobile.marketplace.auctionList.viewmodel

import com.aldavex.android.mobile.marketplace.auctionLane.models.EndedLaneSortType

data class AuctionSearchListViewState(

    val noAuctionsMessage: NoAuctionsMessage? = null,
    val isLoadingInitial: Boolean,
    val isEndOfLaneReached: Boolean = false,
    val title: String? = null,
    val showEulaLoading: Boolean = false,

    // Search and Filtering
    val selectedFiltersCount: Int,
    val savedSearchCount: Int,
    val screenResultsText: String,
    val eulaAgreementViewState: EulaAgreementViewState? = null,
    val showSortFAB: Boolean = false,
    val selectedSortType: EndedLaneSortType = EndedLaneSortType.RECENTLY_ENDED,

    val privateMarketplaceLogoHeaderUrl: String? = null
) {

    val isNotShowingNoAuctionsMessage: Boolean = noAuctionsMessage == null

    /**
     * True when either count is positive; for example, 0 saved searches and 2 filters gives true.
     */
    val isListResultsFiltered: Boolean = savedSearchCount > 0 || selectedFiltersCount > 0

    // EULA error text takes precedence over the no-auctions message
    val errorStateTitle: String
        get() = if (contentErrorState) {
            eulaAgreementViewState?.eulaErrorTitle
        } else {
            noAuctionsMessage?.title
        }!!

    /**
     * Like the title, this throws NullPointerException through !! if the chosen source is null, so
     * read it only in an error state.
     */
    val errorStateSubTitle: String
        get() = if (contentErrorState) {
            eulaAgreementViewState?.eulaErrorSubTitle
        } else {
            noAuctionsMessage?.subtitle
        }!!

    private val contentErrorState: Boolean
        get() = eulaAgreementViewState != null
}
