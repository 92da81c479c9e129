/*
 * Mutable record of a state name, long form and document types.
 */
package com.aldavex.android.mobile.usecase.model

data class StateDetails(
    var stateName: String,
    var longState: String,
    var documents: List<DocumentType>
)
