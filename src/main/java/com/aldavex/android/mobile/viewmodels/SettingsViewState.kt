package com.aldavex.android.mobile.viewmodels

/**
 * Immutable snapshot for the settings screen; isRetryVisible defaults to false, so a retry prompt
 * appears only when explicitly set.
 */
data class SettingsViewState(
    val title: String,
    val settingGroups: List<SettingListItem>,
    val isLoading: Boolean,
    val isRetryVisible: Boolean = false
)
