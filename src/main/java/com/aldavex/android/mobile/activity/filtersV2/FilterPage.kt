/*
 * Contract for a filter screen page that exposes its page data, which may be null.
 */
package com.aldavex.android.mobile.activity.filtersV2

import com.aldavex.android.remote.model.filters.PagesItem

interface FilterPage {
    fun getPageData(): PagesItem?
}
