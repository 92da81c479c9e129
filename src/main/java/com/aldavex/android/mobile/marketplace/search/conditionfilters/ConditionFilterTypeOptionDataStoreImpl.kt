/*
 * Builds one selectable option per filter type string, titled with that string, then drops
 * repeated ids and keeps the first. For example, types with ids 1 and 2 that share filterType x
 * both resolve to the id-1 type. That gives two id-1 options, and only one survives.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters

import com.aldavex.android.mobile.marketplace.search.models.ConditionFilterType
import com.aldavex.android.mobile.marketplace.search.models.ConditionTypeOption

class ConditionFilterTypeOptionDataStoreImpl

    : ConditionFilterTypeOptionDataStore {

    override fun getFilterTypeOptions(
        filterTypes: Collection<ConditionFilterType>,
    ): List<ConditionTypeOption> {

        val list = mutableListOf<ConditionTypeOption>()

        filterTypes.forEach { conditionFilterType ->

            getSingleConditionFilterTypeOption(
                filterTypes,
                conditionFilterType.filterType,
                conditionFilterType.filterType
            )?.let(list::add)
        }

        // extract and remove known duplicates.
        val duplicates = HashSet<String>()
        val withoutDuplicates = mutableListOf<ConditionTypeOption>()

        // HashSet.add returns false for an id already seen, which keeps list order and the first
        // occurrence.
        list.forEach {
            if (duplicates.add(it.id))
                withoutDuplicates.add(it)
        }

        return withoutDuplicates
    }

    private fun getSingleConditionFilterTypeOption(
        filterTypes: Collection<ConditionFilterType>,
        filterTypesId: String,
        title: String
    ): ConditionTypeOption? {
        // firstOrNull means only the first type with a given filterType string is ever wrapped, in
        // collection order.
        return filterTypes.firstOrNull { it.filterType == filterTypesId }?.let {
            ConditionTypeOption(
                id = it.id,
                filterType = it.filterType,
                title = title,
                filterTypes = listOf(it)
            )
        }
    }

    companion object
}
