/*
 * Contract for a fragment that reports a subFragments count and handles back presses itself.
 */
package com.aldavex.android.core.base

interface NavigationFragment {
    fun subFragments(): Int
    fun onBackPressed()
}
