/*
 * Closed set of exit outcomes: quit with an OK or a cancelled result.
 */
package com.aldavex.android.mobile.viewmodels.reportissue

sealed class NavigationEvent {
    object QuitWithResultOK : NavigationEvent()
    object QuitWithResultCancelled : NavigationEvent()
}
