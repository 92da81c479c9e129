/*
 * Lets tab content ask its container to switch to the live or ended list.
 */
package com.aldavex.android.mobile.fragments.buying

interface BuyingTabNavigation {
    fun navigateToLiveList()
    fun navigateToEndedList()
}
