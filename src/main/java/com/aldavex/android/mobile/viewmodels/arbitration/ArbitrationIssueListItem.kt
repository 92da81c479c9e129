/*
 * Row of an arbitration issue list; valueList defaults to empty, showSubmittedText to false, and
 * isSubItem must be passed.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

import com.aldavex.android.core.design.arbitrationclaims.ArbitrationIssueValueItem

data class ArbitrationIssueListItem(
    val id: Int?,
    val title: String?,
    val subtitle: String?,
    val valueList: List<ArbitrationIssueValueItem> = emptyList(),
    val isSubItem: Boolean,
    val showSubmittedText: Boolean = false,
)
