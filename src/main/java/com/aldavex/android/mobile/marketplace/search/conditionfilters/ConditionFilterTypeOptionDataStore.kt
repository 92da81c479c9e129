/*
 * Contract for turning fetched condition filter types into the type options a user chooses
 * between.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters

import com.aldavex.android.mobile.marketplace.search.models.ConditionFilterType
import com.aldavex.android.mobile.marketplace.search.models.ConditionTypeOption

interface ConditionFilterTypeOptionDataStore {
    fun getFilterTypeOptions(
        filterTypes: Collection<ConditionFilterType>,
    ): List<ConditionTypeOption>
}
