/*
 * Supplies the view model's removeFilter as a function value keyed by the option value string.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.viewmodel

internal class FilterDetailViewModelSwitchDistanceHandlersClosure1x2(private val viewModel: FilterDetailViewModel) : (String) -> Unit {
    override fun invoke(optionValue: String) {
        viewModel.removeFilter(optionValue)
    }

}
