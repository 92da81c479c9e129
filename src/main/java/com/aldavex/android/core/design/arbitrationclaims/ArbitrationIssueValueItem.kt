/*
 * Immutable title and value pair shown as one row of an issue's values.
 */
package com.aldavex.android.core.design.arbitrationclaims

data class ArbitrationIssueValueItem(
    val title: String?,
    val value: String?
)
