package com.aldavex.android.mobile.viewmodels

/**
 * Immutable snapshot for the settings screen; isError defaults to false, so a retry prompt
 * appears only when explicitly set.
 */
data class SettingsViewState(
    val title: String,
    val items: List<SettingListItem>,
    val isLoading: Boolean,
    val isError: Boolean = false
)
