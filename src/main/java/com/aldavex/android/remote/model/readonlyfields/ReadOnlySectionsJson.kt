package com.aldavex.android.remote.model.readonlyfields

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model for the wrapper object of readonly sections e.g.
 * {
 *     "vin": {..}
 *     ,"dealership": {..}
 *     ,"photos": {..}
 *     ,"basic_info": {..}
 *     ,"condition_report": {..}
 *     ,"seller_notes": {..}
 * }
 */
@Serializable
data class ReadOnlySectionsJson(
    val vin: ReadOnlySubSectionsJson,
    val dealership: ReadOnlySubSectionsJson,
    val photos: ReadOnlySubSectionsJson,
    @SerialName("basic_info")
    val basicInfo: ReadOnlySubSectionsJson,
    @SerialName("condition_report")
    val conditionReport: ReadOnlySubSectionsJson,
    @SerialName("seller_notes")
    val sellerNotes: ReadOnlySubSectionsJson
)
