/*
 * Single-string state that UserManagementFragment.updateView ignores.
 */
package com.aldavex.android.mobile.devtools.usermanagement.viewmodel

data class UserManagementViewState(
    val data: String
)
