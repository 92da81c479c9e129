/*
 * Sort choices, each paired with a string id, plus UNKNOWN for ids that match nothing.
 */
package com.aldavex.android.core.models

enum class SortPreference(val id: String) {
    ALL("all"),
    MY_AUCTIONS("my_auctions"),
    ACTION_NEEDED("action_needed"),
    WON("won"),
    SOLD("sold"),
    UNSOLD("unsold"),
    UNKNOWN("-1");

    companion object {
        /**
         * The match is exact and case-sensitive, so "won" gives WON while "Won", an empty string
         * or any other unlisted id gives UNKNOWN.
         */
        fun fromId(id: String): SortPreference {
            return when (id) {
                ALL.id -> ALL
                MY_AUCTIONS.id -> MY_AUCTIONS
                ACTION_NEEDED.id -> ACTION_NEEDED
                WON.id -> WON
                SOLD.id -> SOLD
                UNSOLD.id -> UNSOLD
                else -> UNKNOWN
            }
        }
    }
}
