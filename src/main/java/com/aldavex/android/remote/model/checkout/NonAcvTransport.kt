package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Labels for declining the offered transport; every field may be absent.
 */
@Serializable
data class NonAcvTransport(
    val title: String? = null,
    @SerialName("reject_question")
    val rejectQuestion: String? = null,
    @SerialName("reject_list")
    val rejectList: List<String>? = null,
)
