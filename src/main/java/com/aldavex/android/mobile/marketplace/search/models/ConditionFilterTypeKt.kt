/*
 * Maps a remote condition type to a multiple-choice filter type, using its display text as both id
 * and filter type.
 */
package com.aldavex.android.mobile.marketplace.search.models

import com.aldavex.android.remote.model.conditionoptions.ConditionType

fun ConditionType.toFilterType(): ConditionFilterType? {
    // Null options give null.
    return options?.let { options ->
        MultipleChoiceConditionFilterType(
            id = display,
            filterType = display,
            options = options.map { option -> option.toFilterOption() },
            false
        )
    }
}
