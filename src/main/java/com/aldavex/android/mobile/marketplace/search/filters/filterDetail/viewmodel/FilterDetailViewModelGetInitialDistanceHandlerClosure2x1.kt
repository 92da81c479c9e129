/*
 * Exposes the view model's filterOptionToCheckboxItem as a function value taking an option, a
 * checked flag and an optional matched term, and returns the resulting checkbox item.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.viewmodel

import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterOptionItem
import com.aldavex.android.mobile.marketplace.search.models.FilterOption

internal class FilterDetailViewModelGetInitialDistanceHandlerClosure2x1(private val viewModel: FilterDetailViewModel) : (FilterOption, Boolean, String?) -> FilterOptionItem.Checkbox {
    override fun invoke(option: FilterOption, isChecked: Boolean, partialMatchedTerm: String?): FilterOptionItem.Checkbox {
        // Arguments pass straight through, and a null partialMatchedTerm is forwarded as null.
        return viewModel.filterOptionToCheckboxItem(option, isChecked, partialMatchedTerm)
    }
}
