package com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel

import com.aldavex.android.mobile.marketplace.search.models.FilterTypeOption
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter

/**
 * Transforms available filter type options into list items for the filter selection screen.
 *
 * This transform converts FilterTypeOption domain objects into FilterSelectionItem UI models,
 * enriching them with a subtext built from the applied filters.
 */
internal class FilterSelectionViewModelGenerateFilterItemsClosure constructor(
    private val filters: List<SearchFilter>,
    private val model: FilterSelectionViewModel,
    private val isFiltersReadOnly: Boolean
) : (List<FilterTypeOption>) -> List<FilterSelectionItem> {

    /**
     * Produces exactly one item per option, in the same order; an empty option list gives an empty
     * list. Every item carries the same read-only flag passed to the constructor.
     */
    override fun invoke(filterTypeOptions: List<FilterTypeOption>): List<FilterSelectionItem> {
        return filterTypeOptions.map {
            // The subtext is rebuilt from the applied filters on each call, so items reflect the
            // filter list captured when this closure was created.
            FilterSelectionItem(
                it.title,
                FilterSelectionItem.createSubTextForFilterType(it,
                    filters,
                    model.platformResources),
                it.filterType,
                it.id,
                isFiltersReadOnly
            )
        }
    }
}
