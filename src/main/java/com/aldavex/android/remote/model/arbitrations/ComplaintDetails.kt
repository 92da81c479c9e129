/*
 * Holds one complaint's feedback on a single section question, plus its evidences, decoded by
 * kotlinx.serialization.
 */
package com.aldavex.android.remote.model.arbitrations

import kotlinx.serialization.Serializable

@Serializable
data class ComplaintDetails(
    val complaintId: Int,
    val sectionId: Int,
    val sectionName: String,
    val questionId: Int,
    val questionTitle: String,
    val feedback: String,
    val evidences: List<Evidence>,
)
