/*
 * Builds the range handler for a filter type from the server id given at construction. Mileage and
 * price ids each get their own handler. Each handler is built from the filter type, the view
 * model's resources and the selection currently stored for that filter.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.viewmodel

import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterHandler
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.MileageFilterHandler
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.PriceFilterHandler
import com.aldavex.android.mobile.marketplace.search.models.FilterType
import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds

internal class FilterDetailViewModelGetRangeFilterClosure(
        private val filterServerId: FilterTypesServerIds,
        private val viewModel: FilterDetailViewModel
) : (FilterType) -> FilterHandler {
    override fun invoke(filterType: FilterType): FilterHandler {
        // Any other id throws IllegalArgumentException on every call, so this can only be used
        // with CUSTOM_MILEAGE or CUSTOM_PRICE.
        return when (filterServerId) {
            // The stored selection is looked up by filterType.id, not by the captured server id.
            FilterTypesServerIds.CUSTOM_MILEAGE -> MileageFilterHandler(filterType, viewModel.resources, viewModel.filtersUseCase.getSelectedFilterById(filterType.id))
            FilterTypesServerIds.CUSTOM_PRICE -> PriceFilterHandler(filterType, viewModel.resources, viewModel.filtersUseCase.getSelectedFilterById(filterType.id))
            else -> throw IllegalArgumentException("Unknown $filterServerId")
        }
    }
}
