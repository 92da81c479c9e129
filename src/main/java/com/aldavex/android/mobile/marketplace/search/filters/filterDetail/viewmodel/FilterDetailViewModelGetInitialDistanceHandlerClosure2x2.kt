/*
 * Presents the view model's removeFilter as a function value that receives the option value to
 * remove.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.viewmodel

internal class FilterDetailViewModelGetInitialDistanceHandlerClosure2x2(private val viewModel: FilterDetailViewModel) : (String) -> Unit {
    override fun invoke(optionValue: String) {
        viewModel.removeFilter(optionValue)
    }

}
