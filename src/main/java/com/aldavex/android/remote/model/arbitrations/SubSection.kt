/*
 * Models one subsection parsed by Gson, holding its questions and, through section_id, the id of
 * the Section that lists it.
 */
package com.aldavex.android.remote.model.arbitrations

import com.google.gson.annotations.SerializedName

data class SubSection(
    @SerializedName("section_id")
    val sectionId: String?,
    @SerializedName("sort_order")
    val sortOrder: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("questions")
    val questions: List<Question>?,
    @SerializedName("answered_affirmative")
    val answeredAffirmative: Int?
)
