/*
 * Maps a question record from snake_case JSON keys to Kotlin properties through Gson's
 * @SerializedName annotations.
 */
package com.aldavex.android.remote.model.arbitrations

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with no default, so Gson leaves any absent key as null. yellowLight
 * and yesNo are read as integers, while sortOrder is held as text.
 */
data class Question(
    @SerializedName("subsection_id")
    val subsectionId: String?,
    @SerializedName("yellow_light")
    val yellowLight: Int?,
    @SerializedName("sort_order")
    val sortOrder: String?,
    @SerializedName("example")
    val example: String?,
    @SerializedName("yes_no")
    val yesNo: Int?,
    @SerializedName("question_text")
    val questionText: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("seller_disclosure")
    val sellerDisclosure: String?,
)
