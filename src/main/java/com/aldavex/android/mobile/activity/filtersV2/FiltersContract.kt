/*
 * Groups the contracts of the filter screen. The ViewModel saves filters, caches or flushes
 * pending updates, and queries or clears filters. The View is told when Done is pressed, and a
 * listener receives clicks on selectable filter rows.
 */
package com.aldavex.android.mobile.activity.filtersV2

import androidx.lifecycle.LiveData

import com.aldavex.android.core.wrapper.ViewTransaction
import com.aldavex.android.mobile.activity.filtersV2.controller.SelectableFilterRowController
import com.aldavex.android.remote.model.empty.EmptyResponse
import com.aldavex.android.remote.model.filters.DataItem

interface FiltersContract {
    interface ViewModel {
        /**
         * Each save overload returns LiveData of a ViewTransaction for the caller to observe.
         */
        fun saveFilters(filtersMap: HashMap<String, Any>): LiveData<ViewTransaction<Any>>
        fun saveFilters(key: String, value: String): LiveData<ViewTransaction<Any>>
        fun saveFilters(key: String, selected: Boolean): LiveData<ViewTransaction<Any>>
        fun cacheFilterUpdate(map: HashMap<String, Any>)
        fun cacheFilterUpdate(key: String, selected: Boolean)
        fun flushFilterUpdates(): LiveData<ViewTransaction<Any>>
        fun clearPendingFilterUpdates()

        fun queryFilters(): LiveData<ViewTransaction<List<DataItem>>>
        fun clearFilters(): LiveData<ViewTransaction<EmptyResponse>>
    }

    interface View {
        /**
         * FilterSectionActivity calls this on the current page's fragment before going back.
         */
        fun onDoneClicked()
    }

    interface OnFilterClickListener {
        fun onOptionClicked(rowController: SelectableFilterRowController?)
    }
}
