/*
 * Lists named fragment destinations, including a NONE value.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

enum class FragmentNames {
    BUYING,
    SELLING,
    NEW_AUCTION,
    NOTIFICATIONS,
    MY_ACV,
    MENU,
    NONE
}
