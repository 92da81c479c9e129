/*
 * Groups read-only settings for six named sections, each parsed from JSON through the adapter that
 * Moshi generates for this class.
 */
package com.aldavex.android.repo.model.readonlyfields

import com.squareup.moshi.JsonClass

/**
 * A section missing from the JSON keeps its default, which is not read-only and has no listed
 * fields.
 */
@JsonClass(generateAdapter = true)
data class ReadOnlySections(
        var vin: ReadOnlySubSections = ReadOnlySubSections(),
        var dealership: ReadOnlySubSections = ReadOnlySubSections(),
        var photos: ReadOnlySubSections = ReadOnlySubSections(),
        var basicInfo: ReadOnlySubSections = ReadOnlySubSections(),
        var conditionReport: ReadOnlySubSections = ReadOnlySubSections(),
        var sellerNotes: ReadOnlySubSections = ReadOnlySubSections()
)
