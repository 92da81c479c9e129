/*
 * Lets arbitration fragments ask the host activity to navigate to a page or cancel the claim.
 */
package com.aldavex.android.mobile.activities.arbitrations

import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationNavigation

interface NavigationListener {
    fun navigateTo(page: ArbitrationNavigation)
    fun finishWithCancel()
}
