package com.aldavex.android.remote.model.readonlyfields

import kotlinx.serialization.Serializable

/**
 * Sample:
 * {
 *    "read_only": false,
 *    "read_only_fields": [
 *      "basic_info.odometer_brand_id",
 *      "basic_info.odometer_units"
 *    ]
 * }
 */
@Serializable
data class ReadOnlySubSectionsJson(
    val read_only: Boolean,
    val read_only_fields: List<String> = listOf() // Optional in the payload; defaults to empty
)
