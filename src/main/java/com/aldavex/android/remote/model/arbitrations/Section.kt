/*
 * Models one arbitration form section as Gson parses it, nesting its subsections; every field is
 * nullable, so absent JSON keys stay null.
 */
package com.aldavex.android.remote.model.arbitrations

import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("subsections")
    val subsections: List<SubSection>?,
    @SerializedName("sort_order")
    val sortOrder: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("answered_affirmative")
    val answeredAffirmative: Int?
)
