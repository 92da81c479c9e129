/*
 * Mutable record grouping route, form, required flag, its DocumentField list and requiredFields
 * strings.
 */
package com.aldavex.android.mobile.usecase.model

data class DocumentType (
    var route: String,
    var displayText: String,
    var type: String,
    var required: Boolean,
    var form: String,
    var fields: List<DocumentField>,
    var requiredFields: List<String>
)
