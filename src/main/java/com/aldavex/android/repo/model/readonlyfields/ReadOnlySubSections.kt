/*
 * Read-only setting for one section: a flag for the whole section plus a list of field names.
 */
package com.aldavex.android.repo.model.readonlyfields

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadOnlySubSections(
        var read_only: Boolean = false,
        var read_only_fields: List<String> = emptyList()
)
