package com.aldavex.android.mobile.viewmodels

/**
 * NavigationEvents for the report issues screen
 *
 */
sealed class NavigationEvent {

    /**
     * Posted when the issue was reported successfully.
     */
    object QuitWithResultOK : NavigationEvent()
    /**
     * Posted on back navigation with no notes to lose, or after the user confirms discarding them.
     */
    object QuitWithResultCancelled : NavigationEvent()
}
