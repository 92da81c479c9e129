/*
 * Pages the host activity can show when navigateTo is called.
 */
package com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.viewModel

enum class WonFilterNavigation {
    FILTER_TYPES,
    FILTER_SELECTION,
    FILTER_SEARCH
}
