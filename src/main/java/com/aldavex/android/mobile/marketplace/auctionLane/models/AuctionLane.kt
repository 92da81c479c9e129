package com.aldavex.android.mobile.marketplace.auctionLane.models

/* Auction Lane Model object that represents a given auction and sub Auction Lane tab in the auctions list */
data class AuctionLane(
    val id : String,
    val name: String,
    val listType: String,
    val subList: List<AuctionLaneSubFilter> = listOf(),
    var isSelected: Boolean = false,
    var count: Int? = null,
    var isSortingEnabled: Boolean = false,
    var sortingTypeSelected: EndedLaneSortType? = null,
    var logoUrl: String? = null
): AuctionLaneGroup() {
    companion object {
        const val WATCH_LIST = "watch_list"
        const val NO_RESERVE_PREVIEW = "no_reserve_preview"
        const val ACTIVE = "active"
        const val MAKE_OFFER = "make_offer"
        const val SOLD = "sold"
        const val ENDED = "ended"
        const val LIVE_APPRAISAL = "live_appraisal"
        const val RUN_LIST = "run_list"
        const val IN_NEGOTIATION = "in_negotiation"
        const val READY_TO_SELL = "ready_to_sell"
        const val BRANDED_EVENT_SALE = "branded_event_sale"
        const val PRIVATE_MARKETPLACES = "private_marketplaces"
        /**
         * Sub lane types that count as ended outcomes.
         */
        fun getAllEndedStates() : List<String> {
            return listOf(
                MAKE_OFFER,
                SOLD,
                IN_NEGOTIATION
            )
        }
    }
    /**
     * Shallow copy alone would share the mutable sub filters, so resetting or selecting on the
     * copy would change the original lanes too.
     */
    fun deepCopy(): AuctionLane {
        val copySubList = subList.map { it.copy() }
        return this.copy(
            subList = copySubList
        )
    }

    fun getApiStringList(): List<String> {
        return if (shouldNotFilterAuctionsBySubList()) {
            listOf(listType)
        } else {
            // Parent type always comes first, then selected sub types, e.g. active plus one of two
            // selected gives two strings.
            listOf(listType) + getSelectedSubFilterTypes()
        }
    }

    /* Determines if auctions should be filtered based on sub lane list.
    This will only be true if at least 1 sub lane is selected and not all are selected */
    fun shouldFilterAuctionsBySubList(): Boolean {
        // An empty sub list yields false here, since any() fails, so lanes without sub filters
        // never filter.
        return subList.any { it.isSelected } && !subList.all { it.isSelected }
    }

    /* Determines if auctions should NOT be filtered based on sub lane list.
    This will be true if no sub lanes are selected OR all sub lanes are selected */
    fun shouldNotFilterAuctionsBySubList(): Boolean = subList.all { it.isSelected } || subList.none { it.isSelected }

    val filterOnAutoSell: Boolean? get() {
        if(this.listType == ACTIVE && this.shouldFilterAuctionsBySubList()){
            // Returns null when no ready_to_sell sub filter exists, meaning auto sell is left
            // unfiltered.
            val subFilter = subList.firstOrNull { it.listType == READY_TO_SELL }
            return subFilter?.isSelected
        }
        return null
    }

    fun getSelectedSubFilterTypes(): List<String> {
        return subList.filter { it.isSelected }.map { it.listType }
    }

    /**
     * With a partial selection the lane total is replaced by the sum of selected sub counts, e.g.
     * 3 and 5 give 8; null if none of them has a count.
     */
    val displayCount: Int? get() {
        return if (shouldNotFilterAuctionsBySubList()) {
            count
        } else {
            // If the subFilter's count is not null, it will be added to the list
            subList.filter { it.isSelected }.mapNotNull { it.count }.takeIf { it.isNotEmpty() }?.sum()
        }
    }

    /**
     * Clears selection and counts on the lane and every sub filter, but keeps the sort settings.
     */
    fun reset() {
        isSelected = false
        count = null
        subList.forEach { subItem ->
            subItem.reset()
        }
    }

    fun resetCounts() {
        this.count = null
        subList.forEach { subItem ->
            subItem.resetCount()
        }
    }

    fun resetSelected() {
        isSelected = false
        subList.forEach { subItem ->
            subItem.resetSelected()
        }
    }
}
