/*
 * Contract for handling back presses and reporting a count of sub-fragments.
 */
package com.aldavex.android.mobile.auction

interface NavigationFragment {
    fun onBackPressed()
    fun subFragments(): Int
}
