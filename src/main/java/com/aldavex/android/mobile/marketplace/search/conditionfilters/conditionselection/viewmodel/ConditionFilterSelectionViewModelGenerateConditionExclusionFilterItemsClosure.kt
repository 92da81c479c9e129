/*
 * Turns each condition type option into one selection row, keeping the input order and length, so
 * an empty list yields no rows.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters.conditionselection.viewmodel

import com.aldavex.android.mobile.marketplace.search.models.ConditionTypeOption
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter

/**
 * Filters and the read-only flag are fixed at construction, so every row built by one instance
 * shares the same flag and filter list.
 */
internal class ConditionFilterSelectionViewModelGenerateConditionExclusionFilterItemsClosure(
    private val filters: List<SearchFilter>,
    private val model: ConditionFilterSelectionViewModel,
    private val isFiltersReadOnly: Boolean
) : (List<ConditionTypeOption>) -> List<ConditionFilterSelectionItem> {

    override fun invoke(filterTypeOptions: List<ConditionTypeOption>): List<ConditionFilterSelectionItem> {

        return filterTypeOptions.map {
            ConditionFilterSelectionItem(
                title = it.title,
                subTitle = ConditionFilterSelectionItem.createSubTextForFilterType(
                    it,
                    filters,
                    model.platformResources
                ),
                type = it.filterType,
                filterTypeOptionId = it.id,
                isReadOnly = isFiltersReadOnly
            )
        }
    }
}
