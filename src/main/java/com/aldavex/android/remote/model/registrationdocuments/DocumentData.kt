package com.aldavex.android.remote.model.registrationdocuments

import kotlinx.serialization.Serializable

/**
 * The documents each state asks for, with the instructions shown above them.
 */
@Serializable
data class DocumentData(
    var states: List<State>?,
    var instructionsCopy: String?,
)
