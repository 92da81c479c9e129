/*
 * Lists the two bid strategies a bid can be placed with.
 */
package com.aldavex.android.mobile.activity.carview

enum class BidStrategy {
    HOLD,
    SWIPE
}
