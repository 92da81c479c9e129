/*
 * Implemented by the host activity so screens can change page or go back.
 */
package com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.viewModel

interface NavigationListener {
    fun navigateTo(page: WonFilterNavigation)
    fun popBackStack()
}
