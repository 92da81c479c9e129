/*
 * Closed set of stateless actions, one object each, that the view model's exhaustive when handles.
 */
package com.aldavex.android.mobile.devtools.usermanagement.viewmodel

sealed class UserManagementUIEvent {
    object BreakJWT : UserManagementUIEvent()
    object RefreshJWT : UserManagementUIEvent()
    object BreakAuth : UserManagementUIEvent()
    object TestLegacyAuth : UserManagementUIEvent()
    object Logout : UserManagementUIEvent()
}
