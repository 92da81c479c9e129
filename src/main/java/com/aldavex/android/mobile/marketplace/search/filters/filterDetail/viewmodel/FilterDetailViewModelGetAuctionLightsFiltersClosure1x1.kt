/*
 * Adapts the view model's filterOptionToCheckboxItem into a three-argument function value, so code
 * that takes such a function builds checkbox items through the view model.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.viewmodel

import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterOptionItem
import com.aldavex.android.mobile.marketplace.search.models.FilterOption

internal class FilterDetailViewModelGetAuctionLightsFiltersClosure1x1(private val viewModel: FilterDetailViewModel) : (FilterOption, Boolean, String?) -> FilterOptionItem.Checkbox {
    override fun invoke(option: FilterOption, isChecked: Boolean, partialMatchedTerm: String?): FilterOptionItem.Checkbox {
        // All three arguments are forwarded unchanged, including a null partialMatchedTerm.
        return viewModel.filterOptionToCheckboxItem(option, isChecked, partialMatchedTerm)
    }
}
