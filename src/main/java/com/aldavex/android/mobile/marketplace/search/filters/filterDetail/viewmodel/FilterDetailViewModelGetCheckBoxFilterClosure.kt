/*
 * Builds the checkbox handler for a filter type. It uses the server id given at construction to
 * choose what to pass to a MultiPopularExpandableCheckBoxFilterHandler: the currently selected
 * filters, the view model's checkbox-item builder, two label strings and the view model's
 * removeFilter callback.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.viewmodel

import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterHandler
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.MultiPopularExpandableCheckBoxFilterHandler
import com.aldavex.android.mobile.marketplace.search.models.FilterType
import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds

/**
 * The server id is captured once, so every call on one instance takes the same branch whatever
 * filterType it receives.
 */
internal class FilterDetailViewModelGetCheckBoxFilterClosure(
        private val filterServerId: FilterTypesServerIds,
        private val viewModel: FilterDetailViewModel
) : (FilterType) -> FilterHandler {
    override fun invoke(filterType: FilterType): FilterHandler {
        // Both branches build the same handler class. For any id other than MAKE, only the
        // selections of that single type are passed, and both label strings are empty.
        return when (filterServerId) {
            // The make filter also carries the selected models
            FilterTypesServerIds.MAKE -> MultiPopularExpandableCheckBoxFilterHandler(filterType,
                    viewModel.filtersUseCase.getSelectedFiltersByTypes(listOf(FilterTypesServerIds.MAKE, FilterTypesServerIds.MODEL)),
                    viewModel::filterOptionToCheckboxItem,
                    viewModel.resources.getString(R.string.filter_make_more_models),
                    viewModel.resources.getString(R.string.filter_make_less_models),
                    viewModel::removeFilter)
            else -> MultiPopularExpandableCheckBoxFilterHandler(filterType, viewModel.filtersUseCase.getSelectedFiltersByType(filterServerId),
                    viewModel::filterOptionToCheckboxItem, "", "",
                    viewModel::removeFilter)
        }
    }
}
