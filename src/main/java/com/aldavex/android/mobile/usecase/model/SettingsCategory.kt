/*
 * Labelled category grouping setting groups under an id and title.
 */
package com.aldavex.android.mobile.usecase.model

data class SettingsCategory(
    val id: String,
    val label: String,
    val groups: List<SettingGroup>,
    val title: String
)
