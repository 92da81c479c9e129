/*
 * Callback through which list rows report a tapped filter option to their host.
 */
package com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.view

import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel.FilterOptionItem

interface FilterOptionClickListener {
    fun filterOptionClicked(filterOptionSelected : FilterOptionItem)
}
