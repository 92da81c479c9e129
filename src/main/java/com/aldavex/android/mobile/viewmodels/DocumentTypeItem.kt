package com.aldavex.android.mobile.viewmodels

/**
 * Convenience data object for populating views with document upload type
 */
data class DocumentTypeItem(
    val id: String = "",
    val title: String = "",
    val isSelected: Boolean = false,
    val route: String = "",
    val requiredFields: List<String> = emptyList()
)
