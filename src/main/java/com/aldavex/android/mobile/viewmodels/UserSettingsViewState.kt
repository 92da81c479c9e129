/*
 * Immutable screen state, replaced by copy each time the list or loader changes.
 */
package com.aldavex.android.mobile.viewmodels

data class UserSettingsViewState(
    val version: String,
    val settings: List<UserSettingsListItem>,
    val loadingVisible: Boolean
)
