/*
 * Mutable description of one named field; validationRule and fileTypes default to null.
 */
package com.aldavex.android.mobile.usecase.model

data class DocumentField (
    var name: String,
    var displayText: String,
    var type: String,
    var validationRule: String? = null,
    var fileTypes: List<String>? = null
)
