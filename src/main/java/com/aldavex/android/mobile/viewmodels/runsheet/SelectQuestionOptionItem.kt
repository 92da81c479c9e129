/*
 * Selectable option: id, nullable display name, selection flag defaulting to false.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class SelectQuestionOptionItem(
    val id: String,
    val name: String?,
    val isSelected: Boolean = false
)
